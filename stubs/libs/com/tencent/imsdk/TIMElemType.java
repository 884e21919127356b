package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMElemType (Tencent Cloud IM, native code and Tencent's cloud, which
 * can't run on a JVM): the values FJTIMMager reads.
 */
public enum TIMElemType {
    Text, Image, Custom, GroupTips, GroupSystem
}
