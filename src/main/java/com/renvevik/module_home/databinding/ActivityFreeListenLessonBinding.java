/*
 * Gives the free listening lesson page typed, non-null handles on seven text views: four buttons
 * (back, buy, take, to main) and the class hour, hint and price texts.
 * ActivityFreeListenLessonBindingImpl finds the views and passes them in, and each is kept in a
 * final field.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of activity_free_listen_lesson: the free listening lesson page.
 */
public abstract class ActivityFreeListenLessonBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnBack;
    @NonNull
    public final android.widget.TextView btnBuy;
    @NonNull
    public final android.widget.TextView btnTake;
    @NonNull
    public final android.widget.TextView btnToMain;
    @NonNull
    public final android.widget.TextView tvClassHour;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvPrice;

    public ActivityFreeListenLessonBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.widget.TextView btnBack
        , android.widget.TextView btnBuy
        , android.widget.TextView btnTake
        , android.widget.TextView btnToMain
        , android.widget.TextView tvClassHour
        , android.widget.TextView tvHint
        , android.widget.TextView tvPrice
        ) {
        // index is the observed-field count for the superclass. The Impl passes 0.
        super(_bindingComponent, _bindingRoot, index);
        this.btnBack = btnBack;
        this.btnBuy = btnBuy;
        this.btnTake = btnTake;
        this.btnToMain = btnToMain;
        this.tvClassHour = tvClassHour;
        this.tvHint = tvHint;
        this.tvPrice = tvPrice;
    }
}
