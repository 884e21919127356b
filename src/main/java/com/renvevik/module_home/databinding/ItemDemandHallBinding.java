/*
 * Stores the four text views of one demand hall row; ItemDemandHallBindingImpl finds them in the
 * inflated item and passes them in.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the views of item_demand_hall: one row of the demand hall.
 */
public abstract class ItemDemandHallBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvChannel;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvDemand;
    @NonNull
    public final android.widget.TextView tvTeacherNum;

    public ItemDemandHallBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.widget.TextView tvChannel
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvDemand
        , android.widget.TextView tvTeacherNum
        ) {
        // The fields are final and set only here, so the subclass must pass channel, create time,
        // demand and teacher-count views in this order.
        super(_bindingComponent, _bindingRoot, index);
        this.tvChannel = tvChannel;
        this.tvCreateTime = tvCreateTime;
        this.tvDemand = tvDemand;
        this.tvTeacherNum = tvTeacherNum;
    }
}
