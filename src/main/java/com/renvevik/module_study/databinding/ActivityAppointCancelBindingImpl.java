/*
 * Binds the appointment-cancel screen, which has no variables. mapBindings fills eight slots by
 * view id, and the constructor casts them into the parent's fields. executeBindings only clears
 * the single dirty bit, since there is no variable or listener to apply.
 */
package com.renvevik.module_study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.R;

public class ActivityAppointCancelBindingImpl extends ActivityAppointCancelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 7 are found by view id; slot 0 is the root, so mapBindings is given a count
        // of 8.
        viewIdMap.put(R.id.topBarLayout, 1);
        viewIdMap.put(R.id.vertical, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.tv_course_type, 4);
        viewIdMap.put(R.id.tv_count, 5);
        viewIdMap.put(R.id.sc, 6);
        viewIdMap.put(R.id.tv_confirm, 7);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityAppointCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public ActivityAppointCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvConfirm comes from slot 7 and the EditText from slot 4, the tv_course_type view; the
        // parent constructor's order differs from the slot order.
        super(bindingComponent, root, 0, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3], (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[6]
                , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[4], (android.view.View) bindings[2]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings reports it until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
