/*
 * Connects the screen activity's layout views to one click handler. Each constructor gathers the
 * layout's views into a 21-slot array with mapBindings, passes them to the parent binding, and
 * calls invalidateAll so the first binding pass runs. setVariable and setEventClick store the
 * handler, set a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under the object's lock, then gives five views one shared OnClickListenerImpl, or a null
 * listener when no handler is set. Dirty bit 0x1 means the handler changed; 0x2 means everything
 * must be rebound.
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

public class ActivityScreenBindingImpl extends ActivityScreenBinding {

    /**
     * Null because no included layouts are bound, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 6 to 20 are found by id; slots 0
     * to 5 have no entry here and are filled from their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass that has a handler, then reused, so later passes only swap the
     * handler it calls.
     */
    public OnClickListenerImpl clickListener;
    /**
     * Every bit is set at creation; the constructor's invalidateAll then replaces the value with
     * 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.rl_topbar, 7);
        sViewsWithIds.put(R.id.ll_select, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.tfy_school, 10);
        sViewsWithIds.put(R.id.tfy_teacher, 11);
        sViewsWithIds.put(R.id.tfl_grade, 12);
        sViewsWithIds.put(R.id.tfl_sex, 13);
        sViewsWithIds.put(R.id.et_min, 14);
        sViewsWithIds.put(R.id.et_max, 15);
        sViewsWithIds.put(R.id.tfl_price, 16);
        sViewsWithIds.put(R.id.tv_tab_title, 17);
        sViewsWithIds.put(R.id.tfl_tag, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.sc, 20);
    }

    /**
     * Size 21 covers slots 0 through 20, one past the largest index in sViewsWithIds.
     */
    public ActivityScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivityScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes here must follow the parent constructor's parameter order; a
        // mismatched index casts the wrong view and either throws ClassCastException or binds the
        // wrong widget.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[20]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[18]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
        );
        // These views and the root were located by their layout tags; the tags are cleared once
        // the references are held.
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText5.setTag(null);
        this.tvGradeSub.setTag(null);
        this.actionText4.setTag(null);
        this.tvSelectTime.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings attaches listeners even if no handler
        // is ever given; in that case it attaches null.
        invalidateAll();
    }

    /**
     * Any pending bits are replaced by 0x2, which the 0x3 mask in executeBindings treats the same
     * as a handler change.
     */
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
     * Only BR.HANDER is accepted, returning true; any other id returns false and changes nothing.
     * A value of another type for that id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.HANDER == variableId) {
            setEventClick((com.renvevik.module_course.ui.activity.appointment.ScreenActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that sees bit 0x1 also reads
     * the new handler. No view changes here; they wait for the pass that requestRebind schedules.
     */
    @Override
    public void setEventClick(@Nullable com.renvevik.module_course.ui.activity.appointment.ScreenActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.HANDER);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the parent gets a count of 0), so no field change ever
     * asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setEventClick arriving during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_course.ui.activity.appointment.ScreenActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickOnClickListener = null;

        // Example: after construction the bits are 0x2, and 0x2 & 0x3 = 2, so with a handler set
        // the wrapper is built here. With a null handler this block is skipped and the listener
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            // the listener wrapper is created once and reused
            OnClickListenerImpl listener = this.clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.clickListener = listener;
            }
            eventClickOnClickListener = listener.setEventClick(eventClick);
        }
        // Runs with or without a handler, so setting the handler to null also removes the
        // listeners from all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(eventClickOnClickListener);
            this.actionText5.setOnClickListener(eventClickOnClickListener);
            this.tvGradeSub.setOnClickListener(eventClickOnClickListener);
            this.actionText4.setOnClickListener(eventClickOnClickListener);
            this.tvSelectTime.setOnClickListener(eventClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that every bound view forwards to; each pass that has a handler replaces it.
         */
        public com.renvevik.module_course.ui.activity.appointment.ScreenActivity.EventClick value;
        /**
         * Returns null for a null handler, so the caller sets no listener rather than a wrapper
         * with nothing to call.
         */
        public OnClickListenerImpl setEventClick(com.renvevik.module_course.ui.activity.appointment.ScreenActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same onClick runs for every bound view, and the view passed in is the only
            // way to tell them apart. executeBindings attaches this object only after giving it a
            // non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
