/*
 * Binds the phone-code screen to a PhoneCodeActivity.EventClick handler and attaches one shared
 * listener to the submit and send-code text views. Construction maps eight view slots, passes
 * seven to the parent and marks all bindings dirty. The setters record the handler and set a dirty
 * bit. executeBindings snapshots and clears the bits under a lock and reattaches the listener to
 * both views. dirtyFlags, guarded by synchronizing on this, links the setters to the binding
 * passes.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

public class ActivityPhoneCodeBindingImpl extends ActivityPhoneCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 come from these IDs. Slot 0 is the root layout, and slots 1 and 2 are the
        // two text views that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;

    public ActivityPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor order: code field (6), refresh layout (4),
        // top bar (3), a text view from slot 1, phone text (5), tip (7) and a text view from slot
        // 2. The two text views from slots 1 and 2 are the ones that become submitText and
        // sendCodeText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so both listeners are set or cleared at once.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x2 and schedules a pass. Because of the 0x3 mask, that pass
     * rebuilds the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any setter until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.handerId is handled; other IDs return false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.setting.account.PhoneCodeActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is allowed and removes both listeners on the next pass.
     */
    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.setting.account.PhoneCodeActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step keeps a setter that runs mid-pass from
        // being lost; it just flags another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.setting.account.PhoneCodeActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A single OnClickListenerImpl is built lazily and repointed at each new handler.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, and the handler receives whichever view was clicked.
            this.submitText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.sendCodeText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.setting.account.PhoneCodeActivity.EventClick value;
        /**
         * Returns null for a null handler, so no listener is attached instead of one that would
         * throw.
         */
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.setting.account.PhoneCodeActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the handler.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
