/*
 * Declares the views that one layout's binding exposes and the bindable click handler, leaving it
 * to a subclass to attach the handler to the views. The constructor only stores the views it is
 * given, in final fields that are set once.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.audit.BindAuditActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

abstract public class ActivityBindAuditBinding extends ViewDataBinding {
    @NonNull
    public final EditText editContent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView submitView;
    @Bindable
    public BindAuditActivity.EventClick mEventClick;
    public ActivityBindAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editContent, SmartRefreshLayout refreshLayout, TopBarLayout topBarLayout
        , TextView submitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
        this.submitView = submitView;
    }
    /**
     * The implementation stores the handler, marks it changed and schedules a rebind. Null is
     * accepted and removes the listener on the next bind.
     */
    public abstract void setEventClick(@Nullable BindAuditActivity.EventClick eventClick);
}
