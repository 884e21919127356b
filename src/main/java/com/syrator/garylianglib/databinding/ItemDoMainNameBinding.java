/*
 * Gives final references to the three views of item_do_main_name, one ImageView and two TextViews,
 * plus static bind and inflate entry points. Each entry point passes R.layout.item_do_main_name
 * and either the default or a given binding component to the ViewDataBinding helpers.
 * ItemDoMainNameBindingImpl delivers the located views to the constructor.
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

public abstract class ItemDoMainNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final TextView tvDoMainName;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDoMainName and tvTitle share a type, so the compiler cannot check their order; the subclass
   * passes slot 2, then slot 1.
   */
  public ItemDoMainNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChose, TextView tvDoMainName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChose = ivChose;
    this.tvDoMainName = tvDoMainName;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated item_do_main_name view with the component from DataBindingUtil.getDefaultComponent().
   */
  public static ItemDoMainNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoMainNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoMainNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for R.layout.item_do_main_name, cast to this type.
    return (ItemDoMainNameBinding)bind(component, view, R.layout.item_do_main_name);
  }

  @Deprecated
  @NonNull
  public static ItemDoMainNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_do_main_name, attaching it to root only when attachToRoot is true,
    // and binds it with component.
    return (ItemDoMainNameBinding)inflateInternal(inflater, R.layout.item_do_main_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoMainNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoMainNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the caller attaches the returned root.
    return (ItemDoMainNameBinding)inflateInternal(inflater, R.layout.item_do_main_name, null, false, component);
  }
}
