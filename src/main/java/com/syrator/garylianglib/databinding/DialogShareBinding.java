/*
 * Exposes the three views of the dialog_share layout as final fields: two LinearLayout rows and a
 * cancel TextView. It also provides the static ways to get an instance. Every bind and inflate
 * overload resolves to ViewDataBinding.bind or inflateInternal with R.layout.dialog_share, while
 * DialogShareBindingImpl locates the views and calls the constructor.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final TextView tvCancel;

  /**
   * The two LinearLayout parameters share a type, so swapping them would compile and quietly
   * exchange llCircle and llFriend; callers must keep this order.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCircle, LinearLayout llFriend, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCircle = llCircle;
    this.llFriend = llFriend;
    this.tvCancel = tvCancel;
  }

  /**
   * Binds an already inflated dialog_share view with the component from DataBindingUtil.getDefaultComponent().
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the caller is responsible for adding the returned
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.dialog_share and narrows it to this type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_share, attaching it to root only if attachToRoot is true, and binds
    // it with component.
    return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back unattached.
    return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }
}
