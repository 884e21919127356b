/*
 * Holds typed references to fifteen views of the item_list_tea layout: five ImageViews, four
 * TextViews, four LinearLayouts, one ConstraintLayout and one TagFlowLayout. Instances come from
 * inflating that layout or from binding a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking overloads, which
 * give R.layout.item_list_tea to the ViewDataBinding runtime to obtain the concrete binding. The
 * binding root is not among these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemListTeaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llDel;

  /**
   * llParent is an inner container: the concrete subclass fills it from slot 1, while the root is
   * a separate view that the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRight;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library, and this is the only field of that
   * type.
   */
  @NonNull
  public final TagFlowLayout tflCourseRoot;

  /**
   * Unlike tflCourseRoot, this field is typed as a plain LinearLayout, so only LinearLayout
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout tflLevelRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the fifteen views in the same alphabetical order as the fields, and the subclass must
   * pass each located view in its matching position.
   */
  public ItemListTeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctl, ImageView ivAudition, ImageView ivAvatar, ImageView ivDiamond,
      ImageView ivGender, ImageView ivLevel, LinearLayout llDel, LinearLayout llParent,
      LinearLayout llRight, TagFlowLayout tflCourseRoot, LinearLayout tflLevelRoot, TextView tvPrice,
      TextView tvSchoolName, TextView tvTodo, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctl = ctl;
    this.ivAudition = ivAudition;
    this.ivAvatar = ivAvatar;
    this.ivDiamond = ivDiamond;
    this.ivGender = ivGender;
    this.ivLevel = ivLevel;
    this.llDel = llDel;
    this.llParent = llParent;
    this.llRight = llRight;
    this.tflCourseRoot = tflCourseRoot;
    this.tflLevelRoot = tflLevelRoot;
    this.tvPrice = tvPrice;
    this.tvSchoolName = tvSchoolName;
    this.tvTodo = tvTodo;
    this.tvUserName = tvUserName;
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ItemListTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListTeaBinding>inflateInternal(inflater, R.layout.item_list_tea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent and no
    // parent-derived layout params until the caller adds it.
    return ViewDataBinding.<ItemListTeaBinding>inflateInternal(inflater, R.layout.item_list_tea, null, false, component);
  }

  public static ItemListTeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTeaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast succeeds only for a view inflated from
    // item_list_tea.
    return (ItemListTeaBinding)bind(component, view, R.layout.item_list_tea);
  }
}
