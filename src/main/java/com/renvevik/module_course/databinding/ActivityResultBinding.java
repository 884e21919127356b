/*
 * Holds final references to four views of the result layout: a top bar, an ImageView, a result
 * TextView and a confirm TextView. The subclass constructor supplies them once, and no bindable
 * variables are declared.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the result page: title, icon, text and confirm.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
  @NonNull
  public final android.widget.ImageView resultImage;
  @NonNull
  public final android.widget.TextView tvResult;
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The arguments are stored in order and must line up with slots 1 to 4 cast by the subclass;
   * _localFieldCount sizes ViewDataBinding's observed-field table.
   */
  public ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout, android.widget.ImageView resultImage, android.widget.TextView tvResult, android.widget.TextView tvConfirm
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.resultImage = resultImage;
    this.tvResult = tvResult;
    this.tvConfirm = tvConfirm;
  }
}
