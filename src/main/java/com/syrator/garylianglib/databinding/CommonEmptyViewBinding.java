/*
 * Exposes the error icon and the description view of the common_empty_view layout, and provides
 * the static inflate and bind factories for it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding with this layout's resource id.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class CommonEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorDesc;

  /**
   * Both views are supplied by the subclass after it locates them in the inflated layout.
   */
  public CommonEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorIcon, TextView tvErrorDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorDesc = tvErrorDesc;
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, R.layout.common_empty_view, null, false, component);
  }

  public static CommonEmptyViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated common_empty_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning this layout's binding type for the given
    // resource id.
    return (CommonEmptyViewBinding)bind(component, view, R.layout.common_empty_view);
  }
}
