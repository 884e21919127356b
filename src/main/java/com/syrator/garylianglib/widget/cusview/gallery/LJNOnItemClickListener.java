package com.syrator.garylianglib.widget.cusview.gallery;

/**
 * Tap on a banner page, with the page's position in the data list.
 */
public interface LJNOnItemClickListener {
    void onItemClick(int position);
}
