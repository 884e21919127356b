/*
 * Declares the account-security screen's seven view references and its click-handler variable; a
 * subclass supplies the views and turns the handler into click listeners.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.account.AccountActivity;

/**
 * Views of the account-security screen plus the bindable click handler.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvLoginPwd;
    @NonNull
    public final TextView tvPayPwd;
    @NonNull
    public final RelativeLayout rlWechat;
    /**
     * Status text for the WeChat row; unlike rlWechat, it gets no click listener of its own.
     */
    @NonNull
    public final TextView tvWechatStatus;
    @NonNull
    public final TextView tvCancellation;

    /**
     * Writing this field directly sets no dirty bit, so the listeners follow only changes made
     * through setClickHandler.
     */
    @Bindable
    public AccountActivity.EventClick clickHandler;

    /**
     * The subclass passes the views in this order, not in slot order: tvWechatStatus comes from
     * slot 7 and tvCancellation from slot 5.
     */
    public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarLayout topBarLayout, TextView tvPhone, TextView tvLoginPwd, TextView tvPayPwd, RelativeLayout rlWechat, TextView tvWechatStatus, TextView tvCancellation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarLayout = topBarLayout;
        this.tvPhone = tvPhone;
        this.tvLoginPwd = tvLoginPwd;
        this.tvPayPwd = tvPayPwd;
        this.rlWechat = rlWechat;
        this.tvWechatStatus = tvWechatStatus;
        this.tvCancellation = tvCancellation;
    }

    public abstract void setClickHandler(@Nullable AccountActivity.EventClick clickHandler);
}
