/*
 * Declares the audit screen's eight view references and its click-handler variable; a subclass
 * supplies the views in constructor order and implements setEventClick.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the audit screen: the bound auditor phone, the bind button and the list of students this user may sit in on.
 */
public abstract class ActivityAuditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBindAction;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View bindButton;
    @NonNull
    public final android.widget.LinearLayout boundPhoneLayout;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * An AndroidX RecyclerView; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View placeholderView;
    /**
     * The click handler; set it through setEventClick.
     */
    @Bindable
    public com.renvevik.module_mine.ui.activity.audit.AuditActivity.EventClick mEventClick;

    /**
     * Stores each argument in the field of the same name without checks, so a subclass must pass
     * them in this order, tvBindAction first and placeholderView last.
     */
    public ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBindAction
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        , android.view.View bindButton
        , android.widget.LinearLayout boundPhoneLayout
        , android.widget.TextView tvPhone
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBindAction = tvBindAction;
        this.topBarLayout = topBarLayout;
        this.bindButton = bindButton;
        this.boundPhoneLayout = boundPhoneLayout;
        this.tvPhone = tvPhone;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
    }

    /**
     * Declared abstract with a nullable parameter, so passing null is part of the contract, and
     * what a call does is left to the subclass.
     */
    public abstract void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.audit.AuditActivity.EventClick eventClick);
}
