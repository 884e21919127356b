/*
 * Connects the evaluation screen's views to one EvaluateActivity.EventClick handler. The
 * constructor has mapBindings fill fourteen slots, passes the typed views to the superclass and
 * calls invalidateAll. setEventClick, reached directly or through setVariable with BR.handerId,
 * stores the handler and sets dirty bit 0x1. When bit 0x1 or 0x2 is set, executeBindings wraps the
 * handler in one reused OnClickListenerImpl and installs it on tvOptionOne, tvOptionTwo,
 * tvOptionThree and tvSubmit. mDirtyFlags is read and written only inside blocks synchronized on
 * the binding itself.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;

public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the positional casts in the three-argument constructor.
        // Slots 0 to 4 have no entry here; they hold the root and the four texts whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_level, 9);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.niceRatingBar, 8);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.topBarLayout, 6);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tfl_course_root, 11);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.layout_null, 5);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_express, 10);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.et_content, 12);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_count, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // listeners
    public OnClickListenerImpl clickListener;

    public ActivityEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[8] is cast to the rating bar and bindings[13] to the count text, as
        // the id table assigns them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.valdezo.niceratingbar.NiceRatingBar) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvOptionOne.setTag(null);
        this.tvOptionThree.setTag(null);
        this.tvOptionTwo.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 still satisfies executeBindings' 0x3 mask, so the listeners
                // are installed again. With no handler set, each of the four texts gets a null
                // listener.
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
        // Only BR.handerId is accepted; any other id stores nothing and returns false.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.classpackage.EvaluateActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.classpackage.EvaluateActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // The handler is stored before the bit is set under the lock, so the rebind that
            // clears this bit reads the new handler.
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a concurrent setEventClick
            // from being lost. Its bit either lands in this copy or stays set for the next rebind,
            // which setEventClick requests.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickOnClickListener = null;
        com.renvevik.module_mine.ui.activity.classpackage.EvaluateActivity.EventClick eventClickJavaLangObjectNull = eventClick;

        // Worked case: construction leaves the flags at 0x2, and 0x2 & 0x3 = 2, so the texts get a
        // null listener. A later setEventClick(h) sets 0x1, and the next pass creates
        // clickListener, or reuses it, holding h.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClickJavaLangObjectNull != null) {
                    // read eventClick::onClick
                    eventClickOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClickJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvOptionOne.setOnClickListener(eventClickOnClickListener);
            this.tvOptionThree.setOnClickListener(eventClickOnClickListener);
            this.tvOptionTwo.setOnClickListener(eventClickOnClickListener);
            this.tvSubmit.setOnClickListener(eventClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.classpackage.EvaluateActivity.EventClick value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
        public OnClickListenerImpl setEventClick(com.renvevik.module_mine.ui.activity.classpackage.EvaluateActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the views receive no listener, rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
