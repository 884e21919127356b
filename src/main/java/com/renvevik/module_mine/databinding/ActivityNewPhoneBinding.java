package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.account.NewPhoneActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Views of the new-phone screen plus the bindable click handler. tvSubmit is the confirm button
 * (tv_todo) and tvHint the send-code button (tv_code), the names ActivityNewPhoneBindingImpl uses;
 * tvCode is the send-code button again, under the name the screen reads.
 */
public abstract class ActivityNewPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvCode;

    @Bindable
    public NewPhoneActivity.EventClick eventClick;

    public ActivityNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, EditText etPhone, SmartRefreshLayout refreshLayout, TopBarLayout titleBar
        , TextView tvSubmit, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
        this.tvHint = tvHint;
        this.tvCode = tvHint;
    }

    public abstract void setEventClick(@Nullable NewPhoneActivity.EventClick eventClick);

    /** The name NewPhoneActivity sets its handler by. */
    public void setClick(@Nullable NewPhoneActivity.EventClick eventClick) {
        setEventClick(eventClick);
    }
}
