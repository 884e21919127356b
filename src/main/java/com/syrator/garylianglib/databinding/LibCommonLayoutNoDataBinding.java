/*
 * Exposes the views of the lib_common_layout_no_data resource: an ImageView, a tip TextView and
 * the RelativeLayout that holds them. The inflate overloads narrow down to two inflateInternal
 * calls with that resource, and the bind overloads narrow down to one library bind call. Overloads
 * without a component fill it in with DataBindingUtil.getDefaultComponent().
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

public abstract class LibCommonLayoutNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvPlaceholderTip;

  /**
   * Only stores the views the subclass found; the field count is forwarded unchanged to
   * ViewDataBinding.
   */
  public LibCommonLayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlaceholderImage, RelativeLayout rlRootView, TextView tvPlaceholderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.rlRootView = rlRootView;
    this.tvPlaceholderTip = tvPlaceholderTip;
  }

  @NonNull
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root is used only for layout parameters and the view
    // stays detached.
    return ViewDataBinding.<LibCommonLayoutNoDataBinding>inflateInternal(inflater, R.layout.lib_common_layout_no_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with no parent and no attach.
    return ViewDataBinding.<LibCommonLayoutNoDataBinding>inflateInternal(inflater, R.layout.lib_common_layout_no_data, null, false, component);
  }

  public static LibCommonLayoutNoDataBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonLayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates a binding with a view already inflated from lib_common_layout_no_data and casts
    // the result to this type.
    return (LibCommonLayoutNoDataBinding)bind(component, view, R.layout.lib_common_layout_no_data);
  }
}
