/*
 * Gives an adapter typed, non-null handles on the ten views of one day column of a week schedule,
 * so it can switch headers, show the tip and fill the day's slots without id lookups. The two
 * header containers, ivToday and ivNormal, each have their own date and weekday texts (tvTodayDate
 * and tvTodayWeek, tvDate and tvWeekName), so code that fills a column chooses which pair to
 * write. Each view is assigned once in the constructor and kept in a final field.
 */
package com.renvevik.module_course.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.ShadowContainer;

/**
 * Holds the views of one day column: its header (today's or the normal one), the selection tip and
 * the list of the day's time slots.
 */
public abstract class ItemWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final LinearLayout ivToday;
  /**
   * rvTimes is a list nested inside the column, so each day column carries its own list of slots.
   */
  @NonNull
  public final RecyclerView rvTimes;
  @NonNull
  public final RelativeLayout weekLayout;
  @NonNull
  public final LinearLayout ivNormal;
  @NonNull
  public final ShadowContainer llSelectTip;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvTodayDate;
  @NonNull
  public final TextView tvWeekName;
  @NonNull
  public final TextView tvTodayWeek;

  public ItemWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout llRoot, LinearLayout ivToday, RecyclerView rvTimes, RelativeLayout weekLayout
    , LinearLayout ivNormal, ShadowContainer llSelectTip, TextView tvDate, TextView tvTodayDate
    , TextView tvWeekName, TextView tvTodayWeek
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.ivToday = ivToday;
    this.rvTimes = rvTimes;
    this.weekLayout = weekLayout;
    this.ivNormal = ivNormal;
    this.llSelectTip = llSelectTip;
    this.tvDate = tvDate;
    this.tvTodayDate = tvTodayDate;
    this.tvWeekName = tvWeekName;
    this.tvTodayWeek = tvTodayWeek;
  }
}
