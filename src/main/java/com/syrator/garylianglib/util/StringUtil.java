package com.syrator.garylianglib.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * String checks used by the forms, and the file path of a picked image.
 */
public class StringUtil {

    /** Null, empty or only whitespace. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** True when every text given is non-empty. */
    public static boolean isNotEmpty(String... strs) {
        for (String str : strs) {
            if (isEmpty(str)) return false;
        }
        return true;
    }

    /** True when the text holds at least one letter and at least one digit. */
    public static boolean containLetterAndNum(String str) {
        if (str == null) return false;
        boolean letter = false, digit = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) letter = true;
            else if (c >= '0' && c <= '9') digit = true;
        }
        return letter && digit;
    }

    /**
     * The file path behind a content:// address of a picked image; any other text is returned
     * as it is, and so is a content address the media store does not resolve.
     */
    public static String getRealPathFromURI(Context context, String uriString) {
        if (uriString == null || !uriString.startsWith("content://")) return uriString;
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(uriString),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) path = cursor.getString(index);
            }
        } catch (Exception e) {
            L.e("StringUtil", "getRealPathFromURI " + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
        return isEmpty(path) ? uriString : path;
    }
}
