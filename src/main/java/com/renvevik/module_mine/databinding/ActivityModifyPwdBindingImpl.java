/*
 * Builds the binding from a seven-slot array and stores the handler passed through setClick or
 * setVariable. Each binding pass gives tvForget and tvTodo one shared listener that forwards
 * clicks to ModifyPwdActivity.EventClick.onClick. Dirty bits are set and cleared under the object
 * lock: 0x1 when the handler changes, 0x2 for a full rebind.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds activity_modify_pwd. Slot 0 is the root, slots 1 to 2 the views tagged binding_N (tvForget, tvTodo), which get the
 * handler set through BR.handerId as click listener; the rest are looked up by id.
 */
public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views follow the two tagged ones: topBarLayout gets slot 3 and the old, new
        // and confirm fields 4 to 6, so with the root at 0 the array has seven slots.
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.et_old_pwd, 4);
        sViewsWithIds.put(R.id.et_new_pwd, 5);
        sViewsWithIds.put(R.id.et_confirm_pwd, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first pass with a non-null handler and reused after that.
     */
    public OnClickListenerImpl clickListener;
    // dirty flag
    public long dirtyFlags = -1;

    public ActivityModifyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityModifyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: titleBar from slot 3, the three fields from 4 to
        // 6, tvForget from 1 and tvTodo from 2.
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForget.setTag(null);
        this.tvTodo.setTag(null);
        setRootTag(root);
        // Replaces the field's initial value of -1 with the full-rebind bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handerId is handled; other ids return false and leave the handler as it was.
        if (BR.handerId == variableId) {
            setClick((com.renvevik.module_mine.ui.activity.setting.account.ModifyPwdActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.renvevik.module_mine.ui.activity.setting.account.ModifyPwdActivity.EventClick click) {
        // Storing before raising bit 0x1 means the pass that clears the bit reads the new handler.
        this.click = click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // The local dirtyFlags shadows the field, so the field must be named through this. The
            // snapshot and the clear happen in one locked step, so bits a setter raises later are
            // kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.setting.account.ModifyPwdActivity.EventClick click = this.click;
        android.view.View.OnClickListener clickOnClick = null;

        // Either bit starts an update; a null handler leaves clickOnClick null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickOnClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons receive the same listener, or null, which removes the one set on an
            // earlier pass.
            this.tvForget.setOnClickListener(clickOnClick);
            this.tvTodo.setOnClickListener(clickOnClick);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.setting.account.ModifyPwdActivity.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.setting.account.ModifyPwdActivity.EventClick value) {
            this.value = value;
            // A null handler gives a null listener, which setOnClickListener takes as no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view on so the handler can tell tvForget from tvTodo.
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
