package com.syrator.garylianglib.util.data;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The dates the screens show, from times in milliseconds.
 */
public class DateUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String longToDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** The day as yyyy-MM-dd. */
    public static String longToDate(long time) {
        return longToDate(time, "yyyy-MM-dd");
    }

    /** Month, day, time and weekday of a lesson, e.g. "06月05日 14:30 周三". */
    public static String getMDHMWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return longToDate(time, "MM月dd日 HH:mm") + " " + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Whether the time falls on today's date on this device. */
    public static boolean getSysIsToday(long time) {
        return longToDate(time).equals(longToDate(System.currentTimeMillis()));
    }
}
