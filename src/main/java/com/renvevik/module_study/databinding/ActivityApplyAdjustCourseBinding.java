/*
 * Holds typed references to the views of the adjust-course request screen plus the bindable click
 * handler. ActivityApplyAdjustCourseBindingImpl fills these references from its mapped view slots
 * and implements setEventClick, which wires the submit, grade-subject and time views to the
 * handler.
 */
package com.renvevik.module_study.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.ui.activity.ApplyAdjustCourseActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityApplyAdjustCourseBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowContainer shadowContainer;
    @NonNull
    public final TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final EditText etReason;
    @NonNull
    public final TextView tvSelectGradeSub;
    @NonNull
    public final TextView tvSelectTime;
    @NonNull
    public final View divider;
    /**
     * Change this through setEventClick, so that the subclass marks it dirty and rebinds the click
     * listeners.
     */
    @Bindable
    public ApplyAdjustCourseActivity.EventClick mEventClick;

    /**
     * Every view arrives already found and cast by the subclass, and the argument order must match
     * the call in ActivityApplyAdjustCourseBindingImpl.
     */
    public ActivityApplyAdjustCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, ShadowContainer shadowContainer, TopBarLayout topBarLayout, TextView tvSubmit, TextView tvCount, EditText etReason, TextView tvSelectGradeSub, TextView tvSelectTime, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.shadowContainer = shadowContainer;
        this.topBarLayout = topBarLayout;
        this.tvSubmit = tvSubmit;
        this.tvCount = tvCount;
        this.etReason = etReason;
        this.tvSelectGradeSub = tvSelectGradeSub;
        this.tvSelectTime = tvSelectTime;
        this.divider = divider;
    }

    public abstract void setEventClick(@Nullable ApplyAdjustCourseActivity.EventClick eventClick);
}
