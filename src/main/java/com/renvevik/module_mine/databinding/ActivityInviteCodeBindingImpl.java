/*
 * Binds the invite-code screen's inflated layout and connects its submit text to an
 * InviteCodeActivity.EventClick. The constructor fills a six-slot array, hands slots 1 to 5 to the
 * base class in the order its constructor expects, keeps slot 0 as the root and calls
 * invalidateAll. setEventClick, directly or through setVariable, stores the handler and sets bit
 * 0x1. executeBindings takes and clears the bits under the lock. It then installs one reused
 * listener that calls the handler's onClick, or removes the listener when the handler is null.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds the invite-code layout: the submit button (tag binding_1) hands clicks to
 * InviteCodeActivity.EventClick.onClick.
 */
public class ActivityInviteCodeBindingImpl extends ActivityInviteCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 5 are found by id. With the root at 0 and the tagged tvSubmit at 1,
        // mapBindings needs six slots.
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.sc, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl clickListener;

    public ActivityInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the slots are read
        // out of sequence: 5, 3, 4, 2, then 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[4]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags declared at the end of the class, have already
        // run by this point. That lets invalidateAll replace the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, leaving only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only handerId is accepted. Any other id leaves variableSet false.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.login.InviteCodeActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.login.InviteCodeActivity.EventClick EventClick) {
        // The listener does not change here. This stores the handler, marks bit 0x1, notifies
        // observers of handerId and schedules a pass.
        this.eventClick = EventClick;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter that runs during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickOnClickListener = null;
        com.renvevik.module_mine.ui.activity.login.InviteCodeActivity.EventClick eventClick = this.eventClick;

        // 0x3 covers a handler change (0x1) and a full rebind (0x2). For example, after
        // construction 0x2 & 0x3 = 2, so the first pass always reaches the listener step.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // If the handler is null, the listener variable stays null, which removes any earlier
            // listener from tvSubmit.
            this.tvSubmit.setOnClickListener(eventClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.login.InviteCodeActivity.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.login.InviteCodeActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This calls onClick. The bind-phone listener calls handleClick instead.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
