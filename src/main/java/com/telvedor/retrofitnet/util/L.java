/*
 * A logging helper that pads or splits message text, adds a caller header, and writes to Android
 * Log only while enabled is true. logDebug and logError both go through formatLongMessage and
 * buildCallerInfo, and logDebugTagged pretty-prints JSON first. lastHeader is shared static state:
 * a header equal to the previous one is dropped, so consecutive logs from the same line and method
 * show their location only once.
 */
package com.telvedor.retrofitnet.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class L {
    public static String lastHeader = "";
    public static String headerPrefix = "   ---------☞ ";
    /**
     * Defaults to false, so logDebug, logError and logDebugTagged write nothing until it is set.
     */
    public static boolean enabled;

    public static void logDebug(String tag, String msg) {
        if (enabled) Log.d(tag, formatLongMessage(msg) + buildCallerInfo(0));

    }

    public static void logError(String tag, String msg) {
        if (enabled) Log.e(tag, formatLongMessage(msg) + buildCallerInfo(0));
    }

    /**
     * 对json 进行格式化
     */
    public static String formatJson(String jsonString) {
        // Objects and arrays come back indented by two spaces. Other text, or JSON that fails to
        // parse, returns an error prefix followed by the trimmed input.
        try {
            jsonString = jsonString.trim();
            if (jsonString.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(jsonString);
                return jsonObject.toString(2);
            }
            if (jsonString.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(jsonString);
                return jsonArray.toString(2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Json格式有误: " + jsonString;
    }

    public static void logDebugTagged(String tag, String msg) {
        if (enabled)
            Log.d("lgc", formatLongMessage(tag + formatJson(msg)) + "  " + buildCallerInfo(0));

    }

    /**
     * Text shorter than 50 characters is padded with spaces to 50, text from 50 to 2048 characters
     * is unchanged, and longer text is split. Example with 5000 characters: size is 2, so
     * characters 0–2047 and 2048–4095 go to Log.i at once, and the method returns the prefix plus
     * the last 904 characters.
     */
    public static String formatLongMessage(String msg) {
        if (msg.length() < 50) {
            int spaceLength = 50 - msg.length();

            if (spaceLength > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < spaceLength; i++) {
                    sb.append(" ");
                }
                msg = msg + sb.toString();
            }
        } else {
            if (msg.length() > 2048) {
                int size = msg.length() / 2048;
                for (int i = 0; i < size; i++) {
                    String subString = msg.substring(2048 * i, 2048 * (i + 1));
                    if (i == 0) {
                        Log.i("lgc", "打印分" + size + "条显示 :" + subString);
                    } else {
                        Log.i("lgc", "接上条↑" + subString);
                    }
                }
                msg = "接上条↑" + msg.substring(2048 * size, msg.length());
            }
        }
        return msg;
    }

    /**
     * Produces a header such as "(Foo.java:42)bar():" after headerPrefix, or an empty builder when
     * it matches lastHeader.
     */
    public static StringBuilder buildCallerInfo(int stackIndex) {
        StackTraceElement caller = getCallerElement(stackIndex);
        StringBuilder msgTag = new StringBuilder();
        msgTag.append(headerPrefix)
                .append(" (")
                .append(caller.getFileName())
                .append(":")
                .append(caller.getLineNumber() + ")")
                .append(caller.getMethodName() + "():");
        if (msgTag.toString().equals(lastHeader)) {
            msgTag = new StringBuilder("");
        } else {
            lastHeader = msgTag.toString();
        }
        return msgTag;
    }

    public static StackTraceElement getCallerElement(int index) {
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        StackTraceElement targetElement = null;

        for (int i = 0; i < traceElements.length; i++) {
            if (traceElements[i].getClassName().equals(L.class.getName())) {

                // After the first L frame, which is getCallerElement, come buildCallerInfo and
                // then the logging method, so +3 reaches the caller; index skips more frames.
                targetElement = traceElements[i + 3 + index];
                break;
            }
        }
        return targetElement;
    }
}
