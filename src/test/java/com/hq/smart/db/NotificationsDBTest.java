/*
 * Exercises the NotificationsDB held by MyApplication: rows are inserted through insert, and the
 * ids or contents returned by its queries are compared with what is expected. find filters by
 * device, type and date, while the other two queries give the distinct dates and devices. The
 * exact lists expected assume that the database holds only the rows inserted in the same test.
 */
package com.hq.smart.db;

import static org.junit.Assert.assertEquals;

import com.hq.smart.app.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /**
     * Only device, type and date vary; distance, time and marks are fixed, and the returned id is
     * what find results are compared against.
     */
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
            // The cast makes each element a Long, so list equality matches the Long ids returned
            // by insert.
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

        // Type 0 returns both CAM-1 rows dated 2024-05-02, the later-inserted one first; the other
        // date and the other device are excluded.
        assertEquals(Arrays.asList(animal, person), ids(db.find("CAM-1", 0, "2024-05-02")));
        assertEquals(Arrays.asList(person), ids(db.find("CAM-1", 15, "2024-05-02")));
        // An unknown device gives an empty list rather than null.
        assertEquals(new ArrayList<Long>(), ids(db.find("CAM-3", 0, "2024-05-02")));
    }

    @Test
    public void dateListIsLatestFirstAndDeviceListHasTheLatestRecordsDeviceFirst() {
        insert("CAM-1", 15, "2024-05-01");
        insert("CAM-2", 15, "2024-05-03");
        insert("CAM-1", 15, "2024-05-03");
        insert("CAM-2", 15, "2024-05-02");

        // Each date appears once, latest first, even though 2024-05-03 was inserted twice.
        assertEquals(Arrays.asList("2024-05-03", "2024-05-02", "2024-05-01"), contents(db.findDateNotificationList()));
        // Each device appears once, and CAM-2, which holds the last inserted row, comes first.
        assertEquals(Arrays.asList("CAM-2", "CAM-1"), contents(db.findDeviceList()));
    }
}
