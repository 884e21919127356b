/*
 * Binds the adjust-course screen. mapBindings finds ten views into slots, and the constructor
 * casts them into the parent's fields and requests a first bind. Setting the click handler sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits under the
 * lock and, if either was set, attaches one shared OnClickListenerImpl that forwards clicks to the
 * handler. It attaches it to the submit, grade-subject and time views, or removes their listeners
 * when no handler is set.
 */
package com.renvevik.module_study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.BR;
import com.renvevik.module_study.R;
import com.renvevik.module_study.ui.activity.ApplyAdjustCourseActivity;

public class ActivityApplyAdjustCourseBindingImpl extends ActivityApplyAdjustCourseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The values are slots in the bindings array. Slot 0 is the root. Slots 1 to 3 hold
        // tvSelectTime, tvSelectGradeSub and tvSubmit, which are found by tag rather than by id.
        viewIdMap.put(R.id.topBarLayout, 4);
        viewIdMap.put(R.id.vertical, 5);
        viewIdMap.put(R.id.refreshLayout, 6);
        viewIdMap.put(R.id.tv_course_type, 7);
        viewIdMap.put(R.id.tv_count, 8);
        viewIdMap.put(R.id.sc, 9);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public ActivityApplyAdjustCourseBindingImpl.OnClickListenerImpl clickListener;

    public ActivityApplyAdjustCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering root slot 0 through slot 9 in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    public ActivityApplyAdjustCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: refreshLayout 6, shadowContainer 9,
        // topBarLayout 4, tvSubmit 3, tvCount 8, etReason 7 (id tv_course_type), tvSelectGradeSub
        // 2, tvSelectTime 1, divider 5 (id vertical).
        super(bindingComponent, root, 0, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6], (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[9]
                , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.view.View) bindings[5]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // The tags only served to locate these views during mapping, so they are cleared once the
        // fields hold the views.
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvSelectGradeSub.setTag(null);
        this.tvSelectTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced; the 0x3 mask in
            // executeBindings still treats 0x2 as a reason to rebind the listeners.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.hander is accepted. Any other id returns false and changes nothing.
        if (BR.hander == variableId) {
            setEventClick((ApplyAdjustCourseActivity.EventClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventClick(@Nullable ApplyAdjustCourseActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized (this) {
            // OR keeps any invalidateAll bit that is already pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared together under the lock, so a change made while binding sets fresh
            // bits rather than being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_study.ui.activity.ApplyAdjustCourseActivity.EventClick EventClick = mEventClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null handler leaves the listener null, so the three views have their click
                // listeners removed; e.g. setEventClick(null) sets 0x1, and the next pass clears
                // all three.
                if (EventClick != null) {
                    // read EventClick::onViewClick
                    androidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ActivityApplyAdjustCourseBindingImpl.OnClickListenerImpl()) : clickListener).withEventClick(EventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSubmit.setOnClickListener(androidViewViewOnClickListener);
            this.tvSelectGradeSub.setOnClickListener(androidViewViewOnClickListener);
            this.tvSelectTime.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    /**
     * One instance is reused across passes; withEventClick swaps the target and returns null for a
     * null handler, so no listener is attached that would call through null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ApplyAdjustCourseActivity.EventClick eventClick;

        public OnClickListenerImpl withEventClick(ApplyAdjustCourseActivity.EventClick eventClick) {
            this.eventClick = eventClick;
            return eventClick == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            eventClick.onViewClick(arg0);
        }
    }
}
