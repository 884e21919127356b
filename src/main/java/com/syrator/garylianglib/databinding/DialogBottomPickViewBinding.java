/*
 * Gives callers typed access to the pick dialog's three views, and the ways to get a binding:
 * inflate a new view from the layout, with or without a parent, or bind a view that is already
 * inflated. Each non-deprecated entry passes the default binding component to its deprecated twin,
 * which does the work through ViewDataBinding.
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
import com.syrator.garylianglib.widget.cusview.pickview.PickValueView;

/**
 * Binding for R.layout.dialog_bottom_pick_view: the title, the confirm text and the picker.
 */
public abstract class DialogBottomPickViewBinding extends ViewDataBinding {
  @NonNull
  public final PickValueView pvData;

  @NonNull
  public final TextView tvCofirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in as constructor arguments and are stored unchanged; _localFieldCount goes to
   * ViewDataBinding.
   */
  public DialogBottomPickViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickValueView pvData, TextView tvCofirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvData = pvData;
    this.tvCofirm = tvCofirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true and root is non-null, the view is
    // added to root. The binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed by the generic
    // argument.
    return ViewDataBinding.<DialogBottomPickViewBinding>inflateInternal(inflater, R.layout.dialog_bottom_pick_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's XML layout params are not applied, as with
    // LayoutInflater and a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomPickViewBinding>inflateInternal(inflater, R.layout.dialog_bottom_pick_view, null, false, component);
  }

  public static DialogBottomPickViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomPickViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the data binding mappers by this layout id and casts the result
    // to this type.
    return (DialogBottomPickViewBinding)bind(component, view, R.layout.dialog_bottom_pick_view);
  }
}
