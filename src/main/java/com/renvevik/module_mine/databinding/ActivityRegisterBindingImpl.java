/*
 * Maps the register layout into a 17-slot array, hands the views to the base class and schedules a
 * first pass. The handler arrives through setClick, or through setVariable with BR.handerId; both
 * raise dirty bit 0x1 under the lock, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits and, if either was set, gives every clickable view the same forwarding listener,
 * or none when the handler is null.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds the register layout: the seven clickable views (tags binding_1 to binding_7) share one
 * listener that hands the view to RegisterActivity.EventClick.handleClick.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nine id-mapped views take slots 8 to 16 after the seven tagged ones; with the root
        // in slot 0 that gives the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.topBarLayout, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.line_phone, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.et_pwd, 13);
        sViewsWithIds.put(R.id.line_pwd, 14);
        sViewsWithIds.put(R.id.et_invite_code, 15);
        sViewsWithIds.put(R.id.line_invite_code, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl clickListener;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of slot lookup: etInviteCode is the second argument but comes from slot 15,
        // where R.id.et_invite_code was mapped; ivAvatar comes from slot 9, is not among the
        // tagged views and so gets no click listener.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the seven tagged views and the root carried binding tags to clear; the id-mapped
        // views are not touched here.
        this.ivAgree.setTag(null);
        this.ivInviteCodeClean.setTag(null);
        this.ivPhoneClean.setTag(null);
        this.ivPwdClean.setTag(null);
        this.llUploadAvator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvTodo.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the initial all-ones flag value with 0x2, so the first pass
        // runs even if no handler is ever set and leaves all seven views with a null listener.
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
        synchronized(this) {
            // True while any bit from a setter or invalidateAll remains, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.handerId; null is allowed, and an object of another type for that id
        // makes the cast throw.
        if (BR.handerId == variableId) {
            setClick((com.renvevik.module_mine.ui.activity.login.RegisterActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.renvevik.module_mine.ui.activity.login.RegisterActivity.EventClick Click) {
        // Stored before bit 0x1 is raised, so a pass that sees the bit reads this handler.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of handerId are told first; the rebind itself waits for the pass that
        // requestRebind schedules.
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock; bits raised by setters after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickHandleClickListener = null;
        com.renvevik.module_mine.ui.activity.login.RegisterActivity.EventClick click = this.click;

        // Bit 0x1 or 0x2 starts an update. The listener object is built once and retargeted with
        // setValue on later passes, so a new handler needs no new listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // read click::handleClick
                    clickHandleClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener, or null, which detaches whatever was set before.
            // Example: after setClick(h) and a pass, a tap on tvCode calls h.handleClick(tvCode);
            // after setClick(null) and a pass it calls nothing.
            this.ivAgree.setOnClickListener(clickHandleClickListener);
            this.ivInviteCodeClean.setOnClickListener(clickHandleClickListener);
            this.ivPhoneClean.setOnClickListener(clickHandleClickListener);
            this.ivPwdClean.setOnClickListener(clickHandleClickListener);
            this.llUploadAvator.setOnClickListener(clickHandleClickListener);
            this.tvCode.setOnClickListener(clickHandleClickListener);
            this.tvTodo.setOnClickListener(clickHandleClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.login.RegisterActivity.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.login.RegisterActivity.EventClick value) {
            this.value = value;
            // A null handler yields null, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls handleClick, not onClick as on the login screen, and passes the tapped view so
            // the handler can tell the seven views apart.
            this.value.handleClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
