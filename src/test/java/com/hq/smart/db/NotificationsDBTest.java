package com.hq.smart.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.alarm.RecordListActivity;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsDBTest {
    private NotificationsDB db;

    @Before
    public void setUp() {
        db = MyApplication.getNotificationsDB();
    }

    private long insert(String device, int type, String date) {
        NotificationInfo info = new NotificationInfo();
        info.setDevice_name(device);
        info.setTarget_distance(108);
        info.setTarget_type(type);
        info.setNotification_date(date);
        info.setNotification_time("10:00:00");
        info.setMarks("");
        return db.insert(info);
    }

    private static List<Long> ids(List<NotificationInfo> list) {
        List<Long> ids = new ArrayList<>();
        for (NotificationInfo info : list) {
            ids.add((long) info.getNotification_id());
        }
        return ids;
    }

    private static List<String> contents(List<AlarmClassInfo> list) {
        List<String> contents = new ArrayList<>();
        for (AlarmClassInfo info : list) {
            contents.add(info.getContent());
        }
        return contents;
    }

    @Test
    public void findTakesOneDeviceAndDateNewestFirstAndTypeZeroTakesEveryType() {
        long person = insert("CAM-1", 15, "2024-05-02");
        long animal = insert("CAM-1", 3, "2024-05-02");
        insert("CAM-1", 15, "2024-05-01");
        insert("CAM-2", 15, "2024-05-02");

        assertEquals(Arrays.asList(animal, person), ids(db.find("CAM-1", 0, "2024-05-02")));
        assertEquals(Arrays.asList(person), ids(db.find("CAM-1", 15, "2024-05-02")));
        assertEquals(new ArrayList<Long>(), ids(db.find("CAM-3", 0, "2024-05-02")));
    }

    @Test
    public void dateListIsLatestFirstAndDeviceListHasTheLatestRecordsDeviceFirst() {
        insert("CAM-1", 15, "2024-05-01");
        insert("CAM-2", 15, "2024-05-03");
        insert("CAM-1", 15, "2024-05-03");
        insert("CAM-2", 15, "2024-05-02");

        assertEquals(Arrays.asList("2024-05-03", "2024-05-02", "2024-05-01"), contents(db.findDateNotificationList()));
        assertEquals(Arrays.asList("CAM-2", "CAM-1"), contents(db.findDeviceList()));
    }

    @Test
    public void deleteOverdueRemovesTheOverdueDateAndEarlierOnly() {
        insert("CAM-1", 15, "2024-04-30");
        insert("CAM-1", 15, "2024-05-01");
        insert("CAM-1", 15, "2024-05-02");

        db.deleteOverdue("2024-05-01");

        assertEquals(Arrays.asList("2024-05-02"), contents(db.findDateNotificationList()));
    }

    @Test
    public void deleteByIdRemovesThatRecordOnly() {
        long first = insert("CAM-1", 15, "2024-05-02");
        long second = insert("CAM-1", 15, "2024-05-02");

        db.deleteByID((int) first);

        assertEquals(Arrays.asList(second), ids(db.find("CAM-1", 0, "2024-05-02")));
    }

    @Test
    public void recordScreenPurgesByTheSavedRetentionAndSwitchesDevice() {
        String today = DateUtils.getStringDate();
        insert("Cyclops335", 15, DateUtils.getStringOverdueDate(7));
        insert("Cyclops335", 15, DateUtils.getStringOverdueDate(6));
        insert("CAM-2", 3, today);
        SpUtils.saveInt(MyApplication.appContext, SpUtils.ALARM_SAVE_TIME_STRING, 1); // 7 days

        RecordListActivity activity = Robolectric.setupActivity(RecordListActivity.class);
        ListView list = activity.findViewById(R.id.list_view);

        // The screen adds today's record of its device and shows it.
        assertEquals(Arrays.asList(today, DateUtils.getStringOverdueDate(6)), contents(db.findDateNotificationList()));
        assertEquals("Cyclops335", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());

        activity.findViewById(R.id.img_select).performClick();
        ListView devices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        devices.performItemClick(null, 1, 1);

        assertEquals("CAM-2", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertEquals(3, ((NotificationInfo) list.getAdapter().getItem(0)).getTarget_type());
    }
}
