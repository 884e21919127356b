/*
 * Holds the nine views of one evaluation row: the avatar, name, time and level, the star and mood
 * areas, and the text. The generated implementation finds each view by id and passes it in once.
 * The fields are final, so the view set of a row never changes after construction.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one evaluation row: who wrote it, when, the stars or mood, and the text.
 */
public abstract class ItemEvaluateListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivAvatar;
  @NonNull
  public final android.widget.TextView tvNickname;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvLevel;
  @NonNull
  public final android.widget.LinearLayout starLayout;
  @NonNull
  public final android.widget.LinearLayout llExpression;
  @NonNull
  public final android.widget.ImageView ivExpression;
  @NonNull
  public final android.widget.TextView tvExpressionText;
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The parameter order matches slots 1 to 9 of the implementation's bindings array, and the
   * implementation casts each slot to the type listed here.
   */
  public ItemEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.TextView tvTime, android.widget.TextView tvLevel, android.widget.LinearLayout starLayout, android.widget.LinearLayout llExpression, android.widget.ImageView ivExpression, android.widget.TextView tvExpressionText, android.widget.TextView tvContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvLevel = tvLevel;
    this.starLayout = starLayout;
    this.llExpression = llExpression;
    this.ivExpression = ivExpression;
    this.tvExpressionText = tvExpressionText;
    this.tvContent = tvContent;
  }
}
