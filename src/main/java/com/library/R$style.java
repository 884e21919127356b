/*
 * Gives four style names fixed int ids, rising with the names in text order; never instantiated.
 */
package com.library;

public final class R$style {
    public static final int roomRatingBar = 2131886937;
    public static final int user_line_1 = 2131886946;
    public static final int user_line_2 = 2131886947;
    public static final int user_line_3 = 2131886948;

    private R$style() {
    }
}
