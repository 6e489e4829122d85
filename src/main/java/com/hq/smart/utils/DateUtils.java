package com.hq.smart.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app stores and compares them: days as "yyyy-MM-dd", which sort as text in date
 * order, and times of day as "HH:mm:ss".
 */
public final class DateUtils {
    private static final String TAG = "DateUtils-->";

    private DateUtils() {
    }

    /**
     * Today, e.g. "2024-05-01".
     */
    public static String getStringDate() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * Now with the time of day, e.g. "2024-05-01 13:45:10".
     */
    public static String getStringDateDetail() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /**
     * The day daysAgo days before today, in the format of getStringDate.
     */
    public static String getStringOverdueDate(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /**
     * The time of day now, e.g. "13:45:10".
     */
    public static String getTimeShort() {
        return format("HH:mm:ss", new Date());
    }

    /**
     * The duration label of a local video file; "00:00" when it can't be read.
     */
    public static String getVideoTimeString(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return parseDuration(duration == null ? 0 : Integer.parseInt(duration));
        } catch (Exception e) {
            Log.e(TAG, "getVideoTimeString " + e);
            return parseDuration(0);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                Log.e(TAG, "release " + e);
            }
        }
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on: 65000 gives "01:05".
     */
    public static String parseDuration(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
