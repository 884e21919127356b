/*
 * Binds the home tab layout: it finds the views, stores them in the abstract binding and keeps the
 * eight clickable views wired to the current click handler. setClick, or setVariable with
 * BR.hander, stores the handler and sets dirty bit 0x1, and invalidateAll sets bit 0x2. On a
 * rebind, executeBindings reads and clears the flags under the lock, then sets one shared
 * listener, or null, on all eight views. A single OnClickListenerImpl is created lazily and
 * reused, so changing the handler only swaps its target.
 */
package com.renvevik.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_home.BR;
import com.renvevik.module_home.R;

/**
 * Binding for fragment_home. The views tagged binding_1 to binding_8 share one listener that calls
 * the click handler; the handler is set with setClick or with BR.hander.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight click views are not listed because they sit in slots 1 to 8, with the root at
        // 0. These eleven ids fill slots 9 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.ll_hours, 11);
        sViewsWithIds.put(R.id.no_data_layout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.teacher_empty_view, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.tv_msg_num, 17);
        sViewsWithIds.put(R.id.tv_student_num, 18);
        sViewsWithIds.put(R.id.tv_teacher_num, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // OnClickListener
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19, and the count must stay above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the seven ImageViews come from slots 1 to
        // 7, and mineMessageFl comes from slot 8 but sits between llHours (11) and noDataLayout
        // (12).
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.gallery.LJNConvenientBanner) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings read to find the eight click views; the id-mapped views are
        // not touched here.
        this.ivAd.setTag(null);
        this.ivDemandHall.setTag(null);
        this.ivFind.setTag(null);
        this.ivFree.setTag(null);
        this.ivFreeListener.setTag(null);
        this.ivGuide.setTag(null);
        this.ivHelp.setTag(null);
        this.mineMessageFl.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs the listener branch even before any
        // handler is set. With mClick still null, all eight views then get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so the handler update still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the listener branch still has to run. This binding has no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.hander is the only id accepted; any other id returns false and leaves the handler as
        // it was. A value that is not an EventClick throws ClassCastException at the cast.
        if (BR.hander == variableId) {
            setClick((com.renvevik.module_home.ui.HomeFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.renvevik.module_home.ui.HomeFragment.EventClick Click) {
        // The field is written before the flag is set and the rebind requested, so the pass that
        // follows reads the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then requestRebind asks for an
        // executeBindings pass.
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
            // Snapshot and clear under the lock, so a setClick that lands during the update below
            // keeps its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read once, so all eight views get a listener for the same handler even if
        // setClick runs meanwhile.
        com.renvevik.module_home.ui.HomeFragment.EventClick click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the views without a click listener.
                if (click != null) {
                    // Example: the first non-null handler A creates the listener and points it at
                    // A. A later handler B reuses the same object, so views still holding it
                    // forward to B as soon as setValue runs.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener)).setValue(click);
                }
        }
        // Runs when either bit is set, 0x1 after setClick or 0x2 after invalidateAll. When both
        // are clear, the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAd.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivDemandHall.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivFind.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivFree.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivFreeListener.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivGuide.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivHelp.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mineMessageFl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, shared by every view holding this instance.
         */
        public com.renvevik.module_home.ui.HomeFragment.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_home.ui.HomeFragment.EventClick value) {
            this.value = value;
            // For a null handler this returns null, so executeBindings hands null to
            // setOnClickListener rather than a listener with no handler to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, which lets one handler serve all eight
            // views.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
