/*
 * Declares the typed view references and the static entry points for the activity_do_main_choice
 * layout. Callers get an instance by inflating the layout through an inflate overload or by
 * wrapping an inflated view with bind, and each path ends in ViewDataBinding. The concrete
 * subclass supplies setHander, which stores the click handler in mHander and schedules a rebind so
 * the submit button's listener follows it.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.ui.DoMainChoiceActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDoMainChoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBarLayout topBarLayout;

  @NonNull
  public final View topView2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view1;

  /**
   * This is the click handler used by the layout. getHander only reads it, so it should be
   * replaced through setHander, which also marks the binding dirty.
   */
  @Bindable
  public DoMainChoiceActivity.EventClick mHander;

  /**
   * The views arrive already located. The int is the number of observed local fields and goes
   * straight to the base class.
   */
  public ActivityDoMainChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputValue, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TopBarLayout topBarLayout, View topView2, TextView tvSubmit, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputValue = etInputValue;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBarLayout = topBarLayout;
    this.topView2 = topView2;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
  }

  public abstract void setHander(@Nullable DoMainChoiceActivity.EventClick hander);

  @Nullable
  public DoMainChoiceActivity.EventClick getHander() {
    return mHander;
  }

  @NonNull
  public static ActivityDoMainChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoMainChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivityDoMainChoiceBinding>inflateInternal(inflater, R.layout.activity_do_main_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoMainChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the no-root overload below, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoMainChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDoMainChoiceBinding>inflateInternal(inflater, R.layout.activity_do_main_choice, null, false, component);
  }

  public static ActivityDoMainChoiceBinding bind(@NonNull View view) {
    // Binds an already inflated view, using DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoMainChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_do_main_choice layout, because the cast
    // relies on the base class returning this layout's binding type.
    return (ActivityDoMainChoiceBinding)bind(component, view, R.layout.activity_do_main_choice);
  }
}
