/*
 * Gives typed, final references to five views of the coupon list screen: a top bar, a refresh
 * layout wrapping a RecyclerView, an empty-state view and a confirm text. A subclass constructor
 * passes the views in once, and no bindable variables are declared, so these fields are the
 * binding's whole public surface.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the coupon list and its confirm button.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.view.View emptyView;
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The view arguments are stored exactly as given; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its table of observed fields, and the subclass passes 0.
   */
  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View emptyView, android.widget.TextView tvConfirm
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.tvConfirm = tvConfirm;
  }
}
