package com.syrator.garylianglib.util;

import com.syrator.garylianglib.model.UserInfoDto;

/**
 * State shared by the tabs (the user info last loaded, whether the home notice is still to be
 * loaded) and the labels of the timetable days.
 */
public class Public {
    /** The user info last loaded by the main screen; null after logout. */
    public static UserInfoDto userInfoDto;
    /** True until the user closes the home notice; set again on logout. */
    public static boolean toLoad = true;

    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    /** The day number of the timetable, 1 (Monday) to 7 (Sunday), as "周一"; other text stays as it is. */
    public static String getWeekData(String week) {
        String day = weekDay(week);
        return day == null ? nonNull(week) : "周" + day;
    }

    /** The same day as "星期一". */
    public static String getWeekData2(String week) {
        String day = weekDay(week);
        return day == null ? nonNull(week) : "星期" + day;
    }

    /** The month and day of a timetable date ("2024-06-05" or "06-05") as "06.05". */
    public static String getDataLast(String time) {
        String[] md = monthDay(time);
        return md == null ? nonNull(time) : md[0] + "." + md[1];
    }

    /** The same date as "06月05日". */
    public static String getDataLast2(String time) {
        String[] md = monthDay(time);
        return md == null ? nonNull(time) : md[0] + "月" + md[1] + "日";
    }

    private static String weekDay(String week) {
        if (week == null) return null;
        try {
            int n = Integer.parseInt(week.trim());
            if (n == 0) n = 7;
            return n >= 1 && n <= 7 ? WEEK[n - 1] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String[] monthDay(String time) {
        if (time == null) return null;
        String[] parts = time.trim().split("[-/.]");
        if (parts.length < 2) return null;
        return new String[]{parts[parts.length - 2], parts[parts.length - 1]};
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
