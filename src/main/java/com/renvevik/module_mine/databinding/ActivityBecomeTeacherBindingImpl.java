/*
 * Attaches a click handler supplied at run time to three views of an inflated layout. The
 * constructor collects the views into an array indexed by the tags and by sViewsWithIds, passes
 * them to the superclass and schedules a full bind. setEventClick stores the handler, sets a dirty
 * bit and requests a rebind. executeBindings then reads and clears the bits under the object's
 * lock and gives the image and both text views one shared listener wrapping the handler, or null
 * when none is set.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.BecomeTeacherActivity;

public class ActivityBecomeTeacherBindingImpl extends ActivityBecomeTeacherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 hold views found only by id. Slot 0 is the root and slots 1 to 3 are the
        // views that get listeners. mapBindings allocates eight slots, one past the highest index
        // here, so adding an id means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.topBarLayout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sc, 7);
    }

    public OnClickListenerImpl mClickListener;
    // bit 0x1: event click changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityBecomeTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBecomeTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings. Flags of 0x2 make it apply listeners, or null, even
        // if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.BecomeTeacherActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.BecomeTeacherActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Example: the constructor leaves the flags at 0x2, and setting a handler before the
            // first bind makes them 0x3. Either bit passes the 0x3 test in executeBindings, so a
            // single pass applies the handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step matters for setters that run while
        // listeners are being applied. Such a setter sets its bit again and requests another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.BecomeTeacherActivity.EventClick eventClick = mEventClick;
        // Stays null when no handler is set, so the views below get a null listener and drop any
        // earlier one.
        OnClickListenerImpl eventClickListener = null;

        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            // Reused across rebinds, so a new handler only replaces the wrapped value instead of
            // allocating a new listener.
            OnClickListenerImpl listener = mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mClickListener = listener;
            }
            eventClickListener = listener.setValue(eventClick);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.ivImage.setOnClickListener(eventClickListener);
                this.tvFirst.setOnClickListener(eventClickListener);
                this.tvThird.setOnClickListener(eventClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public BecomeTeacherActivity.EventClick value;
        public OnClickListenerImpl setValue(BecomeTeacherActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
