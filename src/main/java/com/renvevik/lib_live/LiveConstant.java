/*
 * Holds the SDK key and encoded config as public static non-final strings, which can be reassigned
 * at runtime.
 */
package com.renvevik.lib_live;

public class LiveConstant {
    public static String sdkKey = "YOUR_SDK_KEY";

    public static String encodedConfig = "YOUR_ENCODED_CONFIG";
}
