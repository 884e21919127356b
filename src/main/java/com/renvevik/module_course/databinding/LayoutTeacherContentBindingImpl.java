/*
 * Builds the teacher content binding and keeps it in step with the nested evaluation-list binding
 * of its included layout. mapBindings fills 13 slots and puts the include in slot 2 as an
 * ItemEvaluateListBinding. The constructor then registers that binding as a contained child, and
 * it is handled as local field 0. invalidateAll, setLifecycleOwner and executeBindings each act on
 * the child too, and hasPendingBindings checks the child after its own flags. A whole-object
 * change reported for the child sets dirty flag 0x1, and invalidateAll sets 0x2.
 */
package com.renvevik.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renvevik.module_course.BR;
import com.renvevik.module_course.R;

public class LayoutTeacherContentBindingImpl extends LayoutTeacherContentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot. This call records that the root view (entry 0)
        // includes item_evaluate_list, so mapBindings puts that layout's binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"item_evaluate_list"},
            new int[] {2},
            new int[] {R.layout.item_evaluate_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is missing from this list because the include fills it; slots 1 and 3 to 12 come
        // from these ids.
        sViewsWithIds.put(R.id.evaluate_null, 1);
        sViewsWithIds.put(R.id.line_iv, 3);
        sViewsWithIds.put(R.id.tfl_course_root, 4);
        sViewsWithIds.put(R.id.line_iv2, 5);
        sViewsWithIds.put(R.id.tv_school, 6);
        sViewsWithIds.put(R.id.line_iv3, 7);
        sViewsWithIds.put(R.id.tv_honor, 8);
        sViewsWithIds.put(R.id.iv_putWay, 9);
        sViewsWithIds.put(R.id.rl_evaluate, 10);
        sViewsWithIds.put(R.id.tv_elvate_num, 11);
        sViewsWithIds.put(R.id.tfl_evaluate_root, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutTeacherContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutTeacherContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which onFieldChange treats as
        // evaluateList at index 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.renvevik.module_course.databinding.ItemEvaluateListBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Marks this binding as the child's container, so a rebind the child requests runs through
        // this binding's executeBindings.
        setContainedBinding(this.evaluateList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts.
        evaluateList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only when this binding's own flags are clear; pending work in
        // either one returns true.
        if (evaluateList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe LiveData under the same
        // lifecycle.
        evaluateList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluateList((com.renvevik.module_course.databinding.ItemEvaluateListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEvaluateList(com.renvevik.module_course.databinding.ItemEvaluateListBinding EvaluateList, int fieldId) {
        // Only BR.ALL, a whole-object change, sets flag 0. Any other field id is ignored and
        // returns false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so the child
        // is bound in the same pass.
        executeBindingsOn(evaluateList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluateList
        flag 1 (0x2L): null
    flag mapping end*/
}
