package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMSdkConfig (Tencent Cloud IM, native code and Tencent's cloud, which
 * can't run on a JVM): the app id the SDK is initialised with.
 */
public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    int getSdkAppId() {
        return sdkAppId;
    }
}
