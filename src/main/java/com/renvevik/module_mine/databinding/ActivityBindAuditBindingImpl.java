/*
 * Connects a click handler to the submit text view of an inflated layout. The constructor resolves
 * five views into an array, passes four to the superclass, keeps the root and schedules a full
 * bind. Setting the handler through setEventClick or setVariable marks bit 0x1 and requests a
 * rebind. executeBindings then consumes the bits and attaches one reused OnClickListenerImpl, or
 * null when no handler is set.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.audit.BindAuditActivity;

public class ActivityBindAuditBindingImpl extends ActivityBindAuditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 2 to 4. Slot 0 is the root and slot 1 is
        // the submit view, so mapBindings is given a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.et_content, 4);
    }

    public OnClickListenerImpl mClickListener;
    // bit 0x1: event click changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBindAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBindAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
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
        // Reports pending work while any flag bit is set, that is, from a change until
        // executeBindings zeroes the flags.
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
        // handerId is the only variable. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.audit.BindAuditActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.audit.BindAuditActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property observers before the rebind is scheduled. The views
        // themselves change only in executeBindings.
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, which matches the local field
        // count of 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.renvevik.module_mine.ui.activity.audit.BindAuditActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickListener = null;

        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            OnClickListenerImpl listener = mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mClickListener = listener;
            }
            eventClickListener = listener.setValue(eventClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitView.setOnClickListener(eventClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public BindAuditActivity.EventClick value;
        public OnClickListenerImpl setValue(BindAuditActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
