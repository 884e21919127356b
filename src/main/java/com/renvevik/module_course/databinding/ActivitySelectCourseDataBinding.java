/*
 * Parent binding for the course data selection layout. It keeps final references to seven views,
 * including a RecyclerView and a SmartRefreshLayout, plus the bindable click handler. The subclass
 * fills the views from its bindings array and implements the handler's setter.
 */
package com.renvevik.module_course.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectCourseDataBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity.EventClick eventClick;
  // views
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout topBar;
  @NonNull
  public final ShadowContainer shadowContainer;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView titleText;

  /**
   * Views are stored in parameter order; the subclass passes them from array indexes 1, 6, 5, 4,
   * 7, 3 and 2, so any reordering here must be matched there.
   */
  public ActivitySelectCourseDataBinding(Object _bindingComponent, View _root
    , int _localFieldCount, ImageView backIcon, RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout, RelativeLayout topBar, ShadowContainer shadowContainer
    , View topView, TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.shadowContainer = shadowContainer;
    this.topView = topView;
    this.titleText = titleText;
  }
  /**
   * The subclass marks dirty bit 0x1 and requests a rebind. A null handler removes the listeners
   * from the back icon and title text.
   */
  public abstract void setEventClick(@Nullable com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity.EventClick eventClick);

}
