/*
 * Holds the four text views of one account detail row, set once by a subclass. With no bindable
 * variable, callers write the title, amount, remark and time straight into these fields.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one account detail row: title, signed amount, remark and time.
 */
public abstract class ItemWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * All four arguments are TextViews, so a swap would compile but show each value in the wrong
     * place.
     */
    public ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvAmount
        , android.widget.TextView tvRemark
        , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
    }
}
