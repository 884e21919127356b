/*
 * Holds the original-phone screen's view references and its bindable
 * OriginalPhoneActivity.EventClick handler, and leaves the binding logic to a subclass. The
 * subclass passes the views it looked up into the constructor, which stores each one in a final
 * field. setEventClick is abstract so the subclass can store the handler and schedule a rebind.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.account.OriginalPhoneActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOriginalPhoneBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView nextButton;
    @Bindable
    public OriginalPhoneActivity.EventClick eventClick;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. Subclasses must pass the views in
     * this parameter order.
     */
    public ActivityOriginalPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, TopBarLayout topBarLayout, TextView phoneText
        , TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
        this.phoneText = phoneText;
        this.nextButton = nextButton;
    }
    public abstract void setEventClick(@Nullable OriginalPhoneActivity.EventClick eventClick);
}
