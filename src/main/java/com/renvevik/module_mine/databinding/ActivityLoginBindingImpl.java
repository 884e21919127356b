/*
 * Builds the login binding by mapping the inflated layout into a 12-slot array, handing the views
 * to the base constructor and scheduling a first pass. setClick and invalidateAll record dirty
 * bits under the object lock and request a rebind. executeBindings later takes and clears those
 * bits and, if either is set, attaches the forwarding listener (or none) to the clickable views.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds the SMS-code login layout: the eight clickable views (tags binding_1 to binding_8) share
 * one listener that hands the view to LoginActivity.EventClick.onClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag take the slots after the eight tagged ones:
        // et_phone goes to 9, et_code to 10 and et_pwd to 11, so with the root at 0 the array
        // needs 12 entries.
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl clickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array from the binding tags and the id table above; the
        // second constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: etCode comes from slot
        // 10 because et_code was mapped there, etPhone from 9 and etPwd from 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The binding_N tags were only needed to locate these views in mapBindings; clearing them
        // leaves each view's tag null.
        this.ivPhoneClean.setTag(null);
        this.ivPwdClean.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvPwd.setTag(null);
        this.tvRegister.setTag(null);
        this.tvTodo.setTag(null);
        this.tvTutor.setTag(null);
        this.tvWechat.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then marks it dirty
        // so the first pass attaches listeners even before setClick is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; assigning instead of OR-ing drops a pending
                // 0x1, which changes nothing because executeBindings tests both bits with the same
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handerId is accepted; any other id leaves the binding unchanged and returns
        // false. A non-null object of another type for that id makes the cast throw
        // ClassCastException.
        if (BR.handerId == variableId) {
            setClick((com.renvevik.module_mine.ui.activity.login.LoginActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.renvevik.module_mine.ui.activity.login.LoginActivity.EventClick Click) {
        // The handler is stored before bit 0x1 is raised, so a pass that sees the bit reads the
        // new handler.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handerId property are told first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bit a setter raises
            // during the rest of this method for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickOnClickListener = null;
        // Reading the field once into a local keeps the null check and the listener built from it
        // consistent.
        com.renvevik.module_mine.ui.activity.login.LoginActivity.EventClick click = this.click;

        // Either bit (0x1 from setClick, 0x2 from invalidateAll) starts an update. One
        // OnClickListenerImpl is created on first use and retargeted with setValue afterwards;
        // with click null the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight views get the same listener object, or null, which detaches any listener
            // set earlier. Example: setClick(h) then setClick(null) leaves the views with no
            // listener after the next pass.
            this.ivPhoneClean.setOnClickListener(clickOnClickListener);
            this.ivPwdClean.setOnClickListener(clickOnClickListener);
            this.tvCode.setOnClickListener(clickOnClickListener);
            this.tvPwd.setOnClickListener(clickOnClickListener);
            this.tvRegister.setOnClickListener(clickOnClickListener);
            this.tvTodo.setOnClickListener(clickOnClickListener);
            this.tvTutor.setOnClickListener(clickOnClickListener);
            this.tvWechat.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks; reassigned on every pass that sees a non-null handler,
         * so all eight views switch handler together.
         */
        public com.renvevik.module_mine.ui.activity.login.LoginActivity.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.login.LoginActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, the only thing that tells EventClick which of the
            // eight views was pressed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
