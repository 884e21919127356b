/*
 * Holds the toast animation style's integer resource id in a constants class that cannot be
 * instantiated.
 */
package com.hjq.toast;

public final class R$style {
    public static final int ToastAnimation = 2131886735;

    private R$style() {
    }
}
