/*
 * Builds the study-row binding from an inflated row view. mapBindings walks the view tree once and
 * fills a fifteen-slot array using the id-to-slot table. The second constructor then casts each
 * slot into the base class's fields. The layout binds no variables, so the dirty-flag methods only
 * set, read and clear a pending-rebind marker, and executeBindings writes nothing to the views.
 */
package com.renvevik.module_study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.R;

/**
 * The binding of layout/item_study_content.xml: every view is found by its id; slot 0 is the root.
 */
public class ItemStudyContentBindingImpl extends ItemStudyContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are indexes into the bindings array that the constructor reads, so changing
        // one here means changing the matching cast. For example, tv_status maps to slot 3 and is
        // read as bindings[3], cast to TextView.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_course_time, 4);
        sViewsWithIds.put(R.id.tv_grade_subject, 5);
        sViewsWithIds.put(R.id.tv_course_type, 6);
        sViewsWithIds.put(R.id.ll_operation, 7);
        sViewsWithIds.put(R.id.tv_to_evaluate, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_unagree, 10);
        sViewsWithIds.put(R.id.tv_agree, 11);
        sViewsWithIds.put(R.id.tv_cancel_apply, 12);
        sViewsWithIds.put(R.id.tv_apply_adjust, 13);
        sViewsWithIds.put(R.id.tv_join_course, 14);
    }

    /**
     * The root LinearLayout comes from slot 0. It is kept here because it is not one of the base
     * class's fields.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2; any
     * non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1;

    public ItemStudyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0 plus the fourteen ids at 1 to 14. It must exceed the
        // highest slot in sViewsWithIds, or the array is too small for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemStudyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[4]
                , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[5]
                , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root, so
        // looking up a binding from that view returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, because no code tests individual bits of the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized like invalidateAll and executeBindings, so the read sees a consistent flag
        // across threads.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags together under the lock. No expressions follow, because
            // this layout has nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
}
