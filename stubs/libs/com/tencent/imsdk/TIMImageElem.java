package com.tencent.imsdk;

import java.util.ArrayList;

/**
 * Stand-in for the IM SDK's TIMImageElem (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the members FJTIMMager reads. The app sends no image part.
 */
public class TIMImageElem extends TIMElem {
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
