/*
 * Ties the invite screen's views to an InviteActivity.EventClick handler. The constructor lets
 * mapBindings fill 34 slots and passes 32 of them to the superclass by position. It keeps slot 0
 * (RelativeLayout) and slot 1 (LinearLayout) in its own fields and clears tags on the views that
 * receive listeners. setEventClick, or setVariable with BR.handerId, stores the handler and sets
 * bit 0x1. After requestRebind, executeBindings reads and clears the flags under lock, then sets
 * one shared OnClickListenerImpl, or null, on ivBack, ivAction, tvAction, tvSecondAction and
 * tvThirdAction.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 33 come from this table. Slots 0 to 6 are the two layouts and the five views
        // that get listeners, none of which has an entry here. The values must match the casts
        // below; for example, topBarLayout at 32 is cast to a RelativeLayout and top_view at 31 to
        // a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvevik.module_mine.R.id.layout_null, 7);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.nsw, 9);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.iv_bg, 10);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.rl_parent, 11);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.iv_rl_bg, 12);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_parent, 13);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_code, 14);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.iv_code, 15);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_name, 16);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_one, 17);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_one, 18);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_two, 19);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_two, 20);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.ll_three, 21);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_three, 22);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_four, 23);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_share, 24);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_register, 25);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_buy, 26);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_acquire, 27);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_person, 28);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.bt_invite, 29);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.recyclerView, 30);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.top_view, 31);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.topBarLayout, 32);
        sViewsWithIds.put(com.renvevik.module_mine.R.id.tv_title, 33);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    // listeners
    public OnClickListenerImpl clickListener;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the highest index in the table is 33, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order,
        // starting with the BabushkaText at slot 29. Moving one line either fails its cast at
        // runtime or stores a view under the wrong field.
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            );
        this.ivBack.setTag(null);
        this.ivAction.setTag(null);
        // Slot 0 holds the RelativeLayout root and slot 1 a LinearLayout; both stay in this
        // class's fields rather than going to the superclass.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.tvAction.setTag(null);
        this.tvSecondAction.setTag(null);
        this.tvThirdAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value. A pending rebind is still
                // reported, and the next executeBindings passes the 0x3 test even with no handler
                // set.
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
        // Only BR.handerId is handled; for other ids nothing is stored and false is returned.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.invite.InviteActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.invite.InviteActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 is set inside the same monitor executeBindings uses, after the handler is
            // stored, so the next rebind reads the new handler.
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
            // Copy and clear happen together under the lock. A setEventClick that arrives after
            // the copy leaves bit 0x1 set and requests another rebind, so the change is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.invite.InviteActivity.EventClick eventClickJavaLangObjectNull = eventClick;
        OnClickListenerImpl eventClickOnClickListener = null;

        // Trace: construction leaves 0x2, so the first pass finds 0x2 & 0x3 = 2 with eventClick
        // null, and the five views get a null listener. After setEventClick(h) the flags are 0x1,
        // and the next pass creates clickListener, sets its value to h and installs it on all five
        // views. A later setEventClick(null) passes the same test but installs null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClickJavaLangObjectNull != null) {
                    // read eventClick::onClick
                    eventClickOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClickJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(eventClickOnClickListener);
            this.ivAction.setOnClickListener(eventClickOnClickListener);
            this.tvAction.setOnClickListener(eventClickOnClickListener);
            this.tvSecondAction.setOnClickListener(eventClickOnClickListener);
            this.tvThirdAction.setOnClickListener(eventClickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.invite.InviteActivity.EventClick value;
        @Override
        public void onClick(android.view.View arg0) {
            // The click is forwarded with the same view argument, so the handler receives
            // whichever of the five views was pressed.
            value.onClick(arg0); 
        }
        public OnClickListenerImpl setEventClick(com.renvevik.module_mine.ui.activity.invite.InviteActivity.EventClick value) {
            this.value = value;
            // A null handler yields a null listener rather than this, so no view holds an instance
            // with nothing to forward to.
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
