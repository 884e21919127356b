/*
 * Holds the three views of the list layout as final fields, each set once from what the subclass
 * found by id. This binding declares no variables.
 */
package com.renvevik.module_study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of one study tab's record list: the refresh layout, its list and the empty view.
 */
public abstract class FragmentStudyListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as a plain View, so without a cast, callers get only View methods such as
     * setVisibility on it.
     */
    @NonNull
    public final android.view.View layoutNull;

    public FragmentStudyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.view.View layoutNull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.layoutNull = layoutNull;
    }
}
