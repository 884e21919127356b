package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Views of the bind-phone screen (after a WeChat login, or a phone change) plus the bindable click
 * handler. ivClearPhone is the agreement icon (iv_agree), ivShowCode the phone clear icon
 * (iv_phone_clean), tvBindPhone the code button (tv_code) and tvJump the submit button (tv_todo).
 */
public abstract class ActivityLoginBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClearPhone;
    @NonNull
    public final ImageView ivShowCode;
    @NonNull
    public final View lineCode;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvBindPhone;
    @NonNull
    public final TextView tvJump;

    @Bindable
    public LoginBindPhoneActivity.EventClick eventClick;

    public ActivityLoginBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, EditText etInviteCode, EditText etPhone, ImageView ivClearPhone, ImageView ivShowCode
        , View lineCode, TopBarLayout topBarLayout, TextView tvBindPhone, TextView tvJump) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        this.etPhone = etPhone;
        this.ivClearPhone = ivClearPhone;
        this.ivShowCode = ivShowCode;
        this.lineCode = lineCode;
        this.topBarLayout = topBarLayout;
        this.tvBindPhone = tvBindPhone;
        this.tvJump = tvJump;
    }

    public abstract void setEventClick(@Nullable LoginBindPhoneActivity.EventClick eventClick);
}
