/*
 * Tests the case list. Its tabs split the account's cases by status, newest first, and cancelling
 * a case moves it between tabs. The helpers walk from the me tab to the list (opened,
 * fromTheMeTab), wait for the first page (listed), and read rows through list and row, which reach
 * the ListView inside the current ViewPager page. memos selects a tab first, so callers run it
 * before they use row on that tab.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.adapter.ViewPagerAdapter;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

public class QACaseTest extends AppTest {
    /** The problem descriptions the list of this tab shows, top to bottom. */
    static String memos(QACaseActivity cases, int tab) throws Exception {
        ((TabLayout) cases.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        StandIns.idle(1000);
        StringBuilder out = new StringBuilder();
        // Joins each row's device-info text with a trailing space and trims the end, so an empty
        // tab gives an empty string and four rows give e.g. D C B A.
        ListView list = list(cases);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(((TextView) row(cases, i).findViewById(R.id.text_device_info)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    /** From the start, the me tab's service centre and its progress row: the case list, once it has come. */
    static QACaseActivity fromTheMeTab() throws Exception {
        QACaseActivity cases = opened();
        listed(cases);
        return cases;
    }

    /** From the start, the me tab's service centre and its progress row: the case list screen. */
    static QACaseActivity opened() throws Exception {
        MainActivity main = AppRun.startMain();
        ServiceCenterActivity centre = Service.meRow(main, R.id.ll_service_centre, ServiceCenterActivity.class);
        AppRun.click(centre.findViewById(R.id.ll_service_progress));
        return AppRun.next(QACaseActivity.class);
    }

    /** Lets the app run until the open tab lists its cases (the first page comes over the network). */
    static void listed(QACaseActivity cases) throws InterruptedException {
        AppRun.until(() -> {
            ListView list = list(cases);
            // Waits for an adapter with at least one row, so a tab with no cases never meets this
            // condition.
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
        }, 5000);
    }

    static View row(QACaseActivity cases, int i) {
        ListView list = list(cases);
        // The adapter builds a row view with nothing to reuse; clicks on it go through whatever
        // listeners the adapter sets on that view.
        return list.getAdapter().getView(i, null, list);
    }

    /** The open tab's list, or null while its page has no view yet. */
    static ListView list(QACaseActivity cases) {
        ViewPager pager = cases.findViewById(R.id.viewPager);
        // The result is null until the pager has an adapter and the current fragment has created
        // its view.
        View tab = pager.getAdapter() == null ? null
                : ((ViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return tab == null ? null : tab.findViewById(R.id.list_view);
    }

    @Test
    public void tabsListCasesByStatusNewestFirstAndACancelledCaseMoves() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        QACaseActivity cases = opened(); // no cases yet: a pull lists those that come
        Service.staffCase(4, 1, "A", ",\"createdon\":\"2025-01-01T10:00:00Z\"");
        Service.staffCase(5, 2, "B", ",\"createdon\":\"2025-02-01T10:00:00Z\"");
        Service.staffCase(30, 5, "C", ",\"createdon\":\"2025-03-01T10:00:00Z\"");
        Service.staffCase(4, 6, "D", ",\"createdon\":\"2025-04-01T10:00:00Z\"");
        Service.staff("incident", "{\"new_type\":4,\"statuscode\":1,\"new_memo\":\"X\",\"customerid\":{\"id\":\"someone-else\",\"logicalname\":\"account\"}}"); // another account's
        // Pulling to refresh on the list's parent fetches the cases seeded after the screen
        // opened.
        AppRun.pull((View) list(cases).getParent());
        listed(cases);
        // Tab 0 lists all four, newest first; tabs 1 to 4 then hold the status 1, 2, 5 and 6 cases
        // A, B, C and D.
        assertEquals("D C B A", memos(cases, 0));
        assertEquals(DeviceArchivesTest.local("2025-04-01T10:00:00Z"), AppRun.text(row(cases, 0).findViewById(R.id.text_create_time)));
        assertEquals("B", memos(cases, 2));
        assertEquals("C", memos(cases, 3));
        // On tab 3, C's cancel button is not clickable.
        assertFalse(row(cases, 0).findViewById(R.id.text_btn_cancel).isClickable());
        assertEquals("D", memos(cases, 4));
        assertEquals("A", memos(cases, 1));
        // Back on tab 0, row 2 is B and row 3 is A.
        memos(cases, 0);
        AppRun.click(row(cases, 2).findViewById(R.id.text_btn_cancel)); // B, answered No
        AppRun.click(AppRun.popup().findViewById(R.id.text_cancel));
        AppRun.click(row(cases, 3).findViewById(R.id.text_btn_cancel)); // A, answered Yes
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        StandIns.idle(1000);
        // Cancelling A empties tab 1 and puts A after D on tab 4.
        assertEquals("", memos(cases, 1));
        assertEquals("D A", memos(cases, 4));

        Service.staffCase(4, 1, "E");
        // Tab 1 is selected first so that the pull refreshes that tab's list.
        memos(cases, 1);
        AppRun.pull((View) list(cases).getParent());
        assertEquals("E", memos(cases, 1));
    }

    @Test
    public void aListThatComesBackEmptyShowsNoCase() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        String id = Service.staffCase(4, 1, "A");
        QACaseActivity cases = fromTheMeTab();
        assertEquals("A", memos(cases, 0));
        String other = "{\"id\":\"someone-else\",\"logicalname\":\"account\"}";
        // Saving the case with another account as both customer and account takes it out of this
        // account's list, and the pull then shows an empty tab.
        Service.staff("incident", "{\"$id\":\"" + id + "\",\"customerid\":" + other + ",\"accountid\":" + other + "}");
        AppRun.pull((View) list(cases).getParent());
        assertEquals("", memos(cases, 0));
    }
}
