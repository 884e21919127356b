/*
 * Holds the toast text view's integer resource id in a constants class that cannot be
 * instantiated.
 */
package com.hjq.toast;

public final class R$id {
    public static final int toast_main_text_view_id = 2131297054;

    private R$id() {
    }
}
