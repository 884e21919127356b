/*
 * Holds typed references to the wallet screen's views and its bindable handler. The views are
 * three BabushkaText amounts, an image, a divider view, a NestedScrollView, a RecyclerView, a
 * SmartRefreshLayout, a top bar and three text views. The constructor only copies the references
 * it is given. The handler field is declared here, and a subclass implements setEventClick.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvevik.module_mine.ui.activity.wallet.WalletActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Base for the wallet screen: the frozen, refund and cash amounts, the eye toggle, the two withdraw
 * buttons, the account detail list and its empty view (divider).
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final BabushkaText firstBabushkaText;
    @NonNull
    public final BabushkaText secondBabushkaText;
    @NonNull
    public final BabushkaText thirdBabushkaText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * The bindable handler for the screen. This class only declares it and never reads it.
     */
    @Bindable
    public WalletActivity.EventClick mEventClick;

    /**
     * Several parameters share a type: three BabushkaText and three TextView. They are matched
     * only by position, so an argument order that differs from the parameter list still compiles
     * but swaps the fields.
     */
    public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BabushkaText firstBabushkaText, BabushkaText secondBabushkaText, BabushkaText thirdBabushkaText
        , ImageView imageView, View divider, NestedScrollView scrollView, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, TopBarLayout topBarLayout, TextView detailTextView
        , TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBabushkaText = firstBabushkaText;
        this.secondBabushkaText = secondBabushkaText;
        this.thirdBabushkaText = thirdBabushkaText;
        this.imageView = imageView;
        this.divider = divider;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
        this.detailTextView = detailTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * The only abstract member, so any concrete wallet binding must provide this setter.
     */
    public abstract void setEventClick(@Nullable WalletActivity.EventClick eventClick);
}
