/*
 * Visits the alarm screen twice, then opens the system permission page and the permission access
 * record from the fifth tab and checks the full text of each. Both permissions read as authorized,
 * and the visit counts are zero for location and two for notifications.
 */
package com.hq.smart.app.me;

import static org.junit.Assert.assertEquals;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.alarm.AlarmMainActivity;
import com.hq.smart.app.main.MainActivity;

import org.junit.Test;

public class PermissionAccessRecordActivityTest extends AppTest {
    @Test
    public void permissionScreensShowTheStateAndHowOftenEachWasVisited() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        for (int i = 0; i < 2; i++) { // each opening of the alarm screen counts a notification visit
            AppRun.click(main.findViewById(R.id.ll_alarms));
            AppRun.next(AlarmMainActivity.class).finish();
        }
        AppRun.click(main.findViewById(R.id.ll_tab_five));

        AppRun.click(main.findViewById(R.id.ll_system_permission_management));
        assertEquals("System permissions\nLocation\nAuthorized\nNotifications\nAuthorized",
                AppRun.texts(AppRun.next(SystemPermissionManagementActivity.class)));

        AppRun.click(main.findViewById(R.id.ll_permission_access_record));
        // The notification count of 2 matches the two passes of the loop above, and location was
        // never visited.
        assertEquals("Permission access record\nVisited\ntimes\nLocation\n0\nVisited\ntimes\nNotifications\n2",
                AppRun.texts(AppRun.next(PermissionAccessRecordActivity.class)));
    }
}
