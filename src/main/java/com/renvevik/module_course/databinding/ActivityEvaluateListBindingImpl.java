/*
 * Builds the evaluation list binding from an inflated root: mapBindings fills a six-slot array
 * from the id table, and the constructor casts each slot into a typed field. dirtyFlags is the
 * state shared between the setters and the bind pass. setEventClick ORs in 0x1, invalidateAll
 * replaces the whole value with 0x2, and executeBindings takes and clears it under the same lock.
 * setVariable sends the BR.HANDER id to setEventClick and rejects any other id.
 */
package com.renvevik.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_course.BR;
import com.renvevik.module_course.R;

/**
 * Maps activity_evaluate_list.xml: views with a binding_N tag and views by id into slots of the bindings array.
 */
public class ActivityEvaluateListBindingImpl extends ActivityEvaluateListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root holds slot 0, so ids start at slot 1; each slot number must match its cast in
        // the constructor.
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.evaluate_flow_layout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.layout_null, 5);
    }

    public ActivityEvaluateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[1]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[5]
        );
        // The root's mapping tag is cleared after use, and setRootTag stores this binding on the
        // root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field initializer with 0x2 and asks for the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 from setEventClick is dropped; a
            // full invalidate already covers it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(BR.HANDER, handler) stores the handler and returns true, while
        // any other id returns false and changes nothing. A value of another type under BR.HANDER
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.HANDER == variableId) {
            setEventClick((com.renvevik.module_course.ui.activity.EvaluateListActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_course.ui.activity.EvaluateListActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a full invalidate that has not yet
            // been bound.
            dirtyFlags |= 0x1L;
        }
        // Listeners added with addOnPropertyChangedCallback hear of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.HANDER);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during the pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Bit 0x2 is a full invalidate, 0x1 a new eventClick. Starting at -1 sets every bit before the first bind.
     */
    public long dirtyFlags = -1L;
}
