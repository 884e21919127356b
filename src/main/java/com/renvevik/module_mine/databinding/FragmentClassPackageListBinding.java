/*
 * Holds three views as final fields set once by the constructor: a plain View, a RecyclerView and
 * a SmartRefreshLayout. No binding variables are declared.
 */
package com.renvevik.module_mine.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentClassPackageListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View layoutNull;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * FragmentClassPackageListBindingImpl passes slots 2, 4 and 3 in this parameter order.
     */
    public FragmentClassPackageListBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.view.View layoutNull
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _bindingRoot, index);
        this.layoutNull = layoutNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
