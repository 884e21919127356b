/*
 * Holds final references to twenty views of the filter layout, together with a bindable handler
 * field whose setter is left to a subclass. The views include two EditTexts, six TagFlowLayouts, a
 * refresh layout, a top bar area, a bottom LinearLayout and several TextViews. The subclass
 * constructor supplies every view once, and the handler is set afterward through setEventClick.
 */
package com.renvevik.module_course.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of the screen (filter) layout and the eventClick variable. The close icon, the
 * grade and subject text, the time text, reset and confirm call the handler.
 */
public abstract class ActivityScreenBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.renvevik.module_course.ui.activity.appointment.ScreenActivity.EventClick eventClick;
  // views
  @NonNull
  public final EditText etMax;
  /**
   * etMin is passed after etMax in the constructor; keep the two in that order, since both are
   * EditTexts and a swap would still compile.
   */
  @NonNull
  public final EditText etMin;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout llSelect;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout rlTopbar;
  @NonNull
  public final ShadowContainer sc;
  /**
   * Six TagFlowLayout fields follow; all share one type, so only their position in the constructor
   * decides which view each field gets.
   */
  @NonNull
  public final TagFlowLayout flowGrade;
  @NonNull
  public final TagFlowLayout flowPrice;
  @NonNull
  public final TagFlowLayout flowSex;
  @NonNull
  public final TagFlowLayout flowCourseTag;
  @NonNull
  public final TagFlowLayout flowSchool;
  @NonNull
  public final TagFlowLayout flowTeacher;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView actionText5;
  @NonNull
  public final TextView tvGradeSub;
  @NonNull
  public final TextView actionText4;
  @NonNull
  public final TextView tvSelectTime;
  @NonNull
  public final TextView tvTabTitle;

  /**
   * Twenty views are stored in parameter order; several parameters share a type, so the subclass
   * must pass them in exactly this order. _localFieldCount sizes ViewDataBinding's observed-field
   * table.
   */
  public ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText etMax, EditText etMin, ImageView backIcon, LinearLayout llBottom, LinearLayout llSelect
    , SmartRefreshLayout refreshLayout, RelativeLayout rlTopbar, ShadowContainer sc, TagFlowLayout flowGrade
    , TagFlowLayout flowPrice, TagFlowLayout flowSex, TagFlowLayout flowCourseTag, TagFlowLayout flowSchool
    , TagFlowLayout flowTeacher, View topView, TextView actionText5, TextView tvGradeSub, TextView actionText4
    , TextView tvSelectTime, TextView tvTabTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMax = etMax;
    this.etMin = etMin;
    this.backIcon = backIcon;
    this.llBottom = llBottom;
    this.llSelect = llSelect;
    this.refreshLayout = refreshLayout;
    this.rlTopbar = rlTopbar;
    this.sc = sc;
    this.flowGrade = flowGrade;
    this.flowPrice = flowPrice;
    this.flowSex = flowSex;
    this.flowCourseTag = flowCourseTag;
    this.flowSchool = flowSchool;
    this.flowTeacher = flowTeacher;
    this.topView = topView;
    this.actionText5 = actionText5;
    this.tvGradeSub = tvGradeSub;
    this.actionText4 = actionText4;
    this.tvSelectTime = tvSelectTime;
    this.tvTabTitle = tvTabTitle;
  }

  /**
   * Takes the handler for this layout; null is accepted by the signature.
   */
  public abstract void setEventClick(@Nullable com.renvevik.module_course.ui.activity.appointment.ScreenActivity.EventClick eventClick);

}
