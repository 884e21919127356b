/*
 * Hands the grade and subject layout's views to ActivitySelectGradeSubBinding without binding any
 * data. The constructor maps the layout into a 14-slot array, passes twelve views to the parent,
 * keeps the root and content layouts itself and calls invalidateAll. With no variables or
 * listeners, executeBindings only clears the dirty bit.
 */
package com.renvevik.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_course.R;

public class ActivitySelectGradeSubBindingImpl extends ActivitySelectGradeSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 13 are found by view id. The root at 0 and the content layout at 1 have no entry,
     * are found by layout tag, and have that tag cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1 is ever set, meaning a full rebind is pending.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_null, 2);
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.rl_topbar, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rl_class, 7);
        sViewsWithIds.put(R.id.grade_recyview, 8);
        sViewsWithIds.put(R.id.rl_subject, 9);
        sViewsWithIds.put(R.id.sub_recyview, 10);
        sViewsWithIds.put(R.id.tfl_subject_root, 11);
        sViewsWithIds.put(R.id.sc, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }

    public ActivitySelectGradeSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivitySelectGradeSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must follow the parent constructor's order; the root and content layout are not
        // passed up.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[13]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings returns true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true for every id and stores nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
