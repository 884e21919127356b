/*
 * Abstract data-binding class for the main layout that exposes its bottom navigation bar and view
 * pager as final fields, each set once in the constructor from views that ActivityMainBindingImpl
 * resolves.
 */
package com.renvevik.xjzjf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.CustomBottomNavigationView;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomBottomNavigationView bottomNavigation;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views arrive already resolved
   * from the inflated layout.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBottomNavigationView bottomNavigation, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }
}
