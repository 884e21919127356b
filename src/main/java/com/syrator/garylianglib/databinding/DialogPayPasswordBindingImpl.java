/*
 * Concrete binding for dialog_pay_password. It gives each view id a slot in an array, lets
 * ViewDataBinding.mapBindings fill that array from the inflated tree, and hands the slots to the
 * parent constructor in that constructor's parameter order. No variables or observable fields are
 * kept, so the dirty-flag cycle only records that a pass is pending, and executeBindings clears it
 * without touching any view.
 */
package com.syrator.garylianglib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public class DialogPayPasswordBindingImpl extends DialogPayPasswordBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 16, and slot 0 is kept for the root view, which is why mapBindings
        // is asked for 17 slots. For example, R.id.tv_pass1 lands in slot 5, and bindings[5]
        // becomes the tvPass1 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.virtualKeyboardView, 1);
        sViewsWithIds.put(R.id.tv_change, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_pwd, 4);
        sViewsWithIds.put(R.id.tv_pass1, 5);
        sViewsWithIds.put(R.id.img_pass1, 6);
        sViewsWithIds.put(R.id.tv_pass2, 7);
        sViewsWithIds.put(R.id.img_pass2, 8);
        sViewsWithIds.put(R.id.tv_pass3, 9);
        sViewsWithIds.put(R.id.img_pass3, 10);
        sViewsWithIds.put(R.id.tv_pass4, 11);
        sViewsWithIds.put(R.id.img_pass4, 12);
        sViewsWithIds.put(R.id.tv_pass5, 13);
        sViewsWithIds.put(R.id.img_pass5, 14);
        sViewsWithIds.put(R.id.tv_pass6, 15);
        sViewsWithIds.put(R.id.img_pass6, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogPayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and fills a 17-element array: index 0 holds the root
        // RelativeLayout, and the other indices come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: imgPass1 comes from slot 6,
        // ivClose from slot 3, and virtualKeyboardView, the last argument, from slot 1. The 0
        // means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for binding lookup, then setRootTag stores this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with bit 0 alone;
                // hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
