/*
 * Binds one click handler to ten views of a detail layout whose other twenty-three views are
 * reachable only by id through the superclass. The constructor resolves thirty-four views into an
 * array, with the root in slot 0, passes thirty-three to the superclass in its parameter order,
 * then schedules a full bind. setEventClick or setVariable stores the handler and requests a
 * rebind. executeBindings clears the dirty flags under the lock and sets the same shared listener,
 * or null, on all ten views.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.classpackage.ClassPackageDetailActivity;

public class ActivityClassPackageDetailBindingImpl extends ActivityClassPackageDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 33 go to views reached only by id, and slots 1 to 10 belong to the ten views
        // that get listeners. Adding a listener view or an id shifts these numbers, and the size
        // of 34 passed to mapBindings must stay one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.iv_head, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.ll_progress, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.pb, 20);
        sViewsWithIds.put(R.id.tv_progress, 21);
        sViewsWithIds.put(R.id.ll_info, 22);
        sViewsWithIds.put(R.id.ll_price, 23);
        sViewsWithIds.put(R.id.ll_pay, 24);
        sViewsWithIds.put(R.id.tv_key, 25);
        sViewsWithIds.put(R.id.bt_price, 26);
        sViewsWithIds.put(R.id.view_pay, 27);
        sViewsWithIds.put(R.id.ll_refund, 28);
        sViewsWithIds.put(R.id.tv_refund_money, 29);
        sViewsWithIds.put(R.id.view_refund, 30);
        sViewsWithIds.put(R.id.tv_money, 31);
        sViewsWithIds.put(R.id.ll_order, 32);
        sViewsWithIds.put(R.id.ll_bottom, 33);
    }

    public OnClickListenerImpl mClickListener;
    // bit 0x1: event click changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityClassPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityClassPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass constructor by position, and many share a type
        // such as TextView or LinearLayout. A wrong index still compiles but binds the wrong view,
        // and each cast throws ClassCastException if the inflated view has another class.
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.BabushkaText) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tags on the ten listener views. The id-only views are located through
        // sViewsWithIds instead.
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.payView.setTag(null);
        this.refundView.setTag(null);
        this.orderView.setTag(null);
        this.bottomView.setTag(null);
        this.infoView.setTag(null);
        this.remarkView.setTag(null);
        this.nameView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Queues the first bind, which applies null listeners if no handler has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. The following executeBindings still rewires all ten
                // views, because it masks with 0x3.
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
        // Only handerId is accepted. Other ids return false, and a value of a non-matching type
        // fails at the cast with ClassCastException.
        if (BR.handerId == variableId) {
            setEventClick((com.renvevik.module_mine.ui.activity.classpackage.ClassPackageDetailActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_mine.ui.activity.classpackage.ClassPackageDetailActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Example: when a bind has left the flags at 0, setting a handler makes them 0x1 and
            // hasPendingBindings turns true. The next executeBindings then reapplies listeners to
            // all ten views before zeroing the flags.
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
            // Reading and zeroing in one locked step means a concurrent setEventClick either lands
            // before the snapshot or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.renvevik.module_mine.ui.activity.classpackage.ClassPackageDetailActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickListener = null;

        if ((dirtyFlags & 0x3L) != 0 && eventClick != null) {
            // One listener instance serves all ten views and every rebind; only its wrapped
            // handler changes.
            OnClickListenerImpl listener = mClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mClickListener = listener;
            }
            eventClickListener = listener.setValue(eventClick);
        }
        // Skipped only when no bit was set, for example when executeBindings runs twice with no
        // change in between.
        if ((dirtyFlags & 0x3L) != 0) {
            this.priceView.setOnClickListener(eventClickListener);
            this.statusView.setOnClickListener(eventClickListener);
            this.payView.setOnClickListener(eventClickListener);
            this.refundView.setOnClickListener(eventClickListener);
            this.orderView.setOnClickListener(eventClickListener);
            this.bottomView.setOnClickListener(eventClickListener);
            this.infoView.setOnClickListener(eventClickListener);
            this.remarkView.setOnClickListener(eventClickListener);
            this.nameView.setOnClickListener(eventClickListener);
            this.progressView.setOnClickListener(eventClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public ClassPackageDetailActivity.EventClick value;
        public OnClickListenerImpl setValue(ClassPackageDetailActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever executeBindings attached this listener, since setValue is
            // called there only with a non-null handler.
            this.value.onClick(arg0);
        }
    }
}
