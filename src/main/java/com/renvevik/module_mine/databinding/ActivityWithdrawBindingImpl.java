/*
 * mapBindings fills 22 slots. Slots 7 to 21 come from the id map and slots 0 to 6 are not in it;
 * the parent ActivityWithdrawBinding receives slots 1 to 21 as typed fields, and slot 0 becomes
 * rootLayout. setEventClick, or setVariable, stores the handler and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. When
 * either bit was set, it attaches the shared listener, or null when no handler is stored.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds the withdrawal layout and sends clicks on six views to
 * WithdrawActivity.EventClick.onClick through one shared listener. The variable is set through
 * BR.handerId.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids go to slots 7 to 21; slots 0 to 6 are absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 7);
        sViewsWithIds.put(R.id.tv_destination, 8);
        sViewsWithIds.put(R.id.tv_change, 9);
        sViewsWithIds.put(R.id.sc_bankcard, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.iv_change, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
        sViewsWithIds.put(R.id.sc_wechat, 14);
        sViewsWithIds.put(R.id.tv_wechat, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.tv_sign, 17);
        sViewsWithIds.put(R.id.et_money, 18);
        sViewsWithIds.put(R.id.bt_withdraw, 19);
        sViewsWithIds.put(R.id.sc, 20);
        sViewsWithIds.put(R.id.virtualKeyboardView, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // OnClickListener
    public com.renvevik.module_mine.databinding.ActivityWithdrawBindingImpl.OnClickListenerImpl clickListener;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the highest, 21, plus one. A new view needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are checked at run time. If a view's type differs from its cast, for example slot
        // 18 not being an EditText, construction throws ClassCastException. Three ShadowContainers
        // and many TextViews share types, so the casts will not catch a mix-up between them.
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[20]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[10]
            , (com.syrator.garylianglib.widget.cusview.ShadowContainer) bindings[14]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView) bindings[21]
            );
        // Clears the binding tags on the seven views this class holds or attaches listeners to,
        // rootLayout at slot 0 among them.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.thirdLabel.setTag(null);
        this.tvSign.setTag(null);
        this.firstLabel.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2. The first pass therefore
        // runs the listener branch even when no handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1. The 0x3 test in executeBindings
                // treats both bits alike, so nothing is missed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setEventClick or invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handerId is handled, and its value must be a WithdrawActivity.EventClick or the
        // cast throws. Other ids return false and change nothing.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.wallet.WithdrawActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.wallet.WithdrawActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Marks the handler as changed under the same lock that executeBindings uses to read
            // and clear the flags.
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
            // Copying then zeroing under one lock keeps a flag raised during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.wallet.WithdrawActivity.EventClick eventClick = mEventClick;
        com.renvevik.module_mine.databinding.ActivityWithdrawBindingImpl.OnClickListenerImpl eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so a listener is
        // built when a handler exists. Flags of 0 skip both branches and leave the six views'
        // listeners as they were.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the local null, so all six views get a null listener and
                // any earlier one is removed. Otherwise clickListener is created on first use and
                // reused after that.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView = (((clickListener == null) ? (clickListener = new com.renvevik.module_mine.databinding.ActivityWithdrawBindingImpl.OnClickListenerImpl()) : clickListener)).setEventClick(eventClick);
                }
        }
        // All six views share one listener instance, and the handler receives the clicked view as
        // its argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstLayout.setOnClickListener(eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView);
            this.secondLayout.setOnClickListener(eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView);
            this.relativeLayout.setOnClickListener(eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView);
            this.thirdLabel.setOnClickListener(eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView);
            this.tvSign.setOnClickListener(eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView);
            this.firstLabel.setOnClickListener(eventClickJavaLangObjectNullFirstLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullSecondLabelAndroidViewViewOnClickListenerNullThirdLabelAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullRelativeLayoutAndroidViewViewOnClickListenerNullViewIdView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to.
         */
        public com.renvevik.module_mine.ui.activity.wallet.WithdrawActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.renvevik.module_mine.ui.activity.wallet.WithdrawActivity.EventClick value) {
            this.value = value;
            // A null handler yields null, so no listener is attached that would call onClick on
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this object, since setEventClick
            // returns this only for a non-null handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
