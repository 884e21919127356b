package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMConnListener (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the callbacks FJTIMMager implements.
 */
public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
