/*
 * Gives typed, final references to the eight views of the publish-demand form. The abstract class
 * only stores them; ActivityPushDemandBindingImpl finds the views in the inflated layout, casts
 * them and passes them up through the constructor, and it holds all the rebind logic.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of activity_push_demand: the publish-demand form.
 */
public abstract class ActivityPushDemandBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.EditText etClassTime;
    @NonNull
    public final android.widget.EditText etDemand;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
    @NonNull
    public final android.widget.TextView tvClassSelect;
    @NonNull
    public final android.widget.TextView tvClassTimeCounter;
    @NonNull
    public final android.widget.TextView tvDemandCounter;

    /**
     * Each view is stored in the final field of the same name and cannot be replaced later, so the
     * subclass must pass them in exactly this parameter order, already cast to the declared types.
     */
    public ActivityPushDemandBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.widget.TextView btnSubmit
        , android.widget.EditText etClassTime
        , android.widget.EditText etDemand
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        , android.widget.TextView tvClassSelect
        , android.widget.TextView tvClassTimeCounter
        , android.widget.TextView tvDemandCounter
        ) {
        // The base class gets the binding component, the root and index before any view field is
        // assigned.
        super(_bindingComponent, _bindingRoot, index);
        this.btnSubmit = btnSubmit;
        this.etClassTime = etClassTime;
        this.etDemand = etDemand;
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
        this.tvClassSelect = tvClassSelect;
        this.tvClassTimeCounter = tvClassTimeCounter;
        this.tvDemandCounter = tvDemandCounter;
    }
}
