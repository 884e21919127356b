/*
 * Holds five views as final fields assigned once in the constructor: a plain View, a
 * NestedScrollView, a RecyclerView inside a SmartRefreshLayout, and a TopBarLayout. No binding
 * variables are declared.
 */
package com.renvevik.module_mine.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityWithDrawRecordBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View layoutNull;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;

    /**
     * Parameters arrive in this order from ActivityWithDrawRecordBindingImpl, which passes slots
     * 2, 5, 6, 4 and 3. This order matches neither slot order nor field order, so any edit must
     * keep the two lists aligned.
     */
    public ActivityWithDrawRecordBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.view.View layoutNull
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        ) {
        super(_bindingComponent, _bindingRoot, index);
        this.layoutNull = layoutNull;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
    }
}
