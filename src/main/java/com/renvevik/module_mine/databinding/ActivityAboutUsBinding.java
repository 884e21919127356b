/*
 * Declares the about-us screen's view references and its click-handler variable; a subclass passes
 * the views in, keeps the handler and turns it into click listeners when bindings run.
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

import com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity;

/**
 * Views of the about-us screen plus the bindable click handler.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final RelativeLayout rlCheck;
    @NonNull
    public final TextView versionTip;

    /**
     * Assigning this field directly marks nothing dirty, so the listeners change only when
     * setClickHandler is used.
     */
    @Bindable
    public AboutUsActivity.EventClick clickHandler;

    /**
     * The subclass's casts from its bindings array must follow this parameter order; a mismatch
     * throws ClassCastException or wires the wrong view.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarLayout topBarLayout, TextView tvAgreement, TextView tvPrivacy, RelativeLayout rlCheck, TextView versionTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarLayout = topBarLayout;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.rlCheck = rlCheck;
        this.versionTip = versionTip;
    }

    public abstract void setClickHandler(@Nullable AboutUsActivity.EventClick clickHandler);
}
