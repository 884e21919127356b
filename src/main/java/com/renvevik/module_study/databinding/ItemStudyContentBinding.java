/*
 * Holds typed references to the fourteen views of one study-list row, so code can reach them
 * without calling findViewById. The views are handed in once, through the constructor, by a
 * subclass that looks them up in the inflated row. The fields never change after that.
 */
package com.renvevik.module_study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of one class record row of the study list. The row's clicks are the adapter's (addOnClickListener by id).
 */
public abstract class ItemStudyContentBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding always points at the
     * views of the row it was built from.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * This field and the next two are typed as the library's BabushkaText widget, not TextView.
     * The subclass's casts must match the widget used in the layout, or they throw
     * ClassCastException.
     */
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.BabushkaText tvCourseTime;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.BabushkaText tvGradeSubject;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.BabushkaText tvCourseType;
    @NonNull
    public final android.widget.LinearLayout llOperation;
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
     * _localFieldCount goes straight to ViewDataBinding and counts the observables the binding
     * watches; the subclass passes 0. The view arguments arrive in field order and are stored
     * unchanged.
     */
    public ItemStudyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvName,
            android.widget.TextView tvStatus,
            com.syrator.garylianglib.widget.cusview.BabushkaText tvCourseTime,
            com.syrator.garylianglib.widget.cusview.BabushkaText tvGradeSubject,
            com.syrator.garylianglib.widget.cusview.BabushkaText tvCourseType,
            android.widget.LinearLayout llOperation,
            android.widget.TextView tvToEvaluate,
            android.widget.TextView tvCancel,
            android.widget.TextView tvUnagree,
            android.widget.TextView tvAgree,
            android.widget.TextView tvCancelApply,
            android.widget.TextView tvApplyAdjust,
            android.widget.TextView tvJoinCourse) {
        // Java requires the base constructor to run before the final view fields below are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvCourseTime = tvCourseTime;
        this.tvGradeSubject = tvGradeSubject;
        this.tvCourseType = tvCourseType;
        this.llOperation = llOperation;
        this.tvToEvaluate = tvToEvaluate;
        this.tvCancel = tvCancel;
        this.tvUnagree = tvUnagree;
        this.tvAgree = tvAgree;
        this.tvCancelApply = tvCancelApply;
        this.tvApplyAdjust = tvApplyAdjust;
        this.tvJoinCourse = tvJoinCourse;
    }
}
