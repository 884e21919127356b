package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMGroupSystemElemType (Tencent Cloud IM, native code and Tencent's
 * cloud, which can't run on a JVM): the values FJTIMMager reads.
 */
public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
}
