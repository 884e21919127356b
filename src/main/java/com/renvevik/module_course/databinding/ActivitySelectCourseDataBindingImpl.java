/*
 * Binds the course data selection layout's back icon and title text to a click handler.
 * Construction maps the layout into an 8-slot array, hands seven views to
 * ActivitySelectCourseDataBinding, keeps the root itself and calls invalidateAll. setEventClick
 * records the handler under dirty bit 0x1. executeBindings takes and clears the bits under the
 * lock, then sets one shared listener, or null, on the two views. Bit 0x2 stands for a full
 * rebind.
 */
package com.renvevik.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_course.BR;
import com.renvevik.module_course.R;

public class ActivitySelectCourseDataBindingImpl extends ActivitySelectCourseDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 are found by view id; the root at 0, back icon at 1 and title at 2 have no
     * entry and come from layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built on the first pass that has a handler and kept for later passes.
     */
    public OnClickListenerImpl clickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.rl_topbar, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.sc, 7);
    }

    public ActivitySelectCourseDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, the largest being the shadow container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySelectCourseDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must follow the parent constructor's order: back icon, recycler view, refresh
        // layout, top bar, shadow container, top view, title.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[7]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The three tag-located views have their tags cleared once their references are held.
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first pass sets listeners even without a handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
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
     * Accepts only BR.HANDER (returns true); other ids return false without side effects.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.HANDER == variableId) {
            setEventClick((com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity.EventClick EventClick) {
        // The handler is written first, so the pass that clears bit 0x1 sees it. The listeners
        // update later, on the requested pass.
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.HANDER);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The locked copy-and-clear means a setEventClick during this pass sets a fresh bit and
        // gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickOnClickListener = null;

        // Example: bits 0x1 after a handler change give 0x1 & 0x3 = 1, so the existing wrapper
        // just takes the new handler.
        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            // the listener wrapper is created once and reused
            OnClickListenerImpl listener = this.clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.clickListener = listener;
            }
            eventClickOnClickListener = listener.setEventClick(eventClick);
        }
        // With a null handler both views get a null listener, removing any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(eventClickOnClickListener);
            this.titleText.setOnClickListener(eventClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The back icon and the title text both land here, and the handler sees which one by
            // the view passed.
            this.value.onClick(arg0); 
        }
    }
}
