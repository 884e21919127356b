package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMGroupSystemElem (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the members FJTIMMager reads. Here no group is deleted.
 */
public class TIMGroupSystemElem extends TIMElem {
    private TIMGroupSystemElemType subtype;

    public TIMGroupSystemElemType getSubtype() {
        return subtype;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupSystem;
    }
}
