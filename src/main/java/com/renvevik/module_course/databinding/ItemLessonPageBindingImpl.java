/*
 * Binds the views of a lesson page item layout. mapBindings puts the root RelativeLayout in slot 0
 * and six id-marked views in slots 1 to 6, and the constructor hands them to
 * ItemLessonPageBinding. The class has no variables and binds no expressions, so its rebind cycle
 * only moves one dirty flag. invalidateAll sets the flag, requestRebind schedules a pass, and
 * executeBindings clears the flag. hasPendingBindings reports true until that pass has run.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_course.R;

public class ItemLessonPageBindingImpl extends ItemLessonPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills. These numbers must match
        // the indices cast in the three-argument constructor: for example, tv_price goes to slot
        // 5, which that constructor passes as the last super argument.
        sViewsWithIds.put(R.id.sc, 1);
        sViewsWithIds.put(R.id.rl_root_view, 2);
        sViewsWithIds.put(R.id.tv_lesson_num, 3);
        sViewsWithIds.put(R.id.tv_lesson_en, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_limit, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemLessonPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLessonPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags starts at all ones and this
        // call then narrows it to 0x1. A new binding therefore reports pending work until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
