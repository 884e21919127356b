/*
 * Abstract binding for the dialog_list_text_select layout, exposing its list, cancel, confirm and
 * title views as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the returned
 * object is the generated DialogListTextSelectBindingImpl. Callers inflate it once and then work
 * on the four fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.R;

/**
 * Binding for R.layout.dialog_list_text_select: the title, the list, and the cancel and confirm texts.
 */
public abstract class DialogListTextSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The generated subclass passes the views in this parameter order, which differs from their slot
   * order in the layout. The local field count is 0 because nothing is observed.
   */
  public DialogListTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListTextSelectBinding>inflateInternal(inflater, R.layout.dialog_list_text_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached and its layout_ attributes are
    // not applied.
    return ViewDataBinding.<DialogListTextSelectBinding>inflateInternal(inflater, R.layout.dialog_list_text_select, null, false, component);
  }

  public static DialogListTextSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_list_text_select; a view from any other
    // layout does not produce this type.
    return (DialogListTextSelectBinding)bind(component, view, R.layout.dialog_list_text_select);
  }
}
