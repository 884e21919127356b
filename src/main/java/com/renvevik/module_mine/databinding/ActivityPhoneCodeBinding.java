package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.account.PhoneCodeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Views of the screen that checks an SMS code sent to the account's phone, plus the bindable click
 * handler. sendCodeText (tv_code) and submitText (tv_todo) are the names
 * ActivityPhoneCodeBindingImpl uses; tvCode and tvTodo are the same two views under the names the
 * screen reads.
 */
public abstract class ActivityPhoneCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvTodo;

    @Bindable
    public PhoneCodeActivity.EventClick eventClick;

    public ActivityPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, SmartRefreshLayout refreshLayout, TopBarLayout titleBar, TextView sendCodeText
        , TextView tvPhone, TextView tvTip, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.sendCodeText = sendCodeText;
        this.tvPhone = tvPhone;
        this.tvTip = tvTip;
        this.submitText = submitText;
        this.tvCode = sendCodeText;
        this.tvTodo = submitText;
    }

    public abstract void setEventClick(@Nullable PhoneCodeActivity.EventClick eventClick);

    /** The name PhoneCodeActivity sets its handler by. */
    public void setClick(@Nullable PhoneCodeActivity.EventClick eventClick) {
        setEventClick(eventClick);
    }
}
