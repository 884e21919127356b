/*
 * Gives typed access to the lib_common_layout_title resource, which extends the title bar with a
 * search row made of a LinearLayout, an EditText, an ImageView and a cancel TextView. The root is
 * a FrameLayout, and inside it are a LinearLayout, a top View, an appcompat Toolbar and a title
 * TextView. Every inflate overload reaches inflateInternal with this resource, and bind reaches
 * the library bind call cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibCommonLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final TextView fTitleCancel;

  @NonNull
  public final ImageView fTitleImg;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopBarRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topBarFrameLayout;

  @NonNull
  public final View topView;

  /**
   * Stores the nine views located by the subclass; the parameters are in alphabetical field order,
   * not layout order, and _localFieldCount goes to ViewDataBinding.
   */
  public LibCommonLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, TextView fTitleCancel, ImageView fTitleImg, TextView fTitleTv,
      LinearLayout llSearch, LinearLayout llTopBarRoot, Toolbar toolbar,
      FrameLayout topBarFrameLayout, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.fTitleCancel = fTitleCancel;
    this.fTitleImg = fTitleImg;
    this.fTitleTv = fTitleTv;
    this.llSearch = llSearch;
    this.llTopBarRoot = llTopBarRoot;
    this.toolbar = toolbar;
    this.topBarFrameLayout = topBarFrameLayout;
    this.topView = topView;
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, adding only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<LibCommonLayoutTitleBinding>inflateInternal(inflater, R.layout.lib_common_layout_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LibCommonLayoutTitleBinding>inflateInternal(inflater, R.layout.lib_common_layout_title, null, false, component);
  }

  public static LibCommonLayoutTitleBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from lib_common_layout_title, casting the library result to
    // this type.
    return (LibCommonLayoutTitleBinding)bind(component, view, R.layout.lib_common_layout_title);
  }
}
