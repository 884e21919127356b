/*
 * Binds the original-phone screen to an OriginalPhoneActivity.EventClick handler and attaches one
 * shared click listener to the next-button text view. Construction looks up five view slots, hands
 * four to the parent and marks all bindings dirty. setEventClick or setVariable stores the handler
 * and flags it. executeBindings reads and clears the flags under a lock and reattaches the
 * listener. dirtyFlags, guarded by synchronizing on this, carries pending changes between those
 * calls.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

public class ActivityOriginalPhoneBindingImpl extends ActivityOriginalPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 come from these IDs. Slot 0 is the root layout and slot 1 is the next
        // button, which receives the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;

    public ActivityOriginalPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOriginalPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor: refresh layout (slot 3), top bar (2), phone
        // text (4), next button (1).
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass runs, so the next button's listener state is set even
        // before any handler arrives.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 and schedules a pass. 0x2 falls inside the 0x3 mask that
     * executeBindings tests, so the listener is rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Any variable ID other than BR.handerId returns false and changes nothing. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.setting.account.OriginalPhoneActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and removes the next button's listener on the next pass.
     */
    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.setting.account.OriginalPhoneActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags inside the lock means a setter that runs during this pass
        // sets new bits for a later pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.setting.account.OriginalPhoneActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // One OnClickListenerImpl is created on first need and then repointed at each new
                // handler, so the button keeps the same listener object across handler changes.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextButton.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.setting.account.OriginalPhoneActivity.EventClick value;
        /**
         * Returns null for a null handler, so the button gets no listener rather than one that
         * throws on click.
         */
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.setting.account.OriginalPhoneActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view along to the handler.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
