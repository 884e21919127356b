/*
 * Holds the password-login screen's view references and its bindable PwdLoginActivity.EventClick
 * handler, and leaves the binding logic to a subclass. The subclass looks up the views and passes
 * them to the constructor, which stores each in a final field. The abstract setEventClick is where
 * the subclass records the handler and schedules listener updates. The constructor's parameter
 * order differs from the order the fields are declared in, so callers must follow the parameter
 * list.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.login.PwdLoginActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPwdLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout pwdLayout;
    @NonNull
    public final ShadowContainer shadowContainer;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final ImageView clearPhoneIcon;
    @NonNull
    public final ImageView togglePwdIcon;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView forgetPwdText;
    @NonNull
    public final TextView codeLoginText;
    @Bindable
    public PwdLoginActivity .EventClick eventClick;

    /**
     * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding unchanged. The
     * twelve views are stored exactly as given.
     */
    public ActivityPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneEdit, EditText passwordEdit, ImageView clearPhoneIcon, ImageView togglePwdIcon
        , LinearLayout pwdLayout, SmartRefreshLayout refreshLayout, ShadowContainer shadowContainer, TopBarLayout topBarLayout
        , TextView loginText, TextView registerText, TextView forgetPwdText, TextView codeLoginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.clearPhoneIcon = clearPhoneIcon;
        this.togglePwdIcon = togglePwdIcon;
        this.pwdLayout = pwdLayout;
        this.refreshLayout = refreshLayout;
        this.shadowContainer = shadowContainer;
        this.topBarLayout = topBarLayout;
        this.loginText = loginText;
        this.registerText = registerText;
        this.forgetPwdText = forgetPwdText;
        this.codeLoginText = codeLoginText;
    }
    public abstract void setEventClick(@Nullable PwdLoginActivity .EventClick eventClick);
}
