/*
 * Gives typed, final access to the fourteen views of the item_height_tea layout. These mix
 * platform widgets with a custom ShadowContainer and a TagFlowLayout. The static bind and inflate
 * entry points pass R.layout.item_height_tea and a binding component to ViewDataBinding.
 * ItemHeightTeaBindingImpl supplies the located views to the constructor, after which no field
 * changes.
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
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemHeightTeaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudition;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLeve;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed as ShadowContainer; the subclass casts slot 1 to it.
   */
  @NonNull
  public final ShadowContainer scAvator;

  /**
   * tflCourseRoot is a TagFlowLayout, while tflLevelRoot, despite the similar name, is a plain
   * LinearLayout, so the two are not interchangeable.
   */
  @NonNull
  public final TagFlowLayout tflCourseRoot;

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
   * The order is five ImageViews, two LinearLayouts, the two custom views, a LinearLayout, then
   * four TextViews. The subclass must pass slots in exactly this order, because the compiler
   * cannot tell apart arguments of the same type.
   */
  public ItemHeightTeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudition, ImageView ivAvatar, ImageView ivDiamond, ImageView ivGender,
      ImageView ivLeve, LinearLayout llRight, LinearLayout llTag, ShadowContainer scAvator,
      TagFlowLayout tflCourseRoot, LinearLayout tflLevelRoot, TextView tvPrice,
      TextView tvSchoolName, TextView tvTodo, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudition = ivAudition;
    this.ivAvatar = ivAvatar;
    this.ivDiamond = ivDiamond;
    this.ivGender = ivGender;
    this.ivLeve = ivLeve;
    this.llRight = llRight;
    this.llTag = llTag;
    this.scAvator = scAvator;
    this.tflCourseRoot = tflCourseRoot;
    this.tflLevelRoot = tflLevelRoot;
    this.tvPrice = tvPrice;
    this.tvSchoolName = tvSchoolName;
    this.tvTodo = tvTodo;
    this.tvUserName = tvUserName;
  }

  /**
   * Binds an already inflated item_height_tea view with the component from DataBindingUtil.getDefaultComponent().
   */
  public static ItemHeightTeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeightTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeightTeaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_height_tea and casts it to this type.
    return (ItemHeightTeaBinding)bind(component, view, R.layout.item_height_tea);
  }

  @Deprecated
  @NonNull
  public static ItemHeightTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root only when attachToRoot is true, and binds it with
    // component.
    return (ItemHeightTeaBinding)inflateInternal(inflater, R.layout.item_height_tea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeightTeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeightTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is unattached.
    return (ItemHeightTeaBinding)inflateInternal(inflater, R.layout.item_height_tea, null, false, component);
  }
}
