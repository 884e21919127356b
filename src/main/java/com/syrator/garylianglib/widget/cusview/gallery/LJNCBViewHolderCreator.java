package com.syrator.garylianglib.widget.cusview.gallery;

/**
 * Makes the holder that builds and fills one banner page.
 */
public interface LJNCBViewHolderCreator {
    BannerHolder createHolder();
}
