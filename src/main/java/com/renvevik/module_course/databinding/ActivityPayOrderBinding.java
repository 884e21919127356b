/*
 * Gives final references to fifteen views of the payment layout: a title bar, price and time text,
 * a loading view, a pay-way group holding a balance row and a WeChat row each with a select icon,
 * a combined-pay row with an amount text, and a bottom bar with a confirm text. No bindable
 * variables are declared, so the views reached through these fields are the binding's whole
 * interface. The subclass constructor passes all fifteen in once, and they are never reassigned.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the pay screen: the price, time left, balance and WeChat choices and confirm.
 */
public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvPayTime;
  @NonNull
  public final android.view.View layoutLoading;
  @NonNull
  public final android.widget.LinearLayout layoutPayWay;
  /**
   * Balance and WeChat rows are separate RelativeLayouts, each paired with its own ImageView for
   * the selected mark.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutBalancePay;
  @NonNull
  public final android.widget.TextView tvBalanceTitle;
  @NonNull
  public final android.widget.TextView tvCanPayMoney;
  @NonNull
  public final android.widget.ImageView ivBalanceSelect;
  @NonNull
  public final android.widget.RelativeLayout layoutWechatPay;
  @NonNull
  public final android.widget.ImageView ivWechatSelect;
  @NonNull
  public final android.widget.LinearLayout layoutCombinedPay;
  @NonNull
  public final android.widget.TextView tvActualPay;
  @NonNull
  public final android.widget.LinearLayout layoutBottom;
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Arguments arrive in slot order 1 to 15 of the mapped array and are stored unchanged. Several
   * share a type, such as the six TextViews, so swapping two parameters would compile but attach
   * views to the wrong fields.
   */
  public ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar, android.widget.TextView tvPrice, android.widget.TextView tvPayTime, android.view.View layoutLoading, android.widget.LinearLayout layoutPayWay, android.widget.RelativeLayout layoutBalancePay, android.widget.TextView tvBalanceTitle, android.widget.TextView tvCanPayMoney, android.widget.ImageView ivBalanceSelect, android.widget.RelativeLayout layoutWechatPay, android.widget.ImageView ivWechatSelect, android.widget.LinearLayout layoutCombinedPay, android.widget.TextView tvActualPay, android.widget.LinearLayout layoutBottom, android.widget.TextView tvConfirm
  ) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvPrice = tvPrice;
    this.tvPayTime = tvPayTime;
    this.layoutLoading = layoutLoading;
    this.layoutPayWay = layoutPayWay;
    this.layoutBalancePay = layoutBalancePay;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCanPayMoney = tvCanPayMoney;
    this.ivBalanceSelect = ivBalanceSelect;
    this.layoutWechatPay = layoutWechatPay;
    this.ivWechatSelect = ivWechatSelect;
    this.layoutCombinedPay = layoutCombinedPay;
    this.tvActualPay = tvActualPay;
    this.layoutBottom = layoutBottom;
    this.tvConfirm = tvConfirm;
  }
}
