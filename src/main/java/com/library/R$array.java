/*
 * Gives two list names fixed int ids; nothing instantiates this class.
 */
package com.library;

public final class R$array {
    public static final int brand_list = 2130903040;
    public static final int time_list = 2130903044;

    private R$array() {
    }
}
