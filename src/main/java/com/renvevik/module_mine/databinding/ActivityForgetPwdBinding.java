/*
 * Declares the password-reset screen's twelve views as final fields, plus a public bindable
 * eventClick handler. setEventClick is left to a subclass. The constructor takes the views in a
 * fixed parameter order and assigns each to its field once. ActivityForgetPwdBindingImpl passes
 * its array slots positionally against that order, so moving a parameter means changing that call
 * too.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.login.ForgetPwdActivity;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.ImageView ivClearPhone;
    @NonNull
    public final android.widget.ImageView ivTogglePwd;
    @NonNull
    public final android.widget.LinearLayout llCode;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.ShadowContainer shadowContainer;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvConfirm;

    // event click =====
    @Bindable
    public ForgetPwdActivity.EventClick eventClick;

    /**
     * Parameters run etCode, etPhone, etPwd, ivClearPhone, ivTogglePwd, llCode, llPwd,
     * refreshLayout, shadowContainer, topBarLayout, tvGetCode, tvConfirm. Fields of the same type,
     * such as the three EditTexts, would silently swap if callers got the order wrong.
     */
    public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode, android.widget.EditText etPhone, android.widget.EditText etPwd, android.widget.ImageView ivClearPhone, android.widget.ImageView ivTogglePwd
        , android.widget.LinearLayout llCode, android.widget.LinearLayout llPwd, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.syrator.garylianglib.widget.cusview.ShadowContainer shadowContainer, com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        , TextView tvGetCode, TextView tvConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivClearPhone = ivClearPhone;
        this.ivTogglePwd = ivTogglePwd;
        this.llCode = llCode;
        this.llPwd = llPwd;
        this.refreshLayout = refreshLayout;
        this.shadowContainer = shadowContainer;
        this.topBarLayout = topBarLayout;
        this.tvGetCode = tvGetCode;
        this.tvConfirm = tvConfirm;
    }


    public abstract void setEventClick(@Nullable ForgetPwdActivity.EventClick eventClick);
}
