/*
 * Routes taps on four views of an inflated layout, the avatar image and three text views, to a
 * handler's onViewClick method. The constructor maps eleven views into an array, passes ten to the
 * superclass in its parameter order and schedules a full bind. setEventClick stores the handler
 * and marks it changed. executeBindings, run after a rebind request, clears the flags and attaches
 * the one shared listener, or null, to all four views.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.wallet.BindBankcardActivity;

public class ActivityBindBankcardBindingImpl extends ActivityBindBankcardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six id-only views, including the four EditText fields, take slots 5 to 10. The root
        // is at 0 and the clickable views at 1 to 4, and the array size of 11 given to mapBindings
        // is one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_code, 10);
    }

    public OnClickListenerImpl mClickListener;
    // bit 0x1: event click changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBindBankcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBindBankcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.submitView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmView.setTag(null);
        this.agreementView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 asks for every listener to be reapplied. Which bit is set does not
                // matter to executeBindings, since it tests both with 0x3.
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
        // Accepts only handerId and returns false for every other id. A value that is not this
        // activity's EventClick throws ClassCastException.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.wallet.BindBankcardActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.wallet.BindBankcardActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; only the handler set through
        // setEventClick triggers rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OnClickListenerImpl eventClickListener = null;
        // Read once after the flags are cleared. A handler set during this pass is either seen now
        // or leaves a fresh bit that triggers another pass.
        com.renvevik.module_mine.ui.activity.wallet.BindBankcardActivity.EventClick eventClick = mEventClick;

        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            OnClickListenerImpl listener = mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mClickListener = listener;
            }
            // eventClick is non-null here, so setValue returns the listener itself. When the
            // handler is null this block is skipped and all four views get null.
            eventClickListener = listener.setValue(eventClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitView.setOnClickListener(eventClickListener);
            this.avatarView.setOnClickListener(eventClickListener);
            this.confirmView.setOnClickListener(eventClickListener);
            this.agreementView.setOnClickListener(eventClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public BindBankcardActivity.EventClick value;
        public OnClickListenerImpl setValue(BindBankcardActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onViewClick rather than onClick, passing the tapped view as its
            // argument.
            this.value.onViewClick(arg0);
        }
    }
}
