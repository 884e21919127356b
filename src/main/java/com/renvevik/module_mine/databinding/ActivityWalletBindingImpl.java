/*
 * Binds the wallet layout. It gathers fourteen views into an array, hands them to the parent
 * class, and routes clicks on imageView, secondTextView and thirdTextView to
 * WalletActivity.EventClick.onViewClick. Bits in mDirtyFlags record what changed: setEventClick or
 * setVariable sets 0x1, and invalidateAll sets 0x2. Each change requests a rebind. executeBindings
 * then reads and clears the bits under the object lock and, if either bit was set, attaches the
 * one shared OnClickListenerImpl to all three views, or null when no handler is stored.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids go to slots 5 to 13. Slots 0 to 4 are absent from this map; they hold the five views
        // whose binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_null, 5);
        sViewsWithIds.put(R.id.topBarLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.bt_all, 9);
        sViewsWithIds.put(R.id.bt_frozen, 10);
        sViewsWithIds.put(R.id.bt_withdraw, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout secondaryLayout;
    // OnClickListener
    public com.renvevik.module_mine.databinding.ActivityWalletBindingImpl.OnClickListenerImpl clickListener;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the highest slot, 13, plus one. Adding a view to the id map means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields, which matches onFieldChange never
        // reporting a change. Each cast must match the view the layout puts in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[9]
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[10]
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the five tag-located views removes the markers that mapBindings
        // used to find them.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass. That pass attaches listeners even before any handler is set, and they are null in
        // that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setEventClick or invalidateAll call
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handerId is accepted, and its value must be a WalletActivity.EventClick or the
        // cast throws. Any other id returns false and stores nothing.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.wallet.WalletActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.wallet.WalletActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. Taking the same lock as executeBindings keeps
            // this write from landing between that method's read and its clear.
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
            // Copying and zeroing under one lock means a flag raised after this point survives for
            // the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.module_mine.databinding.ActivityWalletBindingImpl.OnClickListenerImpl eventClickJavaLangObjectNullImageViewAndroidViewViewOnClickListenerNullSecondTextViewAndroidViewViewOnClickListenerNullThirdTextViewAndroidViewViewOnClickListenerNullViewIdView = null;
        com.renvevik.module_mine.ui.activity.wallet.WalletActivity.EventClick eventClick = mEventClick;

        // 0x3 covers both bits, so either a new handler or a full invalidation rebuilds the
        // listener. Example: after setEventClick the flags are 0x1, and 0x1 & 0x3 = 0x1, so this
        // branch runs; flags of 0 skip both branches and leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the local stays null, so the views get null listeners and
                // any earlier one is removed. Otherwise clickListener is created once, reused on
                // later passes, and returns itself from setEventClick.
                if (eventClick != null) {
                    // read eventClick::onViewClick
                    eventClickJavaLangObjectNullImageViewAndroidViewViewOnClickListenerNullSecondTextViewAndroidViewViewOnClickListenerNullThirdTextViewAndroidViewViewOnClickListenerNullViewIdView = (((clickListener == null) ? (clickListener = new com.renvevik.module_mine.databinding.ActivityWalletBindingImpl.OnClickListenerImpl()) : clickListener)).setEventClick(eventClick);
                }
        }
        // All three views share one listener object, and the handler receives the clicked view as
        // its argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(eventClickJavaLangObjectNullImageViewAndroidViewViewOnClickListenerNullSecondTextViewAndroidViewViewOnClickListenerNullThirdTextViewAndroidViewViewOnClickListenerNullViewIdView);
            this.secondTextView.setOnClickListener(eventClickJavaLangObjectNullImageViewAndroidViewViewOnClickListenerNullSecondTextViewAndroidViewViewOnClickListenerNullThirdTextViewAndroidViewViewOnClickListenerNullViewIdView);
            this.thirdTextView.setOnClickListener(eventClickJavaLangObjectNullImageViewAndroidViewViewOnClickListenerNullSecondTextViewAndroidViewViewOnClickListenerNullThirdTextViewAndroidViewViewOnClickListenerNullViewIdView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to.
         */
        public com.renvevik.module_mine.ui.activity.wallet.WalletActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.renvevik.module_mine.ui.activity.wallet.WalletActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener at all, rather
            // than one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this object, because
            // setEventClick returns this only for a non-null handler.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
