/*
 * Pins the outputs of small helpers with fixed inputs: MD5Utils hex digests, PriceUtils rounding,
 * DateUtils patterns, TimeUtils second counts and IsFastClick's half-second window. The date test
 * sets the default time zone and restores it afterwards, and the tap test moves Robolectric's
 * system clock instead of waiting.
 */
package com.syrator.garylianglib.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The rules the screens and requests rest on: password MD5, prices, dates, double taps. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void passwordIsSentAsLowercaseHexMd5OfUtf8() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.getMd5Value("123456"));
        assertEquals("5190157f9f58ac5167d9895c3f305c77", MD5Utils.getMd5Value("中文Ab1"));
    }

    @Test
    public void pricesShowAtMostTwoDecimalsWithoutTrailingZeros() {
        // 199.0 - 20.0 is exactly 179.0 and shows no decimals; 0.1 + 0.2 is 0.30000000000000004 as
        // a double and shows as 0.3; 99.90 drops its trailing zero.
        assertEquals("179", PriceUtils.formatPrice(199.0 - 20.0));
        assertEquals("0.3", PriceUtils.formatPrice(0.1 + 0.2));
        assertEquals("12.35", PriceUtils.formatPrice(12.345));
        assertEquals("99.9", PriceUtils.formatPrice(99.90));
        assertEquals("0", PriceUtils.formatPrice(0));
        assertEquals("-5.5", PriceUtils.formatPrice(-5.5));
    }

    @Test
    public void datesFollowThePatternsTheScreensAsk() {
        TimeZone saved = TimeZone.getDefault();
        // A fixed zone makes the formatted fields match the calendar fields set below on any
        // machine; the finally block puts the old zone back for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Calendar c = Calendar.getInstance();
            // clear zeroes the seconds and milliseconds, so the time falls exactly on the minute.
            c.clear();
            c.set(2024, Calendar.JUNE, 5, 14, 30); // a Wednesday
            long time = c.getTimeInMillis();
            assertEquals("2024-06-05 14:30", DateUtils.longToDate(time, "yyyy-MM-dd HH:mm"));
            assertEquals("2024.06.05", DateUtils.longToDate(time, "yyyy.MM.dd"));
            assertEquals("2024-06-05", DateUtils.longToDate(time));
            assertEquals("06月05日 14:30 周三", DateUtils.getMDHMWeek(time));
            assertTrue(DateUtils.getSysIsToday(System.currentTimeMillis()));
            // Exactly 24 hours earlier falls on another calendar day in this zone, which has no
            // daylight-saving shift.
            assertFalse(DateUtils.getSysIsToday(System.currentTimeMillis() - 24L * 3600 * 1000));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void classTimeCountsAsHoursMinutesSeconds() {
        assertEquals("00:00:59", TimeUtils.getFormatTimeForSecond(59));
        // 3725 seconds is 1 hour (3600), 2 minutes (120) and 5 seconds.
        assertEquals("01:02:05", TimeUtils.getFormatTimeForSecond(3725));
    }

    @Test
    public void aSecondTapWithinHalfASecondIsIgnored() {
        // Moves the clock on first, so the first tap is not within half a second of any time the
        // helper recorded before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertTrue(IsFastClick.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        // 499 ms after the accepted tap is inside the window; 1 ms more makes 500 ms from that
        // tap, which is accepted.
        assertFalse(IsFastClick.isFastClick());
        // the ignored tap does not restart the wait
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(IsFastClick.isFastClick());
    }
}
