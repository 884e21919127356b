package com.syrator.garylianglib.util.data;

import java.util.Locale;

/**
 * Elapsed class time as a clock.
 */
public class TimeUtils {

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String getFormatTimeForSecond(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
