/*
 * Connects the course tab layout to its views and one click handler. mapBindings fills nine slots:
 * the root is slot 0, four tagged texts are slots 1 to 4, and four views found by id are slots 5
 * to 8. setEventClick sets dirty bit 0x1, and invalidateAll sets bit 0x2. In executeBindings
 * either bit rebuilds the shared listener on the four texts, after the bits have been copied and
 * cleared under the lock. There are no observed fields, so onFieldChange never marks anything
 * dirty.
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
 * Maps fragment_course.xml: views with a binding_N tag and views by id into slots of the bindings array.
 */
public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 5 to 8. The four texts in slots 1 to 4 are found through their
     * binding_N tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once the first non-null handler arrives, then reused so only its target changes.
     */
    public OnClickListenerImpl clickListener;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layout_null, 8);
    }

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed as the local field count means nothing is observed, which matches onFieldChange
     * always returning false.
     */
    public FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root and the tagged texts carried binding_N tags, so those are the tags cleared
        // once mapping is done.
        this.rootLayout.setTag(null);
        this.gradeSubjectText.setTag(null);
        this.searchText.setTag(null);
        this.screenText.setTag(null);
        this.addText.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Starts the first pass with bit 0x2 set, so the listeners are attached even if no handler
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing, because the full-invalidate bit alone covers the
            // handler bit in the 0x3 check.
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
        boolean variableSet = true;
        // Only BR.HANDER is accepted. A value that is not a CourseFragment.EventClick fails the
        // cast.
        if (BR.HANDER == variableId) {
            setEventClick((com.renvevik.module_course.ui.CourseFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_course.ui.CourseFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 marks a new handler, and it is cleared by the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.HANDER);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter that runs meanwhile from having its
        // bit erased by this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_course.ui.CourseFragment.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickOnClickListener = null;

        // Example: with flags 0x1 from setEventClick, 0x1 & 0x3 = 0x1, so the listener is built.
        // The first pass starts at -1, so every bit is set and the check passes too.
        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            OnClickListenerImpl listener = this.clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.clickListener = listener;
            }
            eventClickOnClickListener = listener.setEventClick(eventClick);
        }
        // A null handler leaves the listener null, which removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gradeSubjectText.setOnClickListener(eventClickOnClickListener);
            this.searchText.setOnClickListener(eventClickOnClickListener);
            this.screenText.setOnClickListener(eventClickOnClickListener);
            this.addText.setOnClickListener(eventClickOnClickListener);
        }
    }

    /**
     * Bit 0x2 is a full invalidate, 0x1 a new eventClick. Starting at -1 sets every bit before the first bind.
     */
    public long dirtyFlags = -1L;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.renvevik.module_course.ui.CourseFragment.EventClick value;
        public OnClickListenerImpl setEventClick(com.renvevik.module_course.ui.CourseFragment.EventClick value) {
            this.value = value;
            // A null result makes the views drop their listener instead of keeping one that has no
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each of the four texts reports here, and the clicked view is passed to onClick.
            this.value.onClick(arg0);
        }
    }
}
