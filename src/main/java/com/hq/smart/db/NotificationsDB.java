package com.hq.smart.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm notification records. Dates are stored as DateUtils.getStringDate() gives them
 * ("yyyy-MM-dd"), so comparing them as text orders them by day.
 */
public class NotificationsDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "notifications.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "notification";

    public NotificationsDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "notification_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "device_name TEXT, "
                + "target_distance INTEGER, "
                + "target_type INTEGER, "
                + "notification_date TEXT, "
                + "notification_time TEXT, "
                + "marks TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * @return the new row's id, or -1 on failure
     */
    public long insert(NotificationInfo info) {
        ContentValues values = new ContentValues();
        values.put("device_name", info.getDevice_name());
        values.put("target_distance", info.getTarget_distance());
        values.put("target_type", info.getTarget_type());
        values.put("notification_date", info.getNotification_date());
        values.put("notification_time", info.getNotification_time());
        values.put("marks", info.getMarks());
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Records of one device on one date, newest first. targetType 0, the unset preference, takes
     * every type; any other value takes that type only.
     */
    public List<NotificationInfo> find(String device, int targetType, String date) {
        String selection = "device_name = ? AND notification_date = ?";
        String[] args = {device, date};
        if (targetType != 0) {
            selection += " AND target_type = ?";
            args = new String[]{device, date, String.valueOf(targetType)};
        }
        List<NotificationInfo> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, args, null, null, "notification_id DESC")) {
            while (cursor.moveToNext()) {
                NotificationInfo info = new NotificationInfo();
                info.setNotification_id(cursor.getInt(cursor.getColumnIndexOrThrow("notification_id")));
                info.setDevice_name(cursor.getString(cursor.getColumnIndexOrThrow("device_name")));
                info.setTarget_distance(cursor.getInt(cursor.getColumnIndexOrThrow("target_distance")));
                info.setTarget_type(cursor.getInt(cursor.getColumnIndexOrThrow("target_type")));
                info.setNotification_date(cursor.getString(cursor.getColumnIndexOrThrow("notification_date")));
                info.setNotification_time(cursor.getString(cursor.getColumnIndexOrThrow("notification_time")));
                info.setMarks(cursor.getString(cursor.getColumnIndexOrThrow("marks")));
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Each date that has records, latest first.
     */
    public List<AlarmClassInfo> findDateNotificationList() {
        return findDistinct("SELECT notification_date FROM " + TABLE
                + " GROUP BY notification_date ORDER BY notification_date DESC");
    }

    /**
     * Each device that has records, the one with the latest record first.
     */
    public List<AlarmClassInfo> findDeviceList() {
        return findDistinct("SELECT device_name FROM " + TABLE
                + " GROUP BY device_name ORDER BY MAX(notification_id) DESC");
    }

    private List<AlarmClassInfo> findDistinct(String sql) {
        List<AlarmClassInfo> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                AlarmClassInfo info = new AlarmClassInfo();
                info.setContent(cursor.getString(0));
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Removes the records dated on or before overdueDate, the date that lies as many days back as
     * records are kept: with a one-day retention only today's records stay.
     */
    public void deleteOverdue(String overdueDate) {
        getWritableDatabase().delete(TABLE, "notification_date <= ?", new String[]{overdueDate});
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    public void deleteByID(int id) {
        getWritableDatabase().delete(TABLE, "notification_id = ?", new String[]{String.valueOf(id)});
    }
}
