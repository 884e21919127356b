/*
 * Gives typed access to the key and value text views of the item_key_val layout, and creates
 * instances either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its component-taking partner,
 * passing DataBindingUtil.getDefaultComponent(). Those partners hand R.layout.item_key_val to the
 * ViewDataBinding runtime, which returns the concrete subclass.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class ItemKeyValBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores views that the subclass has already located, so no lookups happen here;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemKeyValBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  /**
   * When root is non-null, it supplies the layout params for the inflated view, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static ItemKeyValBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyValBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyValBinding>inflateInternal(inflater, R.layout.item_key_val, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyValBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyValBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view with no parent and no parent-derived
    // layout params; the caller attaches it.
    return ViewDataBinding.<ItemKeyValBinding>inflateInternal(inflater, R.layout.item_key_val, null, false, component);
  }

  public static ItemKeyValBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyValBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class; the cast only succeeds when view was
    // inflated from item_key_val.
    return (ItemKeyValBinding)bind(component, view, R.layout.item_key_val);
  }
}
