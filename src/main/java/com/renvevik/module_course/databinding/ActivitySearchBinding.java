/*
 * Parent binding for the search layout. It holds final references to seven of the layout's views,
 * given to its constructor, and the bindable click handler. Each subclass implements the handler's
 * setter so that setting it also schedules the click listeners to be rebound.
 */
package com.renvevik.module_course.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  // variables
  @Bindable
  public com.renvevik.module_course.ui.activity.search.SearchActivity.EventClick eventClick;
  // views
  @NonNull
  public final EditText searchEditText;
  @NonNull
  public final TagFlowLayout historyFlowLayout;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final RelativeLayout historyContainer;
  @NonNull
  public final View topView;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final TextView searchText;

  /**
   * Each view is stored exactly as passed, in parameter order; the subclass supplies them from its
   * bindings array by index.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText searchEditText, TagFlowLayout historyFlowLayout, ImageView backIcon
    , RelativeLayout historyContainer, View topView, ImageView searchIcon, TextView searchText
  ) {
    // The local field count goes up unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.historyFlowLayout = historyFlowLayout;
    this.backIcon = backIcon;
    this.historyContainer = historyContainer;
    this.topView = topView;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }
  /**
   * The subclass stores the handler in eventClick and marks it for the next binding pass. Null is
   * allowed and removes the click listeners.
   */
  public abstract void setEventClick(@Nullable com.renvevik.module_course.ui.activity.search.SearchActivity.EventClick eventClick);

}
