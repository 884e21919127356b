package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMTextElem (Tencent Cloud IM, native code and Tencent's cloud, which
 * can't run on a JVM): the members FJTIMMager reads. The app sends no text part.
 */
public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
