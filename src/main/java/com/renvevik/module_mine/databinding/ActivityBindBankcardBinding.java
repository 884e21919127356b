/*
 * Declares the ten views a form layout exposes, among them four EditText fields, and the bindable
 * click handler that a subclass attaches to some of them. The constructor stores each view in a
 * final field in the order given, so a subclass must pass them in exactly that parameter order.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.wallet.BindBankcardActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

abstract public class ActivityBindBankcardBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView agreementView;
    /**
     * The handler most recently passed to setEventClick. It may be null, in which case the
     * subclass attaches no listener.
     */
    @Bindable
    public BindBankcardActivity.EventClick mEventClick;
    /**
     * Several arguments share a type, such as the four EditText fields and the TextView ones, and
     * are told apart only by position. Swapping two of them compiles but binds the wrong field, so
     * the order must match the subclass call.
     */
    public ActivityBindBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accountEdit, TextView submitView, EditText codeEdit
        , EditText nameEdit, EditText phoneEdit, ImageView avatarView
        , SmartRefreshLayout refreshLayout, TopBarLayout topBarLayout, TextView confirmView
        , TextView agreementView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.submitView = submitView;
        this.codeEdit = codeEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.avatarView = avatarView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
        this.confirmView = confirmView;
        this.agreementView = agreementView;
    }
    public abstract void setEventClick(@Nullable BindBankcardActivity.EventClick eventClick);
}
