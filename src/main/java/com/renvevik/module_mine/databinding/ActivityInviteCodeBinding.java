/*
 * Declares the invite-code screen's five views as final fields, plus a public bindable
 * InviteCodeActivity.EventClick handler, with setEventClick left to a subclass. The constructor
 * assigns each view once from its arguments.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.login.InviteCodeActivity;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.ShadowContainer shadowContainer;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar;
    @NonNull
    public final TextView tvSubmit;

    // event click =====
    @Bindable
    public InviteCodeActivity.EventClick eventClick;

    /**
     * Callers must pass views in the order etCode, refreshLayout, shadowContainer, titleBar,
     * tvSubmit.
     */
    public ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.syrator.garylianglib.widget.cusview.ShadowContainer shadowContainer, com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar
        , TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.refreshLayout = refreshLayout;
        this.shadowContainer = shadowContainer;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }


    public abstract void setEventClick(@Nullable InviteCodeActivity.EventClick eventClick);
}
