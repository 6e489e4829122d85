/*
 * One long Robolectric scenario for the alarm settings and the notification record screens, driven
 * by clicks through AppRun. Records go straight into MyApplication's notifications database before
 * MainActivity starts. The test then sets the switch, method, detection interval and keeping time
 * through popups, browses records by device and date, and deletes one record, then a day, then
 * everything. After each step it checks both the screens and the database. Later steps rely on the
 * state earlier ones leave, such as the chosen keeping time and the records already removed.
 */
package com.hq.smart.app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.db.NotificationInfo;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;

public class AlarmMainActivityTest extends AppTest {
    /**
     * Builds a record for the given device and date with a fixed distance of 57, type 3 and time
     * 21:30:00, so only device and date tell the records apart.
     */
    private static void insert(String device, String date) {
        NotificationInfo info = new NotificationInfo();
        info.setDevice_name(device);
        info.setTarget_distance(57);
        info.setTarget_type(3);
        info.setNotification_date(date);
        info.setNotification_time("21:30:00");
        info.setMarks("");
        MyApplication.getNotificationsDB().insert(info);
    }

    @Test
    public void settingsKeepTheRecordsForTheChosenTimeAndRecordsAreBrowsedAndDeleted() throws Exception {
        AppRun.setUp(true);
        // Date strings seven and six days before today; with a seven-day keeping time only the
        // six-day-old one and today survive.
        String weekAgo = DateUtils.getStringOverdueDate(7);
        String sixDaysAgo = DateUtils.getStringOverdueDate(6);
        insert("CAM-2", weekAgo);
        insert("CAM-2", sixDaysAgo);
        insert("CAM-1", DateUtils.getStringDate());
        MainActivity main = AppRun.startMain();

        AppRun.click(main.findViewById(R.id.ll_alarms));
        AlarmMainActivity alarms = AppRun.next(AlarmMainActivity.class);
        AppRun.click(alarms.findViewById(R.id.img_select));
        assertTrue(SpUtils.getBoolean(AppRun.app(), SpUtils.ALARM_NOTIFICATION_SWITCH, false));
        AppRun.click(alarms.findViewById(R.id.ll_alarms_method));
        // The popup rows ll_2, ll_3 and ll_2 pick the entries asserted below as Vibrate, 5 minutes
        // and 7 days.
        AppRun.click(AppRun.popup().findViewById(R.id.ll_2));
        AppRun.click(alarms.findViewById(R.id.ll_alarms_detection));
        AppRun.click(AppRun.popup().findViewById(R.id.ll_3));
        AppRun.click(alarms.findViewById(R.id.ll_alarms_save_time));
        AppRun.click(AppRun.popup().findViewById(R.id.ll_2));
        assertEquals("Vibrate", AppRun.text(alarms.findViewById(R.id.text_mode)));
        assertEquals("5 minutes", AppRun.text(alarms.findViewById(R.id.text_detection)));
        assertEquals("7 days", AppRun.text(alarms.findViewById(R.id.text_save_time)));

        // The record screen opens on the latest kept date and device; the week-old one is purged.
        AppRun.click(alarms.findViewById(R.id.ll_alarms_record));
        RecordListActivity records = AppRun.next(RecordListActivity.class);
        ListView list = records.findViewById(R.id.list_view);
        assertEquals("CAM-1", AppRun.text(records.findViewById(R.id.text_title)));
        assertEquals(DateUtils.getStringDate(), AppRun.text(records.findViewById(R.id.text_date)));
        // Only today's CAM-1 record matches the device and date the screen opened on.
        assertEquals(1, list.getAdapter().getCount());

        // The date chosen first stays when the device is changed.
        AppRun.click(records.findViewById(R.id.text_date));
        ListView dates = (ListView) AppRun.popup().findViewById(R.id.list_view);
        // Two dates remain, today and six days ago.
        assertEquals(2, dates.getAdapter().getCount());
        // Item 1 is six days ago, which has no CAM-1 record, so the record list empties.
        dates.performItemClick(null, 1, 1);
        assertEquals(sixDaysAgo, AppRun.text(records.findViewById(R.id.text_date)));
        assertEquals(0, list.getAdapter().getCount());
        // Item 1 of the device popup is CAM-2, whose six-day-old record fills the list under the
        // kept date.
        AppRun.click(records.findViewById(R.id.img_select));
        ((ListView) AppRun.popup().findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        assertEquals("CAM-2", AppRun.text(records.findViewById(R.id.text_title)));
        // The row is built straight from the adapter rather than found on screen; distance 57 is
        // shown with an m suffix.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("57m", AppRun.text(row.findViewById(R.id.text_distance)));

        // One record is deleted after confirming, not when cancelled.
        View delete = row.findViewById(R.id.img_delete);
        AppRun.click(delete);
        AppRun.click(AppRun.popup().findViewById(R.id.text_cancel));
        assertEquals(1, list.getAdapter().getCount());
        AppRun.click(delete);
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        assertEquals(0, list.getAdapter().getCount());
        // The deletion reached storage: the same lookup by device and date returns nothing.
        assertEquals(0, MyApplication.getNotificationsDB().find("CAM-2", 0, sixDaysAgo).size());

        // The chosen method and interval are shown again when the settings are opened again.
        AppRun.close(alarms);
        // A new instance shows the method and interval again, so they were stored rather than held
        // by the closed screen.
        alarms = (AlarmMainActivity) AppRun.launch(new Intent(AppRun.app(), AlarmMainActivity.class));
        assertEquals("Vibrate", AppRun.text(alarms.findViewById(R.id.text_mode)));
        assertEquals("5 minutes", AppRun.text(alarms.findViewById(R.id.text_detection)));

        // Deleting the shown day, then all records, removes them from storage too.
        insert("CAM-1", sixDaysAgo);
        AppRun.click(alarms.findViewById(R.id.ll_alarms_record));
        records = AppRun.next(RecordListActivity.class);
        AppRun.click(records.findViewById(R.id.img_delete));
        AppRun.click(AppRun.popup().findViewById(R.id.ll_delete_one_day));
        assertEquals(1, MyApplication.getNotificationsDB().findDateNotificationList().size());
        AppRun.click(records.findViewById(R.id.img_delete));
        AppRun.click(AppRun.popup().findViewById(R.id.ll_delete_all));
        // After delete all, the database lists no device at all.
        assertTrue(MyApplication.getNotificationsDB().findDeviceList().isEmpty());
    }
}
