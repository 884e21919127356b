/*
 * Binds the pay-password screen to a PayPwdActivity.EventClick handler. Only the submit text view
 * receives a click listener; the other views are looked up and exposed but not bound. Construction
 * maps 25 view slots, passes 24 of them to the parent and flags all bindings dirty. setEventClick
 * or setVariable records a handler and sets a dirty bit. executeBindings takes and clears the bits
 * under a lock and reattaches the listener. The six digit rows each contribute a text view, an
 * image view and a plain view.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

public class ActivityPayPwdBindingImpl extends ActivityPayPwdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 24 come from these IDs; slot 0 is the root RelativeLayout and slot 1 the
        // submit text, the only bound view. Each password row takes three consecutive slots: row 1
        // uses 5 (text), 6 (image) and 7 (view), and row 6 uses 20, 21 and 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 2);
        sViewsWithIds.put(R.id.pwd_tip_tv, 3);
        sViewsWithIds.put(R.id.ll_pwd, 4);
        sViewsWithIds.put(R.id.tv_pass1, 5);
        sViewsWithIds.put(R.id.img_pass1, 6);
        sViewsWithIds.put(R.id.view_pass1, 7);
        sViewsWithIds.put(R.id.tv_pass2, 8);
        sViewsWithIds.put(R.id.img_pass2, 9);
        sViewsWithIds.put(R.id.view_pass2, 10);
        sViewsWithIds.put(R.id.tv_pass3, 11);
        sViewsWithIds.put(R.id.img_pass3, 12);
        sViewsWithIds.put(R.id.view_pass3, 13);
        sViewsWithIds.put(R.id.tv_pass4, 14);
        sViewsWithIds.put(R.id.img_pass4, 15);
        sViewsWithIds.put(R.id.view_pass4, 16);
        sViewsWithIds.put(R.id.tv_pass5, 17);
        sViewsWithIds.put(R.id.img_pass5, 18);
        sViewsWithIds.put(R.id.view_pass5, 19);
        sViewsWithIds.put(R.id.tv_pass6, 20);
        sViewsWithIds.put(R.id.img_pass6, 21);
        sViewsWithIds.put(R.id.view_pass6, 22);
        sViewsWithIds.put(R.id.sc, 23);
        sViewsWithIds.put(R.id.virtualKeyboardView, 24);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Created once, on the first pass that has a handler, and reused afterwards.
     */
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;

    public ActivityPayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, indexes 0 to 24. The size must exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityPayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. It runs: the six image
        // views (6, 9 … 21), the row layout (4), the tip text (3), the shadow container (23), the
        // top bar (2), the six text views (5, 8 … 20), submit (1), the six plain views (7, 10 …
        // 22) and the keyboard (24).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[23]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView) bindings[24]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the submit text carried lookup tags, and both are reset to null once
        // mapped.
        this.submitText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so submit's listener is set or cleared right away.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 and schedules a pass. The 0x3 mask in executeBindings
     * treats this like a handler change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction or any setter until executeBindings zeroes the flags.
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
     * Accepts only BR.handerId; other IDs return false. A value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.setting.account.PayPwdActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and detaches submit's listener on the next pass. Observers of BR.handerId
     * are notified before the rebind is scheduled.
     */
    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.setting.account.PayPwdActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen together inside the lock, so a setter racing this pass
        // flags a new pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.setting.account.PayPwdActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Only a non-null handler produces a listener. The shared OnClickListenerImpl is
                // repointed rather than recreated.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when no handler is set, which removes the listener.
            this.submitText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.setting.account.PayPwdActivity.EventClick value;
        /**
         * Null in, null out, so no listener is attached for a missing handler.
         */
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.setting.account.PayPwdActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the stored handler.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
