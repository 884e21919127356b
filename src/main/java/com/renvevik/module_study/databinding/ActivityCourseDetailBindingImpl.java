/*
 * Wires the course detail layout to its click handler. The two-argument constructor finds 18 views
 * by id. The array constructor passes 17 of them to the base class, keeps the root, and marks
 * everything dirty. setClick, whether called directly or through setVariable, stores the handler
 * and sets a dirty bit. executeBindings later takes and clears the bits under the lock and, if any
 * bit was set, gives one shared listener to nine views. mDirtyFlags is the state these steps
 * share, and every read or write of it is done while holding the instance lock.
 */
package com.renvevik.module_study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.BR;
import com.renvevik.module_study.R;

/**
 * The binding of layout/activity_course_detail.xml: every view is found by its id; slot 0 is the root.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {
    /**
     * No other layout is included in this one, so mapBindings receives null for the includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
     * cast in the array constructor; for example, R.id.tv_agree goes to slot 14 and reaches the
     * base class as a TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.ll_course_info, 6);
        sViewsWithIds.put(R.id.ll_record_info, 7);
        sViewsWithIds.put(R.id.ll_reason, 8);
        sViewsWithIds.put(R.id.ll_reason_info, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_to_evaluate, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_unagree, 13);
        sViewsWithIds.put(R.id.tv_agree, 14);
        sViewsWithIds.put(R.id.tv_cancel_apply, 15);
        sViewsWithIds.put(R.id.tv_apply_adjust, 16);
        sViewsWithIds.put(R.id.tv_join_course, 17);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first rebind that has a handler, then reused; each rebind replaces the
     * handler it forwards to.
     */
    public OnClickListenerImpl clickListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full rebind was requested. The initial
     * -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus the 17 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound; that is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs its listener block even before any
        // handler is set. With no handler, that block sets a null listener on each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 bit does not need keeping, because
            // executeBindings tests both bits together and rebuilds everything either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setter call, until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the BR.hander id is accepted; any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.hander == variableId) {
            setClick((com.renvevik.module_study.ui.activity.CourseDetailActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable com.renvevik.module_study.ui.activity.CourseDetailActivity.EventClick handler) {
        this.mClick = handler;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings rebuild the listener for the new handler,
            // null included.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding before scheduling the rebind.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 tests both bits: a new handler (0x1) or an invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Each clickable view calls the handler's onClick; without a handler they lose the listener.
            View.OnClickListener listener = mClick == null ? null
                    : (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(mClick);
            this.ivAvatar.setOnClickListener(listener);
            this.tvName.setOnClickListener(listener);
            this.tvToEvaluate.setOnClickListener(listener);
            this.tvCancel.setOnClickListener(listener);
            this.tvUnagree.setOnClickListener(listener);
            this.tvAgree.setOnClickListener(listener);
            this.tvCancelApply.setOnClickListener(listener);
            this.tvApplyAdjust.setOnClickListener(listener);
            this.tvJoinCourse.setOnClickListener(listener);
        }
    }

    /**
     * Forwards each click to the stored handler; one instance is kept per binding in
     * clickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.renvevik.module_study.ui.activity.CourseDetailActivity.EventClick value;

        public OnClickListenerImpl setValue(com.renvevik.module_study.ui.activity.CourseDetailActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
