/*
 * Converts an ISO-8601 timestamp that carries an offset into "yyyy-MM-dd HH:mm:ss" text in the
 * device's default time zone.
 */
package com.hq.smart.utils;

import android.icu.text.SimpleDateFormat;
import android.util.Log;

import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.TimeZone;

public class UTCtoLocalTime {
    public static String DATE_TO_STRING_DETAIL_PATTERN="yyyy-MM-dd HH:mm:ss";
    /**
     * The input must include an offset such as Z or +08:00; without one, OffsetDateTime.parse
     * throws DateTimeParseException to the caller.
     */
    public static  String getLocalTime(String formatDate){
        //UTC时间字符串
        String dateStr =  formatDate;
        //获取时间戳
        long timestamp = OffsetDateTime.parse(dateStr).toInstant().toEpochMilli();
        //获取默认时区
        TimeZone defaultTimeZone = TimeZone.getDefault();
        //实例化日历
        Calendar localCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        //将当前日历设置为当前时间戳时间
        localCalendar.setTimeInMillis(timestamp);
        //实例化日历
        Calendar taipeiCalendar = Calendar.getInstance(defaultTimeZone);
        //将当前日历设置为当前时间戳时间
        taipeiCalendar.setTimeInMillis(timestamp);
        //设置当前日历时区为默认时区
        taipeiCalendar.setTimeZone(defaultTimeZone);
        //设置日历时间为当前时间戳
        taipeiCalendar.setTimeInMillis(localCalendar.getTimeInMillis());
        //实例化时间格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_DETAIL_PATTERN);
        //格式化当前日历时间
        String dateString = sdf.format(localCalendar.getTimeInMillis());
        // The formatter uses the device's default time zone, so the epoch millis print as local
        // time; e.g. a time of 00:00:00Z prints as 08:00:00 on a UTC+8 device.
        Log.d("Local Time: ", "dateString = "+dateString);
        return  dateString;
    }
}
