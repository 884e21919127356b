/*
 * Declares the twenty views of one class package row as final fields that a subclass resolves and
 * passes in through the constructor. There is no bindable variable, so no binding expression fills
 * the row: callers set texts, progress and visibility by reaching these fields directly. The
 * constructor's argument order must match the order in which the subclass supplies the views.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one class package row: teacher, status, progress, key-value lines, price and the action buttons of its status.
 */
public abstract class ItemClassPackageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.TextView tvClassType;
    /**
     * The only ProgressBar in the row; the subclass finds it under the id pb, which does not match
     * this field's name.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvProgress;
    /**
     * As a LinearLayout it can hold any number of key-value lines as child views; this class adds
     * none itself.
     */
    @NonNull
    public final android.widget.LinearLayout llKeyVal;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.TextView tvActualPrice;
    @NonNull
    public final android.widget.TextView tvAgreeTip;
    /**
     * tvCancel through tvAppoint are nine separate views, so each status can show its own set of
     * actions; nothing here sets their visibility.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvRefund;
    @NonNull
    public final android.widget.TextView tvSuspension;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvRevoke;
    @NonNull
    public final android.widget.TextView tvEvaluate;
    @NonNull
    public final android.widget.TextView tvBuyAgain;
    @NonNull
    public final android.widget.TextView tvAppoint;

    /**
     * Twenty views follow the first three arguments, each typed by its widget class; swapping two
     * TextViews here would still compile but would bind each field to the wrong view.
     */
    public ItemClassPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHead
        , android.widget.TextView tvName
        , android.widget.TextView tvStatus
        , android.widget.LinearLayout llProgress
        , android.widget.TextView tvClassType
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvProgress
        , android.widget.LinearLayout llKeyVal
        , android.widget.LinearLayout llPrice
        , android.widget.TextView tvActualPrice
        , android.widget.TextView tvAgreeTip
        , android.widget.TextView tvCancel
        , android.widget.TextView tvBuy
        , android.widget.TextView tvRefund
        , android.widget.TextView tvSuspension
        , android.widget.TextView tvAgree
        , android.widget.TextView tvRevoke
        , android.widget.TextView tvEvaluate
        , android.widget.TextView tvBuyAgain
        , android.widget.TextView tvAppoint) {
        // The field count is passed unchanged to ViewDataBinding, which sizes its per-field
        // listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.llProgress = llProgress;
        this.tvClassType = tvClassType;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.llKeyVal = llKeyVal;
        this.llPrice = llPrice;
        this.tvActualPrice = tvActualPrice;
        this.tvAgreeTip = tvAgreeTip;
        this.tvCancel = tvCancel;
        this.tvBuy = tvBuy;
        this.tvRefund = tvRefund;
        this.tvSuspension = tvSuspension;
        this.tvAgree = tvAgree;
        this.tvRevoke = tvRevoke;
        this.tvEvaluate = tvEvaluate;
        this.tvBuyAgain = tvBuyAgain;
        this.tvAppoint = tvAppoint;
    }
}
