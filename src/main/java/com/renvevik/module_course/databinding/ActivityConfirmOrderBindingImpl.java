/*
 * Binds the order confirmation layout, which declares no variables. The id table assigns slots 1
 * to 13, mapBindings searches the inflated root and returns an array of fourteen with the root
 * LinearLayout in slot 0, and the array constructor casts each slot into the parent's field. After
 * that only the dirty flags change: invalidateAll sets 1 and requests a rebind, executeBindings
 * copies and clears them under the lock, and hasPendingBindings reports any nonzero value.
 */
package com.renvevik.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_course.R;

/**
 * Maps activity_confirm_order.xml: views with a binding_N tag and views by id into slots of the bindings array.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * Stays null since the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root view in slot 0, located through its tag rather than an id and held only by this
     * class.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.title_bar maps to 1 and R.id.tv_submit to 13, matching bindings[1] and
        // bindings[13] in the constructor below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_teacher_name, 4);
        sViewsWithIds.put(R.id.tv_course_type, 5);
        sViewsWithIds.put(R.id.tv_class_hour, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
        sViewsWithIds.put(R.id.tv_effective_time, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.layout_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon, 11);
        sViewsWithIds.put(R.id.tv_pay_price, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }

    public ActivityConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the parent's parameter order; a view whose type no longer matches its
     * slot throws ClassCastException here.
     */
    public ActivityConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once the view sits in its field the mapping tag is no longer needed, so it is cleared.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty right away, so a first bind pass is requested as soon as the
        // views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 is replaced by 1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The first bind is pending from the start, as -1 is nonzero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock keeps an invalidate that arrives mid-bind for
            // the next pass; with no expressions there is nothing more to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Bit 0x1 is a full invalidate. Starting at -1 sets every bit before the first bind.
     */
    public long dirtyFlags = -1L;
}
