/*
 * Gives the message centre screen typed, non-null handles on its three views: the list, its
 * pull-to-refresh wrapper and the top bar. The views come in through the constructor from
 * ActivityMsgListBindingImpl and are kept in final fields.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of activity_msg_list: the message centre (announcement and message rows).
 */
public abstract class ActivityMsgListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;

    public ActivityMsgListBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        ) {
        // The Impl passes 0 as index, since no fields are observed.
        super(_bindingComponent, _bindingRoot, index);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
    }
}
