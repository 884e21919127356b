/*
 * Holds typed references to the views of the appointment-cancel screen, set once from the slots
 * its subclass maps; it declares no bindable variables.
 */
package com.renvevik.module_study.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAppointCancelBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowContainer shadowContainer;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final EditText etCourseType;
    @NonNull
    public final View divider;

    /**
     * Argument order must match the call in ActivityAppointCancelBindingImpl, which casts each
     * slot.
     */
    public ActivityAppointCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           SmartRefreshLayout refreshLayout, ShadowContainer shadowContainer,
                                           TopBarLayout topBarLayout, TextView tvConfirm, TextView tvCount, EditText etReason, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.shadowContainer = shadowContainer;
        this.topBarLayout = topBarLayout;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        // The EditText arrives as etReason but is kept in etCourseType; the subclass fills it from
        // the tv_course_type slot.
        this.etCourseType = etReason;
        this.divider = divider;
    }
}
