/*
 * Holds the course tab's views and its eventClick variable for the generated implementation. The
 * implementation passes each mapped view once through the constructor, and the fields are final
 * from then on. setEventClick is left abstract, so the implementation decides how a new handler is
 * stored and rebound.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the course tab and its eventClick variable: the grade and subject, search, screen and add texts call the handler.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.renvevik.module_course.ui.CourseFragment.EventClick eventClick;
  // views
  @NonNull
  public final android.widget.TextView gradeSubjectText;
  @NonNull
  public final android.widget.TextView searchText;
  @NonNull
  public final android.widget.TextView screenText;
  @NonNull
  public final android.widget.TextView addText;
  @NonNull
  public final android.widget.LinearLayout titleBar;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.view.View layoutNull;

  /**
   * Receives the views already cast from the implementation's bindings array, in slot order 1 to
   * 8, and passes the local field count up to ViewDataBinding.
   */
  public FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView gradeSubjectText, android.widget.TextView searchText, android.widget.TextView screenText, android.widget.TextView addText, android.widget.LinearLayout titleBar, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View layoutNull
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeSubjectText = gradeSubjectText;
    this.searchText = searchText;
    this.screenText = screenText;
    this.addText = addText;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.layoutNull = layoutNull;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind, so the listeners
   * change on the next bindings pass.
   */
  public abstract void setEventClick(@Nullable com.renvevik.module_course.ui.CourseFragment.EventClick eventClick);
}
