/*
 * Gives an adapter typed, non-null handles on the six views of one lesson package row, so it can
 * fill texts and card styling without looking views up by id. Each view arrives once through the
 * constructor and stays in a final field. The superclass receives the binding component, the root
 * view and the count of fields it observes.
 */
package com.renvevik.module_course.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.ShadowContainer;

/**
 * Holds the views of one package row: its card, background, class hours, their label, price and
 * tip.
 */
public abstract class ItemLessonPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ShadowContainer cardView;
  @NonNull
  public final TextView tvClassHourStr;
  @NonNull
  public final TextView tvClassHour;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvPrice;

  public ItemLessonPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout rootLayout, ShadowContainer cardView, TextView tvClassHourStr, TextView tvClassHour
    , TextView tvTip, TextView tvPrice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.tvClassHourStr = tvClassHourStr;
    this.tvClassHour = tvClassHour;
    this.tvTip = tvTip;
    this.tvPrice = tvPrice;
  }
}
