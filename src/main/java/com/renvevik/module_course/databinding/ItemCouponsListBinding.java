/*
 * Holds the four views of one coupon row so code can reach them without looking them up. The
 * generated implementation finds the views by id and hands them in once through the constructor.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one coupon: the selection mark, the currency sign, the amount and the percent sign.
 */
public abstract class ItemCouponsListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivSample;
  @NonNull
  public final android.widget.TextView tvSyb;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvPercent;

  /**
   * Receives the views from slots 1 to 4 of the implementation's bindings array, in that order.
   */
  public ItemCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivSample, android.widget.TextView tvSyb, android.widget.TextView tvPrice, android.widget.TextView tvPercent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSample = ivSample;
    this.tvSyb = tvSyb;
    this.tvPrice = tvPrice;
    this.tvPercent = tvPercent;
  }
}
