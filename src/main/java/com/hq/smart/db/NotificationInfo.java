/*
 * Mutable row holder: NotificationsDB.insert reads the getters into column values and
 * NotificationsDB.find builds one per cursor row through the setters, so adding a field needs
 * matching changes in both methods and in the table that onCreate makes.
 */
package com.hq.smart.db;

/**
 * One stored alarm notification, a row of NotificationsDB's table. Field names are the column
 * names.
 */
public class NotificationInfo {
    /**
     * Assigned by the table's AUTOINCREMENT key; insert never writes it, so it holds a real id
     * only on objects that find returned, which is the value deleteByID takes.
     */
    private int notification_id;
    private String device_name;
    private int target_distance;    //目标距离 (m)
    private int target_type;        //目标类型 15 = person, else animal
    /**
     * Compared as text by find, deleteOverdue and the date list query, so it must keep the
     * yyyy-MM-dd form that DateUtils.getStringDate produces.
     */
    private String notification_date;
    private String notification_time;
    private String marks;

    public int getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public int getTarget_distance() {
        return target_distance;
    }

    public void setTarget_distance(int target_distance) {
        this.target_distance = target_distance;
    }

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public String getNotification_date() {
        return notification_date;
    }

    public void setNotification_date(String notification_date) {
        this.notification_date = notification_date;
    }

    public String getNotification_time() {
        return notification_time;
    }

    public void setNotification_time(String notification_time) {
        this.notification_time = notification_time;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}
