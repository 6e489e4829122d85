/*
 * Tests the two web tabs: each loads its Constant URL into a WebView and reloads on a pull. When
 * offline, the tab shows an error message and loads nothing until the message is tapped once the
 * phone is back online.
 */
package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.stub.StandIns;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainTabThreeTest extends AppTest {
    @Test
    public void theWebTabsShowTheirPagesAndReloadOnPull() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_three));
        WebView community = main.findViewById(R.id.wv_community);
        assertEquals(Constant.URL_COMMUNITY, shadowOf(community).getLastLoadedUrl());

        // The pull is applied to the WebView's parent, and it must cause exactly one reload.
        AppRun.pull((View) community.getParent());
        assertEquals(1, shadowOf(community).getReloadInvocations());

        AppRun.click(main.findViewById(R.id.ll_tab_four));
        assertEquals(Constant.URL_OFFICIAL, shadowOf((WebView) main.findViewById(R.id.wv_official)).getLastLoadedUrl());
        // Online, no toast may appear.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void offlineTheMessageShowsAndATapLoadsThePageOnceOnline() throws Exception {
        AppRun.setUp(false);
        StandIns.online(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_three));
        WebView community = main.findViewById(R.id.wv_community);
        // The refresh message lives in the WebView's grandparent, not inside the WebView's own
        // parent.
        TextView message = (TextView) ((View) community.getParent().getParent()).findViewById(R.id.text_refresh);
        String internetError = "Network error, please check the connection";
        // Offline, the error appears both as a toast and as the first line of the screen's texts,
        // and no URL is loaded.
        assertEquals(internetError, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(community).getLastLoadedUrl());
        assertEquals(internetError, AppRun.texts(main).split("\n")[0]);

        // Back online, one tap on the message loads the community URL and hides the message.
        StandIns.online(true);
        AppRun.click(message);
        assertEquals(Constant.URL_COMMUNITY, shadowOf(community).getLastLoadedUrl());
        assertEquals(View.GONE, message.getVisibility());
    }
}
