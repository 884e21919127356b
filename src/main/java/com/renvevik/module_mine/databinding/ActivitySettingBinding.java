/*
 * Holds typed references to the settings screen's views and the click handler bound to them. A
 * subclass fills the references through the constructor and implements setClick, which is how the
 * handler reaches the views.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.SettingActivity;

/**
 * Views of the settings screen plus the bindable click handler.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final LinearLayout llClean;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final TextView tvLogout;

    /**
     * The handler the subclass wires up as the click listener. Assign it through setClick, because
     * writing the field directly does not mark the binding for rebinding.
     */
    @Bindable
    public SettingActivity.EventClick click;

    /**
     * Stores each view as given. The four TextView parameters are matched only by position, so
     * passing them in another order still compiles but swaps the fields.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarLayout titleBar, TextView tvUserInfo, TextView tvAccount, LinearLayout llClean, TextView tvCacheSize, RelativeLayout rlAbout, TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvUserInfo = tvUserInfo;
        this.tvAccount = tvAccount;
        this.llClean = llClean;
        this.tvCacheSize = tvCacheSize;
        this.rlAbout = rlAbout;
        this.tvLogout = tvLogout;
    }

    public abstract void setClick(@Nullable SettingActivity.EventClick click);
}
