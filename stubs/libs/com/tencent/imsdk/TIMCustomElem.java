package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMCustomElem (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): a message part of the app's own bytes.
 */
public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
