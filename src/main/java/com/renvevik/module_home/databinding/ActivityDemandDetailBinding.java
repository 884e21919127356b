/*
 * Gives the demand detail screen typed, non-null handles on eight views: the demand's texts, the
 * refreshable list of offering teachers, an empty-state view and the top bar.
 * ActivityDemandDetailBindingImpl finds these views and passes them in, and each is kept in a
 * final field.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of activity_demand_detail: a demand's detail and the teachers that offered.
 */
public abstract class ActivityDemandDetailBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View layoutNull;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
    @NonNull
    public final android.widget.TextView tvChannel;
    @NonNull
    public final android.widget.TextView tvClassTime;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvDemand;

    public ActivityDemandDetailBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.view.View layoutNull
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        , android.widget.TextView tvChannel
        , android.widget.TextView tvClassTime
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvDemand
        ) {
        // index is the number of observable fields the superclass tracks. The Impl passes 0, since
        // this layout binds no variables.
        super(_bindingComponent, _bindingRoot, index);
        this.layoutNull = layoutNull;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
        this.tvChannel = tvChannel;
        this.tvClassTime = tvClassTime;
        this.tvCreateTime = tvCreateTime;
        this.tvDemand = tvDemand;
    }
}
