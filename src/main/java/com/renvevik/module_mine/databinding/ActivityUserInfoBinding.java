/*
 * Holds typed references to the personal-info screen's rows and their text and avatar views, plus
 * the bindable handler. A subclass hands the views to the constructor in a fixed order and
 * implements setClick, through which the handler reaches the clickable rows.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.UserInfoActivity;

/**
 * Views of the personal-info screen plus the bindable click handler.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RelativeLayout rlNickName;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final RelativeLayout rlGender;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final RelativeLayout rlConstellation;
    @NonNull
    public final TextView tvConstellation;

    /**
     * The handler that the subclass attaches to the rows. Assigning the field directly skips the
     * dirty marking that setClick performs.
     */
    @Bindable
    public UserInfoActivity.EventClick click;

    /**
     * The four RelativeLayout and three TextView parameters are matched only by position. Passing
     * them in another order still compiles but binds, for example, tvGender to the nickname text.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarLayout titleBar, RelativeLayout rlHead, ImageView ivAvatar, RelativeLayout rlNickName, TextView tvNickName, RelativeLayout rlGender, TextView tvGender, RelativeLayout rlConstellation, TextView tvConstellation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rlHead = rlHead;
        this.ivAvatar = ivAvatar;
        this.rlNickName = rlNickName;
        this.tvNickName = tvNickName;
        this.rlGender = rlGender;
        this.tvGender = tvGender;
        this.rlConstellation = rlConstellation;
        this.tvConstellation = tvConstellation;
    }

    public abstract void setClick(@Nullable UserInfoActivity.EventClick click);
}
