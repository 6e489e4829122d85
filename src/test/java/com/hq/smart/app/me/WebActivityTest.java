/*
 * Checks that the clickable links in the login screen's agreement text open the web viewer on the
 * matching page. When offline, a tap shows a network toast and starts nothing.
 */
package com.hq.smart.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

/** The terms and privacy links open in the web page viewer. */
public class WebActivityTest extends AppTest {
    @Test
    public void termsAndPrivacyLinksOpenInTheViewerWhileOnline() throws Exception {
        LoginActivity login = LoginTest.tap(LoginTest.meTab(), R.id.img_header, LoginActivity.class);
        TextView agree = login.findViewById(R.id.text_agree);
        ClickableSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class);
        // Links are expected in text order: the first opens the agreement URL, the second the
        // privacy URL, and both viewers carry the same title.
        String[] pages = {Constant.URL_PRIVACY_AGREEMENT, Constant.URL_PRIVACY};
        for (int i = 0; i < pages.length; i++) {
            links[i].onClick(agree);
            WebActivity web = AppRun.next(WebActivity.class);
            assertEquals(pages[i], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals("Privacy policy", AppRun.text(web.findViewById(R.id.text_title)));
        }

        // With the network off, the second link no longer opens the viewer.
        StandIns.online(false);
        links[1].onClick(agree);
        LoginTest.toast("Network error, please check the connection");
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
