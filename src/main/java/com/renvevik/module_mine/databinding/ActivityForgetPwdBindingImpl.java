/*
 * Wires the password-reset screen's views to one ForgetPwdActivity.EventClick handler. mapBindings
 * fills thirteen slots; the constructor hands twelve child views to the superclass in parameter
 * order and keeps the root LinearLayout. setEventClick, called directly or through setVariable
 * with BR.handerId, stores the handler and sets bit 0x1. executeBindings then installs a shared
 * OnClickListenerImpl on ivClearPhone, ivTogglePwd, tvGetCode and tvConfirm. mDirtyFlags is shared
 * state, touched only inside blocks synchronized on the binding.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 come from this table. Slots 1 to 4 hold the four clickable views, which
        // have no entry here and whose tags the constructor clears. For example, R.id.sc at slot
        // 12 is cast to the ShadowContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvevik.module_mine.R.id.topBarLayout, 5);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.et_phone, 7);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_code, 8);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.et_code, 9);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_pwd, 10);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.et_pwd, 11);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.sc, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // listeners
    public OnClickListenerImpl clickListener;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[12]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // These fields were set by the superclass constructor from slots 1 and 3, so they are
        // already non-null here.
        this.ivClearPhone.setTag(null);
        this.ivTogglePwd.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: the all-ones value from the field initializer
                // becomes 0x2, which still matches executeBindings' 0x3 mask.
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
        // Any id other than BR.handerId is rejected with false and changes nothing.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.login.ForgetPwdActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.login.ForgetPwdActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property observers that the handler changed, and
        // requestRebind schedules executeBindings to attach it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickOnClickListener = null;
        com.renvevik.module_mine.ui.activity.login.ForgetPwdActivity.EventClick eventClickJavaLangObjectNull = eventClick;

        // Both bits lead to the same work: a handler change (0x1) or a full invalidation (0x2).
        // With eventClick null, the listener stays null and the four views lose any earlier
        // listener. With a handler set, one OnClickListenerImpl is created on first use and reused
        // afterwards; only its value is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClickJavaLangObjectNull != null) {
                    // read eventClick::onClick
                    eventClickOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClickJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClearPhone.setOnClickListener(eventClickOnClickListener);
            this.ivTogglePwd.setOnClickListener(eventClickOnClickListener);
            this.tvConfirm.setOnClickListener(eventClickOnClickListener);
            this.tvGetCode.setOnClickListener(eventClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.login.ForgetPwdActivity.EventClick value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this listener, because setEventClick returns
            // null instead of this for a null handler.
            value.onClick(arg0); 
        }
        public OnClickListenerImpl setEventClick(com.renvevik.module_mine.ui.activity.login.ForgetPwdActivity.EventClick value) {
            this.value = value;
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
