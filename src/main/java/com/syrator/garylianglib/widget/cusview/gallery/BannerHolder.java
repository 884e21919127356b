/*
 * Builds a center-cropped ImageView for one banner page and loads the given picture address into
 * it through GlideUtil, with a placeholder.
 */
package com.syrator.garylianglib.widget.cusview.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideUtil;

/**
 * Banner page showing one picture, given by its address.
 */
public class BannerHolder {

    private ImageView imageView;

    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Fills the view made by createView, so createView must run first, as the adapter does.
     */
    public void updateUI(Context context, int position, String data) {
        GlideUtil.setImage(context, data, imageView, R.drawable.lib_common_placeholder);
    }
}
