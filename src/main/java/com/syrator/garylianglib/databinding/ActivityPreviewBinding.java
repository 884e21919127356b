/*
 * Declares typed references to the views of the activity_preview layout (the back icon, page
 * label, tip panel and its texts, top view and pager) and static factories that inflate the layout
 * or wrap an existing view. The layout declares no variables, so the binding only exposes views.
 * Every factory goes through ViewDataBinding with either the given component or
 * DataBindingUtil.getDefaultComponent().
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
import com.syrator.garylianglib.widget.cusview.HackyViewPager;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final RelativeLayout rlTipParent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvOpenTips;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * The views arrive already located by the subclass. The int is the number of observed local
   * fields, and the subclass passes zero.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView pageTv, RelativeLayout rlTipParent, View topView,
      TextView tvOpenTips, TextView tvTip, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pageTv = pageTv;
    this.rlTipParent = rlTipParent;
    this.topView = topView;
    this.tvOpenTips = tvOpenTips;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which gives a detached root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_preview root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
