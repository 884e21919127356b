/*
 * Holds the three views of one invited friend row; a subclass sets them once, and callers fill
 * them through the fields.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one invited friend row: avatar, nickname and the day they joined.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
    /**
     * Filled from the view with the id iv_user, so the field name and the id put their words in
     * opposite order.
     */
    @NonNull
    public final android.widget.ImageView userIv;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;

    public ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView userIv
        , android.widget.TextView tvName
        , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userIv = userIv;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
