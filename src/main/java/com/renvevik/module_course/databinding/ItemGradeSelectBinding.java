/*
 * Holds a title and a nested grade list for one stage row, passed in once by the generated
 * implementation.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one stage with the grid of its grades.
 */
public abstract class ItemGradeSelectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gradeRecyview;

  /**
   * Receives the title from slot 1 and the RecyclerView from slot 2 of the bindings array.
   */
  public ItemGradeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView gradeRecyview
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.gradeRecyview = gradeRecyview;
  }
}
