/*
 * Holds the single text view of one time-slot item for the generated implementation.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The view of one time slot.
 */
public abstract class ItemDateTimeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * Receives the text from slot 1 of the implementation's bindings array.
   */
  public ItemDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tvDate
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }
}
