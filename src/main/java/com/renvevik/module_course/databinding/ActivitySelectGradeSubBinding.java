/*
 * Parent binding for the grade and subject selection layout. It holds final references to twelve
 * views, among them two RecyclerViews, a TagFlowLayout and a SmartRefreshLayout. It declares no
 * bindable variables, so the binding supplies view references only and nothing is rebound from
 * data.
 */
package com.renvevik.module_course.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySelectGradeSubBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView gradeRecyclerView;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final View layoutNull;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout classLayout;
  @NonNull
  public final RelativeLayout subjectLayout;
  @NonNull
  public final RelativeLayout topBar;
  @NonNull
  public final ShadowContainer shadowContainer;
  @NonNull
  public final RecyclerView subRecyclerView;
  @NonNull
  public final TagFlowLayout subjectFlowLayout;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView confirmText;

  /**
   * All twelve views are stored in parameter order. The subclass passes them from array indexes 8,
   * 5, 2, 6, 7, 9, 4, 12, 10, 11, 3 and 13, so any reordering here must be matched there.
   */
  public ActivitySelectGradeSubBinding(Object _bindingComponent, View _root
    , int _localFieldCount, RecyclerView gradeRecyclerView, ImageView closeIcon
    , View layoutNull, SmartRefreshLayout refreshLayout, RelativeLayout classLayout
    , RelativeLayout subjectLayout, RelativeLayout topBar, ShadowContainer shadowContainer
    , RecyclerView subRecyclerView, TagFlowLayout subjectFlowLayout, View topView, TextView confirmText
  ) {
    // The subclass passes a local field count of 0, as there are no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeRecyclerView = gradeRecyclerView;
    this.closeIcon = closeIcon;
    this.layoutNull = layoutNull;
    this.refreshLayout = refreshLayout;
    this.classLayout = classLayout;
    this.subjectLayout = subjectLayout;
    this.topBar = topBar;
    this.shadowContainer = shadowContainer;
    this.subRecyclerView = subRecyclerView;
    this.subjectFlowLayout = subjectFlowLayout;
    this.topView = topView;
    this.confirmText = confirmText;
  }
}
