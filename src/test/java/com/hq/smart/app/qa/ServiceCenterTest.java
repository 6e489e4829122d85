/*
 * Drives the service centre screen, opened from the main screen through Service.meRow, after
 * staff-side cases and messages are planted with Service helpers. Each test calls AppRun.setUp,
 * signs in or deliberately stays signed out, seeds data, opens the centre and waits with
 * StandIns.idle so the badge loads finish before anything is read. The checks cover the progress
 * and message badges, the URL the online chat loads, and the contact-us row. Order matters: a
 * visit to the chat clears the message badge, so badge checks come before the chat is opened.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.app.me.ContactUsActivity;
import com.hq.smart.app.me.WebActivity;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

public class ServiceCenterTest extends AppTest {
    @Test
    public void badgesCountAcceptedCasesAndAgentMessagesAndOnlineServiceOpensTheChat() throws Exception {
        AppRun.setUp(false);
        String accountId = Account.signIn().getAccountId();
        // Two cases are planted, one "Accepted" and one "New", yet the progress badge below must
        // read "1", so only the accepted case is counted.
        Service.staffCase(4, 2, "Accepted");
        Service.staffCase(4, 1, "New");
        Service.staffMessage("How can we help?");
        MainActivity main = AppRun.startMain();
        ServiceCenterActivity centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        // The badge counts arrive after loading, so the wait must come before the badges are read.
        StandIns.idle(1000);
        assertEquals("1", AppRun.text(centre.findViewById(R.id.text_new_progress)));
        assertEquals("1", AppRun.text(centre.findViewById(R.id.text_new_message)));
        assertTrue(Service.shown(centre, R.id.text_new_progress) && Service.shown(centre, R.id.text_new_message));

        AppRun.click(centre.findViewById(R.id.ll_online_service));
        StandIns.idle(1000);
        WebActivity chat = AppRun.next(WebActivity.class);
        // The Robolectric WebView shadow records the last URL handed to the view, so the chat
        // address can be checked without any page loading.
        String url = shadowOf((WebView) chat.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Example: for account id "abc" the URL must end in "/chat?userId=abc&lang=en-US_1033", so
        // the signed-in id is carried into the chat.
        assertTrue(url, url.endsWith("/chat?userId=" + accountId + "&lang=en-US_1033"));
        // Opening the chat hides the message badge on the centre screen that is still alive behind
        // it.
        assertFalse(Service.shown(centre, R.id.text_new_message));

        AppRun.click(centre.findViewById(R.id.ll_contact_us));
        AppRun.next(ContactUsActivity.class);
    }

    @Test
    public void messagesCountOnlyAfterTheLastChatAndNothingIsAskedWithoutAnAccount() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        ServiceCenterActivity centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        AppRun.click(centre.findViewById(R.id.ll_online_service));
        StandIns.idle(1000);
        // Signed out, tapping online service starts no activity at all.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        assertFalse(Service.shown(centre, R.id.text_new_progress) || Service.shown(centre, R.id.text_new_message));
        // No loading overlay is left up, so nothing is waited on while there is no account.
        assertFalse(Service.shown(centre, R.id.fl_ios_loading));

        Account.signIn();
        Service.staffMessage("Hello");
        // The centre is reopened after signing in so that its badges are loaded again for the new
        // account.
        centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        StandIns.idle(1000);
        assertTrue(Service.shown(centre, R.id.text_new_message));
        AppRun.click(centre.findViewById(R.id.ll_online_service));
        StandIns.idle(1000);
        AppRun.next(WebActivity.class);
        // Reopened after the chat, the badge stays hidden because the only message predates that
        // last chat.
        centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        StandIns.idle(1000);
        assertFalse(Service.shown(centre, R.id.text_new_message));
    }

    @Test
    public void onTheScopesHotspotCasesAreLoadedToo() throws Exception {
        // setUp(true) runs the variant the test name ties to the scope's hotspot, where a single
        // accepted case must still give a progress badge of "1".
        AppRun.setUp(true);
        Account.signIn();
        Service.staffCase(30, 2, "Accepted");
        ServiceCenterActivity centre = Service.meRow(AppRun.startMain(), R.id.ll_service_centre, ServiceCenterActivity.class);
        StandIns.idle(1000);
        assertEquals("1", AppRun.text(centre.findViewById(R.id.text_new_progress)));
    }
}
