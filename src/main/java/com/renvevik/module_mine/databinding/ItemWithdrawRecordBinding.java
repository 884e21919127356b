/*
 * Holds the four text views of one withdrawal record row, set once by a subclass. Because no
 * variable is bound, callers write the destination, amount, time and review status through the
 * fields.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one withdrawal record row: where it went, the amount, the time and the review status.
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvWay;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * The four TextView arguments must keep this order; swapping two still compiles but shows each
     * value in the wrong view.
     */
    public ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvWay
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTime
        , android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWay = tvWay;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
    }
}
