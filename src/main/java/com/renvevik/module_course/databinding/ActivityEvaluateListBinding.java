/*
 * Exposes five views of the evaluation list screen as final fields, together with one bindable
 * handler field whose setter is left to the subclass. The subclass constructor supplies the views,
 * and the handler can be set later through setEventClick or through setVariable with its variable
 * id.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the evaluation list and its eventClick variable, which no view calls.
 */
public abstract class ActivityEvaluateListBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.renvevik.module_course.ui.activity.EvaluateListActivity.EventClick eventClick;
  // views
  @NonNull
  public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout evaluateFlowLayout;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.view.View layoutNull;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field table; the view
   * arguments are stored in the order given and never reassigned.
   */
  public ActivityEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout, com.zhy.view.flowlayout.TagFlowLayout evaluateFlowLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View layoutNull
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.evaluateFlowLayout = evaluateFlowLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.layoutNull = layoutNull;
  }

  /**
   * In the subclass this stores the handler, marks it dirty, notifies property listeners and
   * schedules a rebind; null is accepted.
   */
  public abstract void setEventClick(@Nullable com.renvevik.module_course.ui.activity.EvaluateListActivity.EventClick eventClick);
}
