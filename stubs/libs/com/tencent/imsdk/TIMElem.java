package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMElem (Tencent Cloud IM, native code and Tencent's cloud, which
 * can't run on a JVM): one part of a message.
 */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
