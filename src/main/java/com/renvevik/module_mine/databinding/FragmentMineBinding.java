/*
 * Holds the mine tab's views and the click handler its layout binds to, as a base whose subclass
 * finds the views and implements setEventClick. The constructor stores each view reference once,
 * so they stay fixed for the binding's life, and the handler is the only state that can change.
 * Callers set the handler through setClick or setEventClick; setClick adds nothing but the
 * forwarding call, so both paths end in the same abstract setter.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevik.module_mine.ui.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the mine tab plus the bindable click handler. The four click targets keep the names
 * FragmentMineBindingImpl uses: firstIcon is the service icon (iv_customerservice), tvBalance the
 * service label (tv_customer), secondLayout the user header (ll_topRoot), thirdLayout the
 * all-packages row (rl_all).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTopBar;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final RecyclerView rvClassPackage;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvStudyNum;
    @NonNull
    public final TextView tvStudyNumTitle;
    @NonNull
    public final TextView tvSurplusClassHour;
    @NonNull
    public final TextView tvSurplusClassHourTitle;
    @NonNull
    public final ImageView ivAvatar;

    /**
     * Read by the subclass when it binds clicks; write it through setEventClick rather than
     * assigning it directly, because that setter is the only declared way for the subclass to take
     * a new handler.
     */
    @Bindable
    public MineFragment.EventClick mEventClick;

    /**
     * The views arrive already resolved by the subclass in this fixed order; swapping two
     * arguments of the same type, such as two TextViews, would still compile but would wire the
     * wrong view to each field.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flTopBar, ImageView firstIcon, LinearLayout secondLayout, TextView tvNickname
        , RecyclerView rvClassPackage, RecyclerView rvMenu, SmartRefreshLayout refreshLayout, RelativeLayout thirdLayout
        , TextView tvBalance, TextView tvStudyNum, TextView tvStudyNumTitle, TextView tvSurplusClassHour
        , TextView tvSurplusClassHourTitle, ImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTopBar = flTopBar;
        this.firstIcon = firstIcon;
        this.secondLayout = secondLayout;
        this.tvNickname = tvNickname;
        this.rvClassPackage = rvClassPackage;
        this.rvMenu = rvMenu;
        this.refreshLayout = refreshLayout;
        this.thirdLayout = thirdLayout;
        this.tvBalance = tvBalance;
        this.tvStudyNum = tvStudyNum;
        this.tvStudyNumTitle = tvStudyNumTitle;
        this.tvSurplusClassHour = tvSurplusClassHour;
        this.tvSurplusClassHourTitle = tvSurplusClassHourTitle;
        this.ivAvatar = ivAvatar;
    }

    public abstract void setEventClick(@Nullable MineFragment.EventClick eventClick);

    /** The name MineFragment sets its handler by. */
    public void setClick(@Nullable MineFragment.EventClick eventClick) {
        // A null handler is forwarded as it is, so clearing the handler goes through the same path
        // as setting it.
        setEventClick(eventClick);
    }
}
