/*
 * Slides a view in from the right or out to the right using XML animations, and can toggle between
 * the two based on the view's current visibility.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.syrator.garylianglib.R;

public class LoadAnimationUtil {
    /**
     * 右侧缓出缓入动画
     */
    public static void showInOutView(Context context, View showView) {
        // Only GONE counts as hidden. An INVISIBLE view goes to the slide-out path, which acts
        // only on VISIBLE views, so it is left as is.
        if (showView.getVisibility() == View.GONE) {
            showInRightToRightView(context, showView);
        } else {
            showOutRightToRightView(context, showView);
        }
    }

    public static void showInRightToRightView(Context context, View showView) {
        //从右侧进入的动画
        if (showView.getVisibility() == View.GONE) {
            Animation leftInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
            showView.startAnimation(leftInAnimation);
            // Visibility changes as soon as the animation starts, so a toggle during the animation
            // already sees the new state and reverses it.
            showView.setVisibility(View.VISIBLE);
        }
    }

    public static void showOutRightToRightView(Context context, View showView) {
        //向右侧退出的动画
        if (showView.getVisibility() == View.VISIBLE) {
            Animation leftInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
            showView.startAnimation(leftInAnimation);
            showView.setVisibility(View.GONE);
        }
    }
}
