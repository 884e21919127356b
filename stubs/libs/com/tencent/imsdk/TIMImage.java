package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMImage (Tencent Cloud IM, native code and Tencent's cloud, which
 * can't run on a JVM): the member FJTIMMager reads.
 */
public class TIMImage {
    private String url;

    public String getUrl() {
        return url;
    }
}
