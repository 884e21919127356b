/*
 * Gives typed access to the views of the lib_common_item_no_data_layout resource: a placeholder
 * image, a tip text and their RelativeLayout root. Every inflate overload ends in inflateInternal
 * with that resource, and both bind overloads end in the library bind call, whose result is cast
 * to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonItemNoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvPlaceholderTip;

  /**
   * Stores views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LibCommonItemNoDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlaceholderImage, RelativeLayout rlRootView,
      TextView tvPlaceholderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.rlRootView = rlRootView;
    this.tvPlaceholderTip = tvPlaceholderTip;
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach; the component again comes from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<LibCommonItemNoDataLayoutBinding>inflateInternal(inflater, R.layout.lib_common_item_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibCommonItemNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LibCommonItemNoDataLayoutBinding>inflateInternal(inflater, R.layout.lib_common_item_no_data_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LibCommonItemNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonItemNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call is typed as ViewDataBinding, so the result is narrowed here.
    return (LibCommonItemNoDataLayoutBinding)bind(component, view, R.layout.lib_common_item_no_data_layout);
  }
}
