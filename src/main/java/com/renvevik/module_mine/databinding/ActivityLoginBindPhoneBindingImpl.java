/*
 * Binds the bind-phone screen's inflated layout and sends clicks from four views to a
 * LoginBindPhoneActivity.EventClick. The constructor fills a ten-slot array and hands slots 1 to 9
 * to the base class. It keeps slot 0 as the root, clears the tags of the five tagged views and
 * calls invalidateAll. setEventClick, directly or through setVariable, stores the handler and sets
 * bit 0x1. executeBindings takes and clears the bits under the lock and gives one listener
 * instance to all four views. As a result, handleClick has to tell the views apart by the View it
 * receives.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds the bind-phone layout: the four clickable views (tags binding_1 to binding_4) share one
 * listener that hands the view to LoginBindPhoneActivity.EventClick.handleClick.
 */
public class ActivityLoginBindPhoneBindingImpl extends ActivityLoginBindPhoneBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 9 are found by id. Slot 0 is the root and slots 1 to 4 are the tagged
        // clickable views, so mapBindings needs ten slots.
        sViewsWithIds.put(R.id.topBarLayout, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.et_invite_code, 8);
        sViewsWithIds.put(R.id.line_code, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl clickListener;

    public ActivityLoginBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers. etCode is
        // slot 7, etInviteCode slot 8, etPhone slot 6, and ivClearPhone through tvJump are slots 1
        // to 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags can only be cleared after super returns, because the base constructor is what
        // assigns these fields.
        this.ivClearPhone.setTag(null);
        this.ivShowCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindPhone.setTag(null);
        this.tvJump.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags at the end of the class, have already run.
        // This call replaces their all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, leaving only the full-rebind bit for the next
                // pass.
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
        // Only handerId is accepted. Any other id leaves variableSet false, and the caller learns
        // the variable is not for this layout.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity.EventClick EventClick) {
        // The four listeners do not change here. This stores the handler, marks bit 0x1, notifies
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
            // sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickHandleClickListener = null;
        com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity.EventClick eventClick = this.eventClick;

        // For example, after construction 0x2 & 0x3 = 2. If a handler is set, the first pass
        // builds the listener. If not, the listener stays null and all four views get null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    // read eventClick::handleClick
                    eventClickHandleClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views always get the same value: one shared listener, or null. The view
            // passed to handleClick is the only way to know which one was tapped.
            this.ivClearPhone.setOnClickListener(eventClickHandleClickListener);
            this.ivShowCode.setOnClickListener(eventClickHandleClickListener);
            this.tvBindPhone.setOnClickListener(eventClickHandleClickListener);
            this.tvJump.setOnClickListener(eventClickHandleClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the caller installs no listener at all on
            // the four views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This hands over the view that was tapped, unchanged. handleClick decides what to do
            // from it.
            this.value.handleClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
