package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMUserConfig (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the listeners of the logged-in user. The connection and status
 * listeners hear nothing here: this process is always connected, and no other device logs in.
 */
public class TIMUserConfig {
    private TIMGroupEventListener groupEventListener;

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        return this;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }

    TIMGroupEventListener getGroupEventListener() {
        return groupEventListener;
    }
}
