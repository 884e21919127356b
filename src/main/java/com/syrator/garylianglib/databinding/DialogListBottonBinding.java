/*
 * Abstract binding for the dialog_list_botton layout, holding its RecyclerView and its cancel
 * TextView as final fields. All six static methods end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the framework supplies the concrete
 * DialogListBottonBindingImpl.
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
 * Binding for R.layout.dialog_list_botton: the list of choices and the cancel text.
 */
public abstract class DialogListBottonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * The generated subclass calls this with views it has already found in the inflated tree.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  public DialogListBottonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogListBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, as every overload without a component argument
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListBottonBinding>inflateInternal(inflater, R.layout.dialog_list_botton, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied and the view comes back
    // unattached.
    return ViewDataBinding.<DialogListBottonBinding>inflateInternal(inflater, R.layout.dialog_list_botton, null, false, component);
  }

  public static DialogListBottonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBottonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only holds if that view came from
    // dialog_list_botton.
    return (DialogListBottonBinding)bind(component, view, R.layout.dialog_list_botton);
  }
}
