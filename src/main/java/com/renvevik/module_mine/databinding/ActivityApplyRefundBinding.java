/*
 * Declares the refund form's twelve view references and its click-handler variable. The subclass
 * passes the views in and assigns them in one fixed order, then wires the handler to the clickable
 * views.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the refund application form: the package's teacher and progress, the reason picker, the other reason and the submit button.
 */
public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
    /**
     * Slot 1 in the subclass, and one of only two views given a click listener; the other is
     * tvTodo.
     */
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvTodo;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * Found in the layout under the id pb, not progressBar.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.widget.EditText etOtherReason;
    @NonNull
    public final android.widget.TextView tvCount;
    /**
     * The click handler; set it through setEventClick.
     */
    @Bindable
    public com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity.EventClick mEventClick;

    /**
     * The parameter order is part of the contract: the subclass passes bindings[1] to bindings[12]
     * in exactly this order, so inserting a view here means shifting its casts too.
     */
    public ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvReason
        , android.widget.TextView tvTodo
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvName
        , android.widget.TextView tvType
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvProgress
        , android.view.View viewLine
        , android.widget.EditText etOtherReason
        , android.widget.TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReason = tvReason;
        this.tvTodo = tvTodo;
        this.topBarLayout = topBarLayout;
        this.refreshLayout = refreshLayout;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvType = tvType;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.viewLine = viewLine;
        this.etOtherReason = etOtherReason;
        this.tvCount = tvCount;
    }

    /**
     * An implementation stores the handler, flags it dirty and schedules a rebind; assigning
     * mEventClick directly skips the flag, so the listeners would keep the old handler.
     */
    public abstract void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity.EventClick eventClick);
}
