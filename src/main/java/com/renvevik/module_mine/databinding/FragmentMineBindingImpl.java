/*
 * mapBindings fills fifteen slots. Slots 0 to 4 are views whose binding tags the constructor
 * clears, and slots 5 to 14 are found by id; slots 1 to 14 go to FragmentMineBinding. Clicks on
 * firstIcon, secondLayout, thirdLayout and tvBalance reach MineFragment.EventClick.onClick through
 * one shared OnClickListenerImpl. setEventClick sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both under the lock and, if either was set, reattaches the
 * listener, or null when no handler is stored.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids go to slots 5 to 14; slots 0 to 4 are absent from this map.
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.user_iv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.fl_topBar, 8);
        sViewsWithIds.put(R.id.tv_stunum_title, 9);
        sViewsWithIds.put(R.id.tv_stunum, 10);
        sViewsWithIds.put(R.id.tv_surplusnum_title, 11);
        sViewsWithIds.put(R.id.tv_surplusnum, 12);
        sViewsWithIds.put(R.id.order_recyview, 13);
        sViewsWithIds.put(R.id.recyview, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // OnClickListener
    public com.renvevik.module_mine.databinding.FragmentMineBindingImpl.OnClickListenerImpl clickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the highest, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view at that slot, or construction throws. Slots 13
        // and 14 are both RecyclerViews and several slots are TextViews, so the casts will not
        // catch a mix-up among those.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        // Removes the binding tags of the five tag-located views, rootLayout among them.
        this.firstIcon.setTag(null);
        this.secondLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules the first pass. That pass
        // attaches listeners, null ones if no handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1. This is harmless, because executeBindings tests
                // both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any flag-setting call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handerId is handled, and the value must be a MineFragment.EventClick or the cast
        // throws. Other ids return false.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.MineFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.MineFragment.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 marks a new handler. It is set under the lock that executeBindings uses, so
            // the change cannot fall between that method's read and its clear.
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
            // Reading and zeroing together keeps a flag raised afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.MineFragment.EventClick eventClick = mEventClick;
        com.renvevik.module_mine.databinding.FragmentMineBindingImpl.OnClickListenerImpl eventClickJavaLangObjectNullFirstIconAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullThirdLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullViewIdView = null;

        // Example: setEventClick right after construction leaves 0x2 | 0x1 = 0x3 pending, and 0x3
        // & 0x3 is non-zero, so one pass handles both changes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler keeps the local null, so all four views get a null listener.
                // Otherwise clickListener is created once and reused.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickJavaLangObjectNullFirstIconAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullThirdLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullViewIdView = (((clickListener == null) ? (clickListener = new com.renvevik.module_mine.databinding.FragmentMineBindingImpl.OnClickListenerImpl()) : clickListener)).setEventClick(eventClick);
                }
        }
        // The four views share one listener, and the handler receives the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstIcon.setOnClickListener(eventClickJavaLangObjectNullFirstIconAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullThirdLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullViewIdView);
            this.secondLayout.setOnClickListener(eventClickJavaLangObjectNullFirstIconAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullThirdLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullViewIdView);
            this.thirdLayout.setOnClickListener(eventClickJavaLangObjectNullFirstIconAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullThirdLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullViewIdView);
            this.tvBalance.setOnClickListener(eventClickJavaLangObjectNullFirstIconAndroidViewViewOnClickListenerNullSecondLayoutAndroidViewViewOnClickListenerNullThirdLayoutAndroidViewViewOnClickListenerNullFirstLabelAndroidViewViewOnClickListenerNullViewIdView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to.
         */
        public com.renvevik.module_mine.ui.MineFragment.EventClick value;
        public OnClickListenerImpl setEventClick(com.renvevik.module_mine.ui.MineFragment.EventClick value) {
            this.value = value;
            // Null for a null handler, so the caller attaches no listener at all.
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
