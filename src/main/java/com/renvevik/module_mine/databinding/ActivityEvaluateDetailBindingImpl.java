/*
 * Fills the evaluate-detail binding from an eight-slot array. mapBindings places the root
 * LinearLayout in slot 0 and the seven id-mapped views in slots 1 to 7, and the constructor casts
 * each slot to the type the superclass parameter expects. There are no variables or listeners, so
 * executeBindings only clears mDirtyFlags. hasPendingBindings stays true from invalidateAll until
 * that happens.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEvaluateDetailBindingImpl extends ActivityEvaluateDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 (tfl_level_root) is cast to a LinearLayout and becomes llLevelRoot, while slot 6
        // (tfl_course_root) becomes the TagFlowLayout. Each number must keep matching its cast
        // below.
        sViewsWithIds.put(com.renvevik.module_mine.R.id.topBarLayout, 1);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tfl_level_root, 3);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.iv_satisfy, 4);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_level, 5);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tfl_course_root, 6);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_content, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public ActivityEvaluateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at slot 0 plus the seven ids, the highest of which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityEvaluateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x1, the only bit this binding
        // uses.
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
