package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMValueCallBack (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the callbacks FJTIMMager implements.
 */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
