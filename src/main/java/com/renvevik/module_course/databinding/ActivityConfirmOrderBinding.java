/*
 * Declares the thirteen views of the order confirmation layout as final fields set once in the
 * constructor, so screen code reads them straight from the binding. The generated subclass fills
 * them from its slot array in the same order as the parameters, and the fields can't be reassigned
 * afterwards.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order confirmation: teacher, package, coupon, price to pay and submit.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.ImageView ivAvatar;
  @NonNull
  public final android.widget.TextView tvTeacherName;
  @NonNull
  public final android.widget.TextView tvCourseType;
  @NonNull
  public final android.widget.TextView tvClassHour;
  @NonNull
  public final android.widget.TextView tvDuration;
  @NonNull
  public final android.widget.TextView tvEffectiveTime;
  @NonNull
  public final android.widget.TextView tvPrice;
  /**
   * The only LinearLayout among the exposed views; the coupon row, which holds tvCoupon's text
   * area on screen through the layout.
   */
  @NonNull
  public final android.widget.LinearLayout layoutCoupon;
  @NonNull
  public final android.widget.TextView tvCoupon;
  @NonNull
  public final android.widget.TextView tvPayPrice;
  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Nine TextViews sit among the thirteen parameters, so the order must match the subclass's slots
   * 1 to 13 exactly; a slip still compiles but binds, for example, tvPrice to the coupon text.
   */
  public ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView ivAvatar, android.widget.TextView tvTeacherName, android.widget.TextView tvCourseType, android.widget.TextView tvClassHour, android.widget.TextView tvDuration, android.widget.TextView tvEffectiveTime, android.widget.TextView tvPrice, android.widget.LinearLayout layoutCoupon, android.widget.TextView tvCoupon, android.widget.TextView tvPayPrice, android.widget.TextView tvSubmit
  ) {
    // The subclass passes 0 here for the local field count, because this layout observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.ivAvatar = ivAvatar;
    this.tvTeacherName = tvTeacherName;
    this.tvCourseType = tvCourseType;
    this.tvClassHour = tvClassHour;
    this.tvDuration = tvDuration;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvPrice = tvPrice;
    this.layoutCoupon = layoutCoupon;
    this.tvCoupon = tvCoupon;
    this.tvPayPrice = tvPayPrice;
    this.tvSubmit = tvSubmit;
  }
}
