/*
 * Declares the views the booking layout's binding exposes, each a final field fixed at
 * construction. The generated subclass finds the views in the inflated layout and hands them to
 * the constructor in slot order, and screen code then reads them straight from the binding.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the booking screen: the chosen times, grade and subject, course type, package flag and confirm.
 */
public abstract class ActivityAppointMentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.syrator.garylianglib.widget.cusview.TopBarLayout tvTitle;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  @NonNull
  public final com.zhy.view.flowlayout.FlowLayout timeTagLayout;
  @NonNull
  public final android.widget.TextView gradepicker;
  @NonNull
  public final android.widget.TextView courseType;
  @NonNull
  public final android.widget.ImageView ivUsePackage;
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The subclass passes 0 for _localFieldCount and the views in the order listed here; swapping
   * two arguments of the same type, such as the TextViews gradepicker, courseType and tvConfirm,
   * still compiles but binds the wrong views.
   */
  public ActivityAppointMentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.syrator.garylianglib.widget.cusview.TopBarLayout tvTitle, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, com.zhy.view.flowlayout.FlowLayout timeTagLayout, android.widget.TextView gradepicker, android.widget.TextView courseType, android.widget.ImageView ivUsePackage, android.widget.TextView tvConfirm
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.refresh = refresh;
    this.timeTagLayout = timeTagLayout;
    this.gradepicker = gradepicker;
    this.courseType = courseType;
    this.ivUsePackage = ivUsePackage;
    this.tvConfirm = tvConfirm;
  }
}
