/*
 * Concrete binding for item_height_tea. It assigns each of fourteen view ids a slot from 1 to 14
 * and lets mapBindings fill a 15-slot array from the inflated tree, with the ConstraintLayout root
 * in slot 0. It then passes the slots to ItemHeightTeaBinding in that class's parameter order. No
 * data flows into the views, so the dirty flag only records whether a binding pass is still owed.
 */
package com.syrator.garylianglib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public class ItemHeightTeaBindingImpl extends ItemHeightTeaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the fields: sc_avator is 1 and iv_avatar is 2, while
        // ivAudition, the first constructor argument, reads slot 7.
        sViewsWithIds.put(R.id.sc_avator, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.iv_leve, 4);
        sViewsWithIds.put(R.id.iv_diamond, 5);
        sViewsWithIds.put(R.id.iv_gender, 6);
        sViewsWithIds.put(R.id.iv_audition, 7);
        sViewsWithIds.put(R.id.tv_schoolName, 8);
        sViewsWithIds.put(R.id.tfl_level_root, 9);
        sViewsWithIds.put(R.id.tfl_course_root, 10);
        sViewsWithIds.put(R.id.ll_tag, 11);
        sViewsWithIds.put(R.id.ll_right, 12);
        sViewsWithIds.put(R.id.tv_todo, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHeightTeaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus 14 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHeightTeaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view actually found: slot 10 must be a TagFlowLayout and slot 1 a
        // ShadowContainer, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone replaces the all-ones starting value before the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means the first pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; true is returned for every id and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, since no view is updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
