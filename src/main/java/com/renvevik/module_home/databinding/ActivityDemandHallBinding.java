/*
 * Gives the demand hall screen typed, non-null handles on five views: the empty-state view, the
 * publish button, the refreshable list and the top bar. ActivityDemandHallBindingImpl locates them
 * and passes them into the constructor, where each is stored once in a final field.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of activity_demand_hall: the demand hall: the list of the student's demands and the publish button.
 */
public abstract class ActivityDemandHallBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View layoutNull;
    @NonNull
    public final android.widget.LinearLayout llPush;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;

    public ActivityDemandHallBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.view.View layoutNull
        , android.widget.LinearLayout llPush
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        ) {
        // index counts the observable fields handed to the superclass. The Impl passes 0, since no
        // variables are bound.
        super(_bindingComponent, _bindingRoot, index);
        this.layoutNull = layoutNull;
        this.llPush = llPush;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
    }
}
