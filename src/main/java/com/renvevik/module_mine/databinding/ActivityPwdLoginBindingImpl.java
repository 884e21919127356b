/*
 * Binds the password-login screen to a PwdLoginActivity.EventClick handler and gives seven
 * clickable views one shared listener. Construction maps fourteen view slots, passes twelve to the
 * parent, keeps the root and the send-code text itself, and flags everything dirty. The setters
 * record the handler and set a dirty bit. executeBindings snapshots and clears the bits under a
 * lock and attaches the listener to all seven views. dirtyFlags, guarded by synchronizing on this,
 * links the setters to the binding passes.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

public class ActivityPwdLoginBindingImpl extends ActivityPwdLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 13 come from these IDs. Slot 0 is the root and slots 1 to 7 are the views
        // that receive the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.ll_pwd, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
        sViewsWithIds.put(R.id.sc, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Held here rather than in the parent. It is filled from slot 6 and included in the listener
     * wiring.
     */
    @NonNull
    public final android.widget.TextView sendCodeText;
    /**
     * Built on the first pass that has a handler and reused afterwards.
     */
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;

    public ActivityPwdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityPwdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: phone field (10), password field (12), clear
        // icon (1), toggle icon (2), password row (11), refresh layout (9), shadow container (13),
        // top bar (8). Then come the login (5), register (4), forget-password (3) and code-login
        // (7) texts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[13]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // super has already set the parent's fields, so their tags can be cleared first.
        // rootLayout and sendCodeText must be assigned from the array before their tags are
        // touched.
        this.clearPhoneIcon.setTag(null);
        this.togglePwdIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeText = (android.widget.TextView) bindings[6];
        this.sendCodeText.setTag(null);
        this.loginText.setTag(null);
        this.registerText.setTag(null);
        this.forgetPwdText.setTag(null);
        this.codeLoginText.setTag(null);
        setRootTag(root);
        // Runs an initial pass, so all seven views get their listener, or none, at once.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x2 and schedules a pass, which the 0x3 mask treats as a
     * full listener rebuild.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or a setter until executeBindings clears the flags.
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
            setEventClick((com.renvevik.module_mine.ui.activity.login.PwdLoginActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and strips the listener from all seven views on the next pass.
     */
    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.login.PwdLoginActivity.EventClick EventClick) {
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
        // Taking and zeroing the flags together under the lock means a setter racing this pass
        // flags another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;
        com.renvevik.module_mine.ui.activity.login.PwdLoginActivity.EventClick eventClick = this.eventClick;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a handler, the single OnClickListenerImpl is created once and then
                // repointed. Without one, the listener stays null.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener object, and each click passes the clicked view to
            // the handler.
            this.clearPhoneIcon.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.togglePwdIcon.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.sendCodeText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.loginText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.registerText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.forgetPwdText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.codeLoginText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.login.PwdLoginActivity.EventClick value;
        /**
         * Returns null for a null handler, so no listener that would fail on click gets attached.
         */
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.login.PwdLoginActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relays the click and its view to the stored handler.
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
