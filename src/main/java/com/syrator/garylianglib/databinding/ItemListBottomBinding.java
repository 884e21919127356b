/*
 * Exposes the divider view, the root LinearLayout and the item text view of the item_list_bottom
 * layout, and builds instances by inflating that layout or by binding a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * component-taking overloads. Those give R.layout.item_list_bottom to the ViewDataBinding runtime,
 * which returns the concrete binding.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class ItemListBottomBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * This is the same view as the binding root: the concrete subclass fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvItem;

  /**
   * Parameters arrive in field order as views a subclass has already found; nothing is looked up
   * here.
   */
  public ItemListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llParent, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llParent = llParent;
    this.tvItem = tvItem;
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ItemListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBottomBinding>inflateInternal(inflater, R.layout.item_list_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<ItemListBottomBinding>inflateInternal(inflater, R.layout.item_list_bottom, null, false, component);
  }

  public static ItemListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_list_bottom, because the layout id
    // selects the binding class.
    return (ItemListBottomBinding)bind(component, view, R.layout.item_list_bottom);
  }
}
