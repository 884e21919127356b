/*
 * Gives the announcement or message list screen typed, non-null handles on four views: the
 * empty-state view, the list, its refresh wrapper and the top bar. ActivityNoticeListBindingImpl
 * finds the views and passes them in, and each is stored once in a final field.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of activity_notice_list: the announcement or message list.
 */
public abstract class ActivityNoticeListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View layoutNull;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;

    public ActivityNoticeListBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.view.View layoutNull
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        ) {
        // index is the observed-field count. The Impl passes 0 because nothing is bound.
        super(_bindingComponent, _bindingRoot, index);
        this.layoutNull = layoutNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
    }
}
