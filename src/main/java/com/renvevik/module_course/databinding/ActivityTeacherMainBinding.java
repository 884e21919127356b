/*
 * Holds final references to fifteen views of the teacher page and one child binding for an
 * included content layout, together with a bindable handler field whose setter is left to a
 * subclass. The views cover a top area with back and collect icons, a refresh layout, avatar, name
 * and sex views, two RecyclerViews and a bottom bar with two TextViews. The subclass supplies all
 * sixteen values once, and the handler is set afterward through setEventClick.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the teacher page, its included teacher content and the eventClick variable: back, collect, buy and book call the handler.
 */
public abstract class ActivityTeacherMainBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.renvevik.module_course.ui.activity.TeacherMainActivity.EventClick eventClick;
  // views
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivCollect;
  @NonNull
  public final android.widget.TextView tvBuy;
  @NonNull
  public final android.widget.TextView tvToAppoint;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final android.view.View topView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.ImageView ivAvatar;
  @NonNull
  public final android.widget.TextView tvNickname;
  @NonNull
  public final android.widget.ImageView ivSex;
  @NonNull
  public final android.widget.TextView testTag;
  @NonNull
  public final android.widget.LinearLayout llGrade;
  /**
   * rvWeek and rvWeekData are separate lists; keep them in that order in the constructor, since
   * their types match.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeek;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeekData;
  @NonNull
  public final android.widget.LinearLayout layoutBottom;
  /**
   * Unlike the other fields, this is a binding object for the included layout rather than a view;
   * the included layout's views are reached through that binding's own fields.
   */
  @NonNull
  public final com.renvevik.module_course.databinding.LayoutTeacherContentBinding layoutTeacherInfo;

  /**
   * The sixteen values are stored in parameter order; the views share types such as ImageView and
   * TextView, so the subclass must pass them in exactly this order. _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  public ActivityTeacherMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivBack, android.widget.ImageView ivCollect, android.widget.TextView tvBuy, android.widget.TextView tvToAppoint, android.widget.LinearLayout contentLayout, android.view.View topView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.ImageView ivSex, android.widget.TextView testTag, android.widget.LinearLayout llGrade, androidx.recyclerview.widget.RecyclerView rvWeek, androidx.recyclerview.widget.RecyclerView rvWeekData, android.widget.LinearLayout layoutBottom, com.renvevik.module_course.databinding.LayoutTeacherContentBinding layoutTeacherInfo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.tvBuy = tvBuy;
    this.tvToAppoint = tvToAppoint;
    this.contentLayout = contentLayout;
    this.topView = topView;
    this.refreshLayout = refreshLayout;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivSex = ivSex;
    this.testTag = testTag;
    this.llGrade = llGrade;
    this.rvWeek = rvWeek;
    this.rvWeekData = rvWeekData;
    this.layoutBottom = layoutBottom;
    this.layoutTeacherInfo = layoutTeacherInfo;
  }

  /**
   * Takes the handler for the back, collect, buy and book views; null is accepted by the
   * signature.
   */
  public abstract void setEventClick(@Nullable com.renvevik.module_course.ui.activity.TeacherMainActivity.EventClick eventClick);
}
