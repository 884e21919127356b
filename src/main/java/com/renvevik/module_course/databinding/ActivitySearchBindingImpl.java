/*
 * Binds the search layout's views to the search screen's click handler. Construction maps the
 * layout into an 8-slot array, passes the views to ActivitySearchBinding and calls invalidateAll.
 * setEventClick stores the handler and sets dirty bit 0x1. executeBindings later takes and clears
 * the bits under the lock. If 0x1 or 0x2 was set, it gives the edit text, back icon, search icon
 * and search text one shared listener, or null when there is no handler.
 */
package com.renvevik.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_course.BR;
import com.renvevik.module_course.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 7 are found by view id; slots 0 to 4 have no entry and are taken from layout
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Reused across passes; only the handler inside it changes.
     */
    public OnClickListenerImpl clickListener;
    /**
     * All bits are set at creation until the constructor's invalidateAll narrows them to 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.rl_hisSearchPar, 6);
        sViewsWithIds.put(R.id.flowlayout, 7);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match ActivitySearchBinding's constructor: edit text, flow layout, back icon,
        // history container, top view, search icon, search text.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The tag-located views, and the root below, have their layout tags cleared once captured.
        this.searchEditText.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x2, so the first pass attaches listeners whether or not a handler
        // exists.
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
     * Returns true only for BR.HANDER; any other id is ignored and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.HANDER == variableId) {
            setEventClick((com.renvevik.module_course.ui.activity.search.SearchActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_course.ui.activity.search.SearchActivity.EventClick EventClick) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this handler; the views
        // change only on the scheduled pass.
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.HANDER);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits in one locked step keeps a handler change made during this
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_course.ui.activity.search.SearchActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickOnClickListener = null;

        // Example: a handler set before the first pass leaves bits 0x2 | 0x1 = 0x3. The wrapper is
        // made here once; a later change (bits 0x1) only swaps its handler.
        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            // the listener wrapper is created once and reused
            OnClickListenerImpl listener = this.clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.clickListener = listener;
            }
            eventClickOnClickListener = listener.setEventClick(eventClick);
        }
        // With a null handler the four views get a null listener, so taps on them reach no handler
        // through this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchEditText.setOnClickListener(eventClickOnClickListener);
            this.backIcon.setOnClickListener(eventClickOnClickListener);
            this.searchIcon.setOnClickListener(eventClickOnClickListener);
            this.searchText.setOnClickListener(eventClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_course.ui.activity.search.SearchActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.renvevik.module_course.ui.activity.search.SearchActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One handler serves the edit text, back icon, search icon and search text, and it
            // tells them apart by the view passed here.
            this.value.onClick(arg0); 
        }
    }
}
