/*
 * Wires the refund form's handler to its two tappable views. The constructor maps 13 view slots,
 * clears the lookup tags and sets the full-rebind bit, and setEventClick sets the handler bit.
 * executeBindings snapshots and clears both bits and, if either was set, gives tvReason and tvTodo
 * one shared listener or null. Unlike the about-us and account bindings, taps are forwarded to the
 * handler's onViewClick.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds layout/activity_apply_refund: the root is slot 0, the click targets (tvReason, tvTodo) by their binding_N tags, the other views are found by id.
 */
public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 are all found by id; only slots 1 and 2 come from binding_N tags.
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.pb, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.et_other_reason, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
    }

    /**
     * Built on the first pass that has a non-null handler, then retargeted on later passes instead
     * of reallocated.
     */
    public OnClickListenerImpl mClickListener;
    // bit 0x1: event click changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, two tagged views and ten found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReason.setTag(null);
        // Removes the binding_N tags that located these two views during mapping.
        this.tvTodo.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even with no handler, clearing both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for a pass, for example 0x2 right after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity.EventClick eventClick) {
        this.mEventClick = eventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the handler change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because clearing happens under the lock, a setEventClick racing with this pass
            // leaves 0x1 set for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickListener = null;
        // Either bit triggers a rebuild. With bits 0x2 and a null handler, eventClickListener
        // stays null; with bits 0x1 and handler h, mClickListener is created once and pointed at
        // h.
        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            if (mClickListener == null) {
                mClickListener = new OnClickListenerImpl();
            }
            eventClickListener = mClickListener.setValue(eventClick);
        }
        // Both views always receive the same listener instance, or null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvReason.setOnClickListener(eventClickListener);
            this.tvTodo.setOnClickListener(eventClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity.EventClick value;

        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.classpackage.ApplyRefundActivity.EventClick value) {
            this.value = value;
            // A null handler yields null, so the views are left with no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls onViewClick, not onClick as the other screens' listeners do.
            this.value.onViewClick(arg0);
        }
    }
}
