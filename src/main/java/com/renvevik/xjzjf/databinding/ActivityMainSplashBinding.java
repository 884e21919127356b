/*
 * Abstract data-binding class for the splash layout. It holds the layout's text view, its root
 * RelativeLayout, an id-mapped view and the bindable eventClick handler. Subclasses accept the
 * handler through setEventClick.
 */
package com.renvevik.xjzjf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.xjzjf.SplashActivity;

public abstract class ActivityMainSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view;

  @Bindable
  public SplashActivity.EventClick eventClick;

  public ActivityMainSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RelativeLayout relativeLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.view = view;
  }

  /**
   * ActivityMainSplashBindingImpl stores the handler, marks it dirty and schedules a rebind that
   * reattaches the text view's click listener.
   */
  public abstract void setEventClick(@Nullable SplashActivity.EventClick eventClick);
}
