/*
 * This is the abstract base for the invite screen binding. A subclass constructor passes in
 * thirty-two views, and each is stored unchanged in a final field of the same name. There are no
 * aliases and no lookups by id, so every field is exactly the argument passed in. The bindable
 * eventClick field holds the click handler. It is set through the abstract setEventClick, or
 * through setClick, which forwards to it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevik.module_mine.ui.activity.invite.InviteActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

/**
 * Base for the invite screen: the poster (invite code, QR picture), the copy, save and rule
 * buttons, the invited friends list and a title bar that fades in as the page scrolls. The Impl
 * names the click targets ivBack, ivAction (iv_right: share), tvAction (tv_code), tvSecondAction
 * (tv_rule) and tvThirdAction (tv_save); setClick is the activity's name for setEventClick.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final BabushkaText tvInviteTip;
    @NonNull
    public final ImageView ivBack;
    /**
     * This is an ImageView, even though its name does not say so. Calls that need a bitmap or
     * drawable target can use it directly.
     */
    @NonNull
    public final ImageView viewBg;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ImageView ivRlBg;
    @NonNull
    public final View emptyView;
    @NonNull
    public final LinearLayout llInviteCode;
    /**
     * llOne, llTwo and llThree are FrameLayouts, while llInviteCode and llParent are
     * LinearLayouts. Casting either group to the other's layout params or type would fail at run
     * time.
     */
    @NonNull
    public final FrameLayout llOne;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final FrameLayout llThree;
    @NonNull
    public final FrameLayout llTwo;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * posterView and titleBar are plain RelativeLayouts. Unlike the titleBar fields of the class
     * package and evaluate bases, this titleBar is not a TopBarLayout.
     */
    @NonNull
    public final RelativeLayout posterView;
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * topBar is typed only as View, so anything beyond basic View calls needs a cast.
     */
    @NonNull
    public final View topBar;
    @NonNull
    public final TextView tvAcquire;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvFriendCount;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvSecondAction;
    @NonNull
    public final TextView tvThirdAction;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTwo;
    /**
     * This starts as null. It changes only through setEventClick or setClick.
     */
    @Bindable
    public InviteActivity.EventClick eventClick;

    public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BabushkaText tvInviteTip, ImageView ivBack, ImageView viewBg, ImageView ivQrCode, ImageView ivAction
        , ImageView ivRlBg, View emptyView, LinearLayout llInviteCode, FrameLayout llOne, LinearLayout llParent
        , FrameLayout llThree, FrameLayout llTwo, NestedScrollView scrollView, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, RelativeLayout posterView, RelativeLayout titleBar, View topBar
        , TextView tvAcquire, TextView tvBuy, TextView tvAction, TextView tvFour, TextView tvName
        , TextView tvOne, TextView tvFriendCount, TextView tvRegister, TextView tvSecondAction
        , TextView tvThirdAction, TextView tvShare, TextView tvThree, TextView tvTitle, TextView tvTwo) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // It must be passed to super before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInviteTip = tvInviteTip;
        this.ivBack = ivBack;
        this.viewBg = viewBg;
        this.ivQrCode = ivQrCode;
        this.ivAction = ivAction;
        this.ivRlBg = ivRlBg;
        this.emptyView = emptyView;
        this.llInviteCode = llInviteCode;
        this.llOne = llOne;
        this.llParent = llParent;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.posterView = posterView;
        this.titleBar = titleBar;
        this.topBar = topBar;
        this.tvAcquire = tvAcquire;
        this.tvBuy = tvBuy;
        this.tvAction = tvAction;
        this.tvFour = tvFour;
        this.tvName = tvName;
        this.tvOne = tvOne;
        this.tvFriendCount = tvFriendCount;
        this.tvRegister = tvRegister;
        this.tvSecondAction = tvSecondAction;
        this.tvThirdAction = tvThirdAction;
        this.tvShare = tvShare;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
    }

    /**
     * Implementations handle storing the handler and rebinding. This base keeps no dirty flags.
     */
    public abstract void setEventClick(@Nullable InviteActivity.EventClick eventClick);

    /**
     * This forwards unchanged. Callers may use either name.
     */
    public void setClick(@Nullable InviteActivity.EventClick eventClick) {
        setEventClick(eventClick);
    }
}
