package com.syrator.garylianglib.util.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as the screens show it: at most two decimals, rounded half up, with no trailing zeros
 * ("179", "179.5", "0.01").
 */
public class PriceUtils {

    public static String formatPrice(double price) {
        BigDecimal value = new BigDecimal(Double.toString(price)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (value.signum() == 0) return "0";
        return value.toPlainString();
    }
}
