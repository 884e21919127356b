/*
 * Builds the landscape form of the live class binding, using the same 22 ids and the same slot
 * numbers as the portrait class. As a result, code that reads the shared base fields works with
 * either one. The views are found by id and passed to the base class in slot order. The base class
 * stores several of them under a second name. Nothing is bound, so the dirty flags only track
 * whether invalidateAll has run since the last executeBindings.
 */
package com.renvevik.module_study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.R;

/**
 * The binding of layout-land/activity_stu_trtc_main.xml: every view is found by its id; slot 0 is the root.
 */
public class ActivityStuTrtcMainBindingLandImpl extends ActivityStuTrtcMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot here equals the index cast in the constructor. For example,
     * R.id.full_teacher_video goes to slot 10, which becomes fullTeacherVideo and also
     * fullScreenUserView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.board_container, 1);
        sViewsWithIds.put(R.id.iv_slide, 2);
        sViewsWithIds.put(R.id.tool_layout, 3);
        sViewsWithIds.put(R.id.teacher_video, 4);
        sViewsWithIds.put(R.id.student_video, 5);
        sViewsWithIds.put(R.id.audit_layout, 6);
        sViewsWithIds.put(R.id.iv_audit_avatar, 7);
        sViewsWithIds.put(R.id.tv_audit_name, 8);
        sViewsWithIds.put(R.id.full_screen_container, 9);
        sViewsWithIds.put(R.id.full_teacher_video, 10);
        sViewsWithIds.put(R.id.operation_layout, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_class_time, 13);
        sViewsWithIds.put(R.id.lesson_progress_bar, 14);
        sViewsWithIds.put(R.id.tv_lesson_progress, 15);
        sViewsWithIds.put(R.id.free_countdown_layout, 16);
        sViewsWithIds.put(R.id.tv_free_countdown, 17);
        sViewsWithIds.put(R.id.student_tools_layout, 18);
        sViewsWithIds.put(R.id.iv_upload_picture, 19);
        sViewsWithIds.put(R.id.iv_refresh, 20);
        sViewsWithIds.put(R.id.free_tip_view, 21);
        sViewsWithIds.put(R.id.iv_exit_full_screen, 22);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Overwritten with 0x2 by invalidateAll during construction, so the -1 is never observed by
     * hasPendingBindings.
     */
    public long mDirtyFlags = -1;

    public ActivityStuTrtcMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots: index 0 for the root and 1 to 22 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityStuTrtcMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, because the layout has no observable values; the casts throw
        // ClassCastException if a view's class differs.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.renvevik.lib_live.widget.video.TCTeacherVideoView) bindings[4]
                , (com.renvevik.lib_live.widget.video.TCVideoView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (com.renvevik.lib_live.widget.video.TCTeaVideoView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[22]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, then setRootTag ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No other bit is ever set in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true only between an invalidateAll and the following executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id gets false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so this always answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock is all a rebind does here, because no view
            // carries a binding expression.
            mDirtyFlags = 0;
        }
    }
}
