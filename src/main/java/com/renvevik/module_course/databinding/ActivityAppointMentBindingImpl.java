/*
 * Binds the booking layout, which has no variables: the static table gives each id its slot,
 * mapBindings walks the inflated root into an array of eight (slot 0 the root LinearLayout, slots
 * 1 to 7 the id views), and the array constructor casts the slots into the parent's fields.
 * Binding then only moves dirty flags: invalidateAll sets them and asks for a rebind,
 * executeBindings takes and zeroes them under the lock, and hasPendingBindings reports whether any
 * are set.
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
 * Maps activity_appoint_ment.xml: views with a binding_N tag and views by id into slots of the bindings array.
 */
public class ActivityAppointMentBindingImpl extends ActivityAppointMentBinding {

    /**
     * null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, found by its tag rather than an id, and kept only in this class.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the parent constructor's parameter order; changing one number here
        // means changing the matching cast below.
        sViewsWithIds.put(R.id.tv_title_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.time_tag_layout, 3);
        sViewsWithIds.put(R.id.gradepicker, 4);
        sViewsWithIds.put(R.id.course_type, 5);
        sViewsWithIds.put(R.id.iv_use_package, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public ActivityAppointMentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast throws ClassCastException if the layout's view at that slot changes type.
     */
    public ActivityAppointMentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.zhy.view.flowlayout.FlowLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag served only to find the view while mapping; clearing it leaves the view's tag
        // free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be found from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds to the flags, so the -1 from the field initializer
            // becomes 1 here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock as invalidateAll means an invalidate
            // arriving during a bind stays set for the next pass; with nothing to bind, no further
            // work follows.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Bit 0x1 is a full invalidate. Starting at -1 sets every bit before the first bind.
     */
    public long dirtyFlags = -1L;
}
