/*
 * Gives typed access to the lib_common_layout_title_bar resource: a FrameLayout root, an inner
 * LinearLayout, a top View, an appcompat Toolbar and a title TextView. Each inflate overload
 * reaches inflateInternal with this resource, and each bind overload reaches the library bind
 * call, cast back to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonLayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTopBarRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * Assigns the views found by the subclass to the public fields; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public LibCommonLayoutTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fTitleTv, FrameLayout frameLayout, LinearLayout llTopBarRoot,
      Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fTitleTv = fTitleTv;
    this.frameLayout = frameLayout;
    this.llTopBarRoot = llTopBarRoot;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @NonNull
  public static LibCommonLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, attachToRoot false), with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides the parent and whether to attach; the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<LibCommonLayoutTitleBarBinding>inflateInternal(inflater, R.layout.lib_common_layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same path as the four-argument form, with a null parent and no attach.
    return ViewDataBinding.<LibCommonLayoutTitleBarBinding>inflateInternal(inflater, R.layout.lib_common_layout_title_bar, null, false, component);
  }

  public static LibCommonLayoutTitleBarBinding bind(@NonNull View view) {
    // Delegates using DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonLayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from lib_common_layout_title_bar; the library result is
    // narrowed by the cast.
    return (LibCommonLayoutTitleBarBinding)bind(component, view, R.layout.lib_common_layout_title_bar);
  }
}
