/*
 * Builds the payment binding from an inflated root view. The id table assigns each of fifteen
 * views a slot from 1 to 15, mapBindings walks the tree to fill a sixteen-slot array, and the
 * second constructor casts each slot into the typed fields. The only state that changes later is
 * dirtyFlags: invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it. With no variables and no observed fields, setVariable and
 * onFieldChange return false for every input.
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
 * Maps activity_pay_order.xml: views with a binding_N tag and views by id into slots of the bindings array.
 */
public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; a slot number here must agree with the cast at
        // that index in the constructor.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_pay_time, 3);
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.layout_pay_way, 5);
        sViewsWithIds.put(R.id.layout_balance_pay, 6);
        sViewsWithIds.put(R.id.tv_balance_title, 7);
        sViewsWithIds.put(R.id.tv_can_pay_money, 8);
        sViewsWithIds.put(R.id.iv_balance_select, 9);
        sViewsWithIds.put(R.id.layout_wechat_pay, 10);
        sViewsWithIds.put(R.id.iv_wechat_select, 11);
        sViewsWithIds.put(R.id.layout_combined_pay, 12);
        sViewsWithIds.put(R.id.tv_actual_pay, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.tv_confirm, 15);
    }

    public ActivityPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that id; a mismatch throws ClassCastException here, at
     * construction.
     */
    public ActivityPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // The root's mapping tag is cleared after use, and setRootTag then stores this binding on
        // the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set by the field initializer after super returned with 0x1, and asks
        // for the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the lock because invalidation may come from any thread while the bind pass
        // reads the same field.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass has run, and again after each invalidateAll.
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
        // The local field count passed up was 0, so no observed field exists for a change notice
        // to concern.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps an invalidate made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Bit 0x1 is a full invalidate. Starting at -1 sets every bit before the first bind.
     */
    public long dirtyFlags = -1L;
}
