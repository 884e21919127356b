/*
 * Stores the three text views and the dot view of one notice row, supplied by
 * ItemNoticeListBindingImpl.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of item_notice_list: one announcement or message.
 */
public abstract class ItemNoticeListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewDot;

    /**
     * The views must come in this order; viewDot is a plain View, so callers cast it if they need
     * more than View methods.
     */
    public ItemNoticeListBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.widget.TextView tvContent
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.view.View viewDot
        ) {
        super(_bindingComponent, _bindingRoot, index);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDot = viewDot;
    }
}
