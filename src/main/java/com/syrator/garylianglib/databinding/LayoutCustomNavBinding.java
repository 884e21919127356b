/*
 * Holds typed references to the views of the layout_custom_nav layout, and builds instances by
 * inflating that layout or by binding a view already inflated from it. The views are four numbered
 * sets of a RelativeLayout, an ImageView and a TextView, plus one view typed only as View.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * component-taking overloads. Those give R.layout.layout_custom_nav to the ViewDataBinding
 * runtime, which returns the concrete binding.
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

public abstract class LayoutCustomNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llBottom;

  /**
   * The numeric suffix is shared across the rl, iv and tv fields; nothing in this class links
   * those views beyond the shared number.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Parameters come in field order as views a subclass has already found, and no lookups happen
   * here.
   */
  public LayoutCustomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, View llBottom,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llBottom = llBottom;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static LayoutCustomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomNavBinding>inflateInternal(inflater, R.layout.layout_custom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent and no
    // parent-derived layout params until the caller adds it.
    return ViewDataBinding.<LayoutCustomNavBinding>inflateInternal(inflater, R.layout.layout_custom_nav, null, false, component);
  }

  public static LayoutCustomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast succeeds only when view was inflated from
    // layout_custom_nav.
    return (LayoutCustomNavBinding)bind(component, view, R.layout.layout_custom_nav);
  }
}
