/*
 * Binds the new-phone screen's layout to a NewPhoneActivity.EventClick handler and gives its
 * submit and hint text views one shared click listener. Construction looks up views into a
 * seven-slot array, hands them to the parent binding and marks everything dirty. setEventClick or
 * setVariable stores a handler and sets a dirty bit. executeBindings later reads and clears the
 * bits under a lock and reattaches the listener. dirtyFlags, guarded by synchronizing on this, is
 * the state that carries pending changes from the setters to a binding pass.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

public class ActivityNewPhoneBindingImpl extends ActivityNewPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view ID to its slot in the array that mapBindings returns. Slots 0 to 2
        // are not listed here; they hold the root layout and the two views that receive click
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;

    public ActivityNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, which covers the highest index 6 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Each cast must match the slot its view was
        // mapped to, and the argument order must follow the parent constructor; for example, slot
        // 6 (et_code) goes first as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views through their lookup tags, and those tags are reset to
        // null once the views are in hand.
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the listeners are set or cleared even if no handler is
        // ever supplied.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of ORing it in, then schedules a rebind. executeBindings
     * treats 0x2 like a handler change because it tests the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which lasts from construction or a setter until
     * executeBindings clears the flags.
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
     * Only BR.handerId is accepted; any other ID returns false and leaves state unchanged. A value
     * of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.setting.account.NewPhoneActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before its bit is flagged, so the next binding pass picks it up.
     * Passing null clears both listeners on that pass.
     */
    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.setting.account.NewPhoneActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. Changes made during this pass then set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.setting.account.NewPhoneActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a handler, the single lazily created OnClickListenerImpl is reused and
                // repointed at the new handler. With a null handler the listener stays null.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener, or null when no handler is set. Each click hands
            // the clicked view to the handler.
            this.tvSubmit.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvHint.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each binding pass that has a
         * non-null handler.
         */
        public com.renvevik.module_mine.ui.activity.setting.account.NewPhoneActivity.EventClick value;
        /**
         * Returns null for a null handler, so callers attach no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.setting.account.NewPhoneActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view, relying on value having been set.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
