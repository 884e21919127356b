/*
 * Maps the views of activity_do_main_choice into an array, holds the click handler and wires it to
 * the submit button. Changes are tracked as bits in mDirtyFlags under the instance lock: setHander
 * sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the bits, then refreshes
 * tvSubmit's listener if either bit was set. A single OnClickListenerImpl is created lazily and
 * reused, and it forwards clicks to handerClick.
 */
package com.syrator.garylianglib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.BR;
import com.syrator.garylianglib.R;

public class ActivityDoMainChoiceBindingImpl extends ActivityDoMainChoiceBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and the private constructor reads back
        // those same indexes. Slot 0 is the root. Slot 1, tvSubmit, has no entry here and is the
        // other view whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view2, 2);
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.et_inputValue, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHanderOnClickListener;

    public ActivityDoMainChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, tvSubmit and the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDoMainChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows the flags to 0x2, so the first binding
        // pass applies the current handler (still null at this point) to tvSubmit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits trigger
                // the same refresh, so the handler is still applied.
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
        // Only the hander variable is known here; any other id leaves the state untouched and
        // returns false.
        if (BR.hander == variableId) {
            setHander((com.syrator.garylianglib.ui.DoMainChoiceActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHander(@Nullable com.syrator.garylianglib.ui.DoMainChoiceActivity.EventClick Hander) {
        this.mHander = Hander;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setHander arriving during this
            // pass sets a fresh bit that a later pass picks up.
            mDirtyFlags = 0;
        }
        com.syrator.garylianglib.ui.DoMainChoiceActivity.EventClick hander = mHander;
        android.view.View.OnClickListener handerOnClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, so tvSubmit's click listener is
                // removed rather than left on the old handler.
                if (hander != null) {
                    // read hander::handerClick
                    handerOnClickListenerAndroidViewViewOnClickListener = (((mHanderOnClickListener == null) ? (mHanderOnClickListener = new OnClickListenerImpl()) : mHanderOnClickListener).setValue(hander));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSubmit.setOnClickListener(handerOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrator.garylianglib.ui.DoMainChoiceActivity.EventClick value;
        @Override
        public void onClick(android.view.View view) {
            this.value.handerClick(view); 
        }
        public OnClickListenerImpl setValue(com.syrator.garylianglib.ui.DoMainChoiceActivity.EventClick value) {
            this.value = value;
            // Returning null for a null value makes the caller clear the view's listener instead
            // of attaching one that would call into null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hander
        flag 1 (0x2L): null
    flag mapping end*/
}
