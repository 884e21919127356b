/*
 * Holds typed, final references to the views of the dialog_pay_password layout and offers the
 * static ways to build one. Callers use inflate to create the view tree and the binding together,
 * or bind to wrap a view that is already inflated. Both paths end in ViewDataBinding helpers keyed
 * by R.layout.dialog_pay_password. DialogPayPasswordBindingImpl locates the concrete views and
 * hands them to the constructor, and from then on each view field is fixed and declared non-null.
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
import com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView;

/**
 * Abstract, so an instance comes only from a subclass that has already found every view; the
 * constructor just records what it is given.
 */
public abstract class DialogPayPasswordBinding extends ViewDataBinding {
  /**
   * imgPass1 to imgPass6 are six numbered ImageView slots that run parallel to the six TextView
   * slots tvPass1 to tvPass6.
   */
  @NonNull
  public final ImageView imgPass1;

  @NonNull
  public final ImageView imgPass2;

  @NonNull
  public final ImageView imgPass3;

  @NonNull
  public final ImageView imgPass4;

  @NonNull
  public final ImageView imgPass5;

  @NonNull
  public final ImageView imgPass6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  /**
   * Typed as the custom VirtualKeyboardView, so the view found for this id must be that class, or
   * the cast in DialogPayPasswordBindingImpl throws ClassCastException.
   */
  @NonNull
  public final VirtualKeyboardView virtualKeyboardView;

  public DialogPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPass1, ImageView imgPass2, ImageView imgPass3, ImageView imgPass4,
      ImageView imgPass5, ImageView imgPass6, ImageView ivClose, LinearLayout llPwd,
      TextView tvChange, TextView tvPass1, TextView tvPass2, TextView tvPass3, TextView tvPass4,
      TextView tvPass5, TextView tvPass6, VirtualKeyboardView virtualKeyboardView) {
    // The local field count tells the base class how many observable fields to track;
    // DialogPayPasswordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPass1 = imgPass1;
    this.imgPass2 = imgPass2;
    this.imgPass3 = imgPass3;
    this.imgPass4 = imgPass4;
    this.imgPass5 = imgPass5;
    this.imgPass6 = imgPass6;
    this.ivClose = ivClose;
    this.llPwd = llPwd;
    this.tvChange = tvChange;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.virtualKeyboardView = virtualKeyboardView;
  }

  /**
   * Binds an already inflated dialog_pay_password view using the component from
   * DataBindingUtil.getDefaultComponent().
   */
  public static DialogPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to root or only
   * returned.
   */
  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning, for R.layout.dialog_pay_password, a
    // binding of this type.
    return (DialogPayPasswordBinding)bind(component, view, R.layout.dialog_pay_password);
  }

  @Deprecated
  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_pay_password, adds it to root only when
    // attachToRoot is true, and binds the result with the given component.
    return (DialogPayPasswordBinding)inflateInternal(inflater, R.layout.dialog_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the overload below inflates with a null root and attachToRoot false, so
    // the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPayPasswordBinding)inflateInternal(inflater, R.layout.dialog_pay_password, null, false, component);
  }
}
