/*
 * Declares the typed references of a teacher content layout, which an implementing binding passes
 * in once through the constructor. They are divider views, two TagFlowLayout containers, several
 * TextViews, an ImageView, a RelativeLayout, and the nested ItemEvaluateListBinding of an included
 * layout. Every field is final and marked non-null, so each must already be resolved when the
 * subclass calls the constructor. The base ViewDataBinding receives the binding component, the
 * root and the local field count.
 */
package com.renvevik.module_course.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LayoutTeacherContentBinding extends ViewDataBinding {
  @NonNull
  public final View evaluateNull;

  /**
   * This is a binding object, not a view: it wraps the included layout and has its own rebind
   * cycle, which the implementing subclass drives.
   */
  @NonNull
  public final ItemEvaluateListBinding evaluateList;

  @NonNull
  public final ImageView ivPutWay;

  @NonNull
  public final View lineIv;

  @NonNull
  public final View lineIv2;

  @NonNull
  public final View lineIv3;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final TagFlowLayout tflCourseRoot;

  @NonNull
  public final TagFlowLayout tflEvaluateRoot;

  @NonNull
  public final TextView tvElvateNum;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvSchool;

  public LayoutTeacherContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View evaluateNull, ItemEvaluateListBinding evaluateList, ImageView ivPutWay, View lineIv,
      View lineIv2, View lineIv3, RelativeLayout rlEvaluate, TagFlowLayout tflCourseRoot,
      TagFlowLayout tflEvaluateRoot, TextView tvElvateNum, TextView tvHonor, TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateNull = evaluateNull;
    this.evaluateList = evaluateList;
    this.ivPutWay = ivPutWay;
    this.lineIv = lineIv;
    this.lineIv2 = lineIv2;
    this.lineIv3 = lineIv3;
    this.rlEvaluate = rlEvaluate;
    this.tflCourseRoot = tflCourseRoot;
    this.tflEvaluateRoot = tflEvaluateRoot;
    this.tvElvateNum = tvElvateNum;
    this.tvHonor = tvHonor;
    this.tvSchool = tvSchool;
  }
}
