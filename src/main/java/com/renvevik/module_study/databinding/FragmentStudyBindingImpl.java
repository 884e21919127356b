/*
 * Connects the study tab layout to its click handler. The constructor finds five views by id,
 * passes four to the base class, keeps the message frame itself, and requests a full rebind. A
 * handler arrives through setEventClick, either directly or through setVariable with BR.hander,
 * which sets a dirty bit. executeBindings takes and clears the bits under the lock and gives the
 * message frame a listener that forwards to the handler.
 */
package com.renvevik.module_study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_study.BR;
import com.renvevik.module_study.R;

/**
 * The binding of layout/fragment_study.xml: every view is found by its id; slot 0 is the root.
 */
public class FragmentStudyBindingImpl extends FragmentStudyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mine_message_fl has slot 2, and the base class has no field for it. So the constructor skips
     * index 2 when calling super and stores that view in mineMessageFl.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.mine_message_fl, 2);
        sViewsWithIds.put(R.id.tag_message_text, 3);
        sViewsWithIds.put(R.id.tab_recycler_view, 4);
        sViewsWithIds.put(R.id.content_pager, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Kept in this class so executeBindings can attach the click listener to it.
     */
    @NonNull
    public final android.widget.FrameLayout mineMessageFl;
    public OnClickListenerImpl clickListener;
    public long mDirtyFlags = -1;

    public FragmentStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[5]);
        this.mineMessageFl = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the listener block to run on the first rebind, even with no handler set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.hander; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((com.renvevik.module_study.ui.StudyFragment.EventClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_study.ui.StudyFragment.EventClick handler) {
        this.mEventClick = handler;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when either bit is set, whether the handler changed or invalidateAll was called.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each clickable view calls the handler's onClick; without a handler they lose the listener.
            View.OnClickListener listener = mEventClick == null ? null
                    : (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(mEventClick);
            this.mineMessageFl.setOnClickListener(listener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.renvevik.module_study.ui.StudyFragment.EventClick value;

        public OnClickListenerImpl setValue(com.renvevik.module_study.ui.StudyFragment.EventClick value) {
            this.value = value;
            // Null in gives null out, so a missing handler clears the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
