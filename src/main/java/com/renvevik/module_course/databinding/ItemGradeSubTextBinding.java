/*
 * Holds the frame, name text and tick image of one grade or subject cell. Unlike the other item
 * bindings, the root layout is itself a field, so code can change the cell frame through the
 * binding.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one grade or subject cell: its frame, name and tick.
 */
public abstract class ItemGradeSubTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.ImageView ivSelect;

  /**
   * rootLayout comes from slot 0, the tree's root, and the text and image come from slots 1 and 2.
   */
  public ItemGradeSubTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout rootLayout, android.widget.TextView tvContent, android.widget.ImageView ivSelect
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.ivSelect = ivSelect;
  }
}
