package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMGroupEventListener (Tencent Cloud IM, native code and Tencent's
 * cloud, which can't run on a JVM): the callbacks FJTIMMager implements.
 */
public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
