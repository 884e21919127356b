/*
 * Exposes three views of a layout, a RecyclerView, a top bar and a NoScrollViewPager, as final
 * fields, with no bindable variables. The constructor stores each view in the order given, so a
 * subclass must pass them in that parameter order.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.NoScrollViewPager;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

abstract public class ActivityClassPackageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    public ActivityClassPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView tabRecyclerView, TopBarLayout topBarLayout, NoScrollViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRecyclerView = tabRecyclerView;
        this.topBarLayout = topBarLayout;
        this.viewPager = viewPager;
    }
}
