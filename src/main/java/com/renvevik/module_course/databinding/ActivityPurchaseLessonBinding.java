/*
 * Holds final references to six views of the package list layout: a top view, a back ImageView, a
 * content LinearLayout, a TextView, a RecyclerView and an empty-state view. The subclass
 * constructor supplies them once, and no bindable variables are declared.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the teacher's package list.
 */
public abstract class ActivityPurchaseLessonBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.view.View topView;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final android.widget.TextView tvSingle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.view.View layoutNull;

  /**
   * The views are stored in parameter order, which must match the slot order of the subclass's
   * casts; _localFieldCount goes to ViewDataBinding to size its observed-field table.
   */
  public ActivityPurchaseLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.view.View topView, android.widget.ImageView ivBack, android.widget.LinearLayout contentLayout, android.widget.TextView tvSingle, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View layoutNull
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.tvSingle = tvSingle;
    this.recyclerView = recyclerView;
    this.layoutNull = layoutNull;
  }
}
