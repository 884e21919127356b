/*
 * Binds a week item layout. mapBindings puts the root LinearLayout in slot 0 and nine id-marked
 * views in slots 1 to 9, among them a RecyclerView, a ShadowContainer and two pairs of week and
 * date TextViews. The constructor passes them to ItemWeekBinding in a fixed order. There are no
 * variables or observed fields, so binding only tracks one dirty flag: invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings clears it.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_course.R;

public class ItemWeekBindingImpl extends ItemWeekBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must agree with the indices the three-argument constructor casts. For
        // example, recyclerView in slot 9 becomes the third super argument, and rl_root in slot 1
        // becomes the fourth.
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.sc, 2);
        sViewsWithIds.put(R.id.ll_today, 3);
        sViewsWithIds.put(R.id.tv_week_today, 4);
        sViewsWithIds.put(R.id.tv_date_today, 5);
        sViewsWithIds.put(R.id.rl_root_view, 6);
        sViewsWithIds.put(R.id.tv_week, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public ItemWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tag is cleared on llRoot, a field the ItemWeekBinding constructor has just set,
        // before setRootTag attaches this binding to root.
        this.llRoot.setTag(null);
        setRootTag(root);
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
