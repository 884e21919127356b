/*
 * Binds the audit screen's inflated layout to its views and sends clicks on tvBindAction to an
 * AuditActivity.EventClick. The constructor fills a nine-slot array from the layout, hands slots 1
 * to 8 to the base class, keeps slot 0 as the root and calls invalidateAll, so the first
 * executeBindings pass runs with the full-rebind bit set. setEventClick, directly or through
 * setVariable, stores the handler and sets bit 0x1. executeBindings takes and clears the dirty
 * bits under the lock, then installs one reused OnClickListenerImpl, or removes the listener when
 * the handler is null.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds layout/activity_audit: the root is slot 0, the click targets (tvBindAction) by their binding_N tags, the other views are found by id.
 */
public class ActivityAuditBindingImpl extends ActivityAuditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 8 are listed here. With the root at slot 0 and tvBindAction at slot 1,
        // mapBindings needs nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.tv_bind_tip, 3);
        sViewsWithIds.put(R.id.ll_bound, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layout_null, 8);
    }

    /**
     * This listener is created on the first pass that has a non-null handler and is reused after
     * that, so a rebind only swaps its value.
     */
    public OnClickListenerImpl mClickListener;
    // bit 0x1: event click changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // This clears the tags that mapBindings used to match these two views.
        this.rootLayout.setTag(null);
        this.tvBindAction.setTag(null);
        // This links the root view to this binding so the binding can be looked up from the root
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. 0x2 asks for a full rebind and also replaces the
            // all-ones start value of mDirtyFlags.
            mDirtyFlags = 0x2L;
        }
        // This only schedules executeBindings; it does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the handerId variable is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.audit.AuditActivity.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.audit.AuditActivity.EventClick eventClick) {
        // The listener does not change here. This stores the handler, marks bit 0x1, notifies
        // observers of handerId and schedules a pass.
        this.mEventClick = eventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.audit.AuditActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickListener = null;
        // 0x3 covers both a handler change and a full rebind. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so a handler that is already set gets
        // installed on the first pass.
        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            if (mClickListener == null) {
                mClickListener = new OnClickListenerImpl();
            }
            eventClickListener = mClickListener.setValue(eventClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the handler is null, eventClickListener stays null, which removes any listener
            // set earlier.
            this.tvBindAction.setOnClickListener(eventClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public com.renvevik.module_mine.ui.activity.audit.AuditActivity.EventClick value;

        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.audit.AuditActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the caller installs no listener at all,
            // rather than one that would call through a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
