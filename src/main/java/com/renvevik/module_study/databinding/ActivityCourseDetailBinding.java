/*
 * Holds the course detail screen's views and one bindable click handler, as a base whose subclass
 * resolves the seventeen views and implements setClick. The views are stored once and never
 * replaced, so the handler is the only thing that changes after construction.
 */
package com.renvevik.module_study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the course detail screen: the record's teacher, state and key-value rows, and its action buttons, whose clicks go to the click variable.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
    /**
     * A TopBarLayout from the shared widget library, the one view here that does not come from
     * android.widget.
     */
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.LinearLayout llCourseInfo;
    @NonNull
    public final android.widget.LinearLayout llRecordInfo;
    /**
     * llReason and llReasonInfo are separate from the record rows, so the reason block can be
     * shown or hidden on its own; this class sets no visibility.
     */
    @NonNull
    public final android.widget.LinearLayout llReason;
    @NonNull
    public final android.widget.LinearLayout llReasonInfo;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    /**
     * tvToEvaluate through tvJoinCourse are seven distinct action views; which of them appear for
     * a given state is decided outside this class.
     */
    @NonNull
    public final android.widget.TextView tvToEvaluate;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvUnagree;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvCancelApply;
    @NonNull
    public final android.widget.TextView tvApplyAdjust;
    @NonNull
    public final android.widget.TextView tvJoinCourse;
    /**
     * Bindable, so the binding can be notified when it changes; set it through setClick rather
     * than assigning the field, because that setter is where the subclass takes a new handler.
     */
    @Bindable
    public com.renvevik.module_study.ui.activity.CourseDetailActivity.EventClick mClick;

    /**
     * The view arguments must follow the field order; many share a type, so a swap compiles but
     * wires fields to the wrong views.
     */
    public ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar,
            android.widget.LinearLayout llContent,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvName,
            android.widget.TextView tvStatus,
            android.widget.LinearLayout llCourseInfo,
            android.widget.LinearLayout llRecordInfo,
            android.widget.LinearLayout llReason,
            android.widget.LinearLayout llReasonInfo,
            android.widget.LinearLayout llBottom,
            android.widget.TextView tvToEvaluate,
            android.widget.TextView tvCancel,
            android.widget.TextView tvUnagree,
            android.widget.TextView tvAgree,
            android.widget.TextView tvCancelApply,
            android.widget.TextView tvApplyAdjust,
            android.widget.TextView tvJoinCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.llContent = llContent;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.llCourseInfo = llCourseInfo;
        this.llRecordInfo = llRecordInfo;
        this.llReason = llReason;
        this.llReasonInfo = llReasonInfo;
        this.llBottom = llBottom;
        this.tvToEvaluate = tvToEvaluate;
        this.tvCancel = tvCancel;
        this.tvUnagree = tvUnagree;
        this.tvAgree = tvAgree;
        this.tvCancelApply = tvCancelApply;
        this.tvApplyAdjust = tvApplyAdjust;
        this.tvJoinCourse = tvJoinCourse;
    }

    /**
     * Annotated to accept null, so a caller may clear the handler as well as set it.
     */
    public abstract void setClick(@Nullable com.renvevik.module_study.ui.activity.CourseDetailActivity.EventClick click);
}
