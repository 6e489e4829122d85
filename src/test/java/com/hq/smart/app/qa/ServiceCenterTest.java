package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.app.me.ContactUsActivity;
import com.hq.smart.app.me.WebActivity;
import com.hq.smart.stub.StandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCenterTest {
    @After
    public void end() {
        AppRun.end();
    }

    @Test
    public void badgesCountAcceptedCasesAndAgentMessagesAndOnlineServiceOpensTheChat() throws Exception {
        AppRun.setUp(false);
        String accountId = Service.signIn().getAccountId();
        Service.staffCase(4, 2, "Accepted");
        Service.staffCase(4, 1, "New");
        Service.staffMessage("How can we help?");
        MainActivity main = AppRun.startMain();
        ServiceCenterActivity centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        StandIns.idle(1000);
        assertEquals("1", ((TextView) centre.findViewById(R.id.text_new_progress)).getText().toString());
        assertEquals("1", ((TextView) centre.findViewById(R.id.text_new_message)).getText().toString());
        assertTrue(Service.shown(centre, R.id.text_new_progress) && Service.shown(centre, R.id.text_new_message));

        AppRun.click(centre.findViewById(R.id.ll_online_service));
        StandIns.idle(1000);
        WebActivity chat = AppRun.next(WebActivity.class);
        String url = shadowOf((WebView) chat.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/chat?userId=" + accountId + "&lang=en-US_1033"));
        assertFalse(Service.shown(centre, R.id.text_new_message));

        AppRun.click(centre.findViewById(R.id.ll_contact_us));
        AppRun.next(ContactUsActivity.class);
    }

    @Test
    public void messagesCountOnlyAfterTheLastChatAndNothingIsAskedWithoutAnAccount() throws Exception {
        AppRun.setUp(false);
        ServiceCenterActivity.ONLINE_MESSAGE_COUNT = 0;
        MainActivity main = AppRun.startMain();
        ServiceCenterActivity centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        AppRun.click(centre.findViewById(R.id.ll_online_service));
        StandIns.idle(1000);
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        assertFalse(Service.shown(centre, R.id.text_new_progress) || Service.shown(centre, R.id.text_new_message));

        Service.signIn();
        Service.staffMessage("Hello");
        centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        StandIns.idle(1000);
        assertTrue(Service.shown(centre, R.id.text_new_message));
        AppRun.click(centre.findViewById(R.id.ll_online_service));
        StandIns.idle(1000);
        AppRun.next(WebActivity.class);
        centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        StandIns.idle(1000);
        assertFalse(Service.shown(centre, R.id.text_new_message));
    }

    @Test
    public void onTheScopesHotspotCasesAreLoadedToo() throws Exception {
        AppRun.setUp(true);
        Service.signIn();
        Service.staffCase(30, 2, "Accepted");
        ServiceCenterActivity centre = Service.meRow(AppRun.startMain(), R.id.ll_service_centre, ServiceCenterActivity.class);
        StandIns.idle(1000);
        assertEquals("1", ((TextView) centre.findViewById(R.id.text_new_progress)).getText().toString());
    }
}
