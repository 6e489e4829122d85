/*
 * Pins the Robolectric SystemClock to the real current time and checks DateUtils' day and time
 * strings against SimpleDateFormat output. It also checks how durations in milliseconds are
 * formatted.
 */
package com.hq.smart.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    @Test
    public void daysSortAsTextAndTimesReadAsClockTime() {
        long now = System.currentTimeMillis();
        // With both clocks at the same instant, "today" is the same whichever clock DateUtils
        // reads.
        SystemClock.setCurrentTimeMillis(now);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now));
        // The L suffix makes the millisecond product long; example: 7 days is 604800000 ms before
        // now.
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now - 7 * 86400000L));

        assertEquals(today, DateUtils.getStringDate());
        // yyyy-MM-dd strings sort as text in date order, so 30 days ago compares below 1 day ago.
        assertEquals(weekAgo, DateUtils.getStringOverdueDate(7));
        // NotificationsDB.deleteOverdue compares these days as text.
        assertTrue(DateUtils.getStringOverdueDate(30).compareTo(DateUtils.getStringOverdueDate(1)) < 0);
        // Detail form is today's date, a space, then two-digit hours, minutes and seconds.
        assertTrue(DateUtils.getStringDateDetail().matches(today + " \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(DateUtils.getTimeShort().matches("\\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void durationsAreMinutesAndSecondsThenHours() {
        assertEquals("00:00", DateUtils.parseDuration(0));
        // 65999 ms truncates to 65 s, shown as "01:05"; milliseconds are dropped, not rounded.
        assertEquals("01:05", DateUtils.parseDuration(65999));
        // 3725000 ms is 3725 s, that is 1 h 2 min 5 s, shown as "1:02:05" with the hour unpadded.
        assertEquals("1:02:05", DateUtils.parseDuration(3725000));
    }
}
