/*
 * Exposes the selection icon, the divider, the root LinearLayout and the item text view of the
 * item_list_text_select layout. Instances are built by inflating that layout or by binding a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which hand
 * R.layout.item_list_text_select to the ViewDataBinding runtime to obtain the concrete binding.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class ItemListTextSelectBinding extends ViewDataBinding {
  /**
   * This image view is the only field not also found in ItemListBottomBinding; line, llParent and
   * tvItem match it by name and type.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  /**
   * This is the same view as the binding root: the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvItem;

  /**
   * Parameters come in field order and hold views that a subclass has already found.
   */
  public ItemListTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, View line, LinearLayout llParent, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.line = line;
    this.llParent = llParent;
    this.tvItem = tvItem;
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ItemListTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListTextSelectBinding>inflateInternal(inflater, R.layout.item_list_text_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without
    // parent-derived layout params.
    return ViewDataBinding.<ItemListTextSelectBinding>inflateInternal(inflater, R.layout.item_list_text_select, null, false, component);
  }

  public static ItemListTextSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast succeeds only for a view inflated from
    // item_list_text_select.
    return (ItemListTextSelectBinding)bind(component, view, R.layout.item_list_text_select);
  }
}
