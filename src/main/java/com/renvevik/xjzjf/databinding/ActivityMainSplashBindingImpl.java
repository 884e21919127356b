/*
 * Concrete splash binding that wires the eventClick variable to the text view's click listener.
 * Setting the variable sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, and if either bit is set it rebuilds
 * the listener. One OnClickListenerImpl is created lazily and reused, with its target swapped on
 * each pass, and it forwards clicks to the handler's onViewClick.
 */
package com.renvevik.xjzjf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.renvevik.xjzjf.SplashActivity;

public class ActivityMainSplashBindingImpl extends ActivityMainSplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only one id mapping is needed here; mapBindings fills slots 0 and 1, the root and the
        // text view, without an id entry.
        sViewsWithIds.put(R.id.view, 2);
    }
    public OnClickListenerImpl mAndroidViewViewOnClickListener;

    public ActivityMainSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMainSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            );
        this.textView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full invalidation with no variable attached; the 0x3L mask in
                // executeBindings catches either this bit or the eventClick bit.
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
        // 1 is the id this binding uses for eventClick, the same value setEventClick passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (1 == variableId) {
            setEventClick((SplashActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable SplashActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is not lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and zeroed in one locked step, so bits set afterwards by
            // setEventClick survive for the next pass.
            mDirtyFlags = 0;
        }
        SplashActivity.EventClick eventClick = this.eventClick;
        View.OnClickListener eventClickOnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves both listeners null, so the setOnClickListener call below
                // removes any earlier listener instead of keeping it.
                if (eventClick != null) {
                    // The cached listener is reused across passes; its setEventClick returns it
                    // only when the handler is non-null.
                    androidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setEventClick(eventClick));
                eventClickOnClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
            }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listener is applied even if eventClick never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public SplashActivity.EventClick value;
        /**
         * Returns this so the call can be chained into the assignment above, or null when value is
         * null.
         */
        public OnClickListenerImpl setEventClick(SplashActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked view unchanged to the handler.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
