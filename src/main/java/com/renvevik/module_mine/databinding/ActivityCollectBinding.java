/*
 * Exposes four views of a layout, a placeholder view, a RecyclerView, a SmartRefreshLayout and a
 * top bar, as final fields set once by the constructor. The layout has no bindable variables. A
 * subclass must pass the views in this parameter order, because the first argument, typed View,
 * accepts any view.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

abstract public class ActivityCollectBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout topBarLayout;
    public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , TopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
    }
}
