package com.syrator.garylianglib.util.data;

/**
 * Guards against double taps: a tap passes when the last one that passed is at least
 * MIN_CLICK_DELAY_TIME ago, or the clock has restarted.
 */
public class IsFastClick {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /** True when this tap may act; false for a tap that follows the last accepted one too closely. */
    public static synchronized boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        // a clock that has not moved on since the last accepted tap (restarted) starts afresh
        if (now <= lastClickTime || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
