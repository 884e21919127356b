/*
 * Connects the account-security layout to its click handler. The constructor maps eight view
 * slots, clears the tags of the five tappable views and sets the full-rebind bit, and
 * setClickHandler sets a handler bit. executeBindings takes and clears the bits and, when either
 * is set, gives the five views one shared listener or null. The dirty bits are the only state
 * between the setters and the pass, and both sides touch them under the object's lock.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds activity_account. Slot 0 is the root, slots 1 to 5 the views tagged binding_N (tvPhone, tvLoginPwd, tvPayPwd, rlWechat, tvCancellation), which get the
 * handler set through BR.handerId as click listener; the rest are looked up by id.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are found by id; slots 1 to 5 come from binding_N tags.
        sViewsWithIds.put(R.id.topBarLayout, 6);
        sViewsWithIds.put(R.id.tv_wechat_status, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Allocated on the first pass that sees a non-null handler and reused on later passes.
     */
    public OnClickListenerImpl clickListener;
    // dirty flag
    public long dirtyFlags = -1;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five tagged views and two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which is why bindings[7] is
        // passed before bindings[5].
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhone.setTag(null);
        this.tvLoginPwd.setTag(null);
        this.tvPayPwd.setTag(null);
        this.rlWechat.setTag(null);
        // Clears the binding_N tags of the five tagged views now that mapping has found them;
        // topBarLayout and tvWechatStatus were found by id.
        this.tvCancellation.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass set the listeners even if no handler is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handerId is handled; other ids return false to signal an unknown variable.
        if (BR.handerId == variableId) {
            setClickHandler((com.renvevik.module_mine.ui.activity.setting.account.AccountActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.renvevik.module_mine.ui.activity.setting.account.AccountActivity.EventClick clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the handler change before the rebind is scheduled.
        notifyPropertyChanged(BR.handerId);
        // This only schedules a pass, so several setter calls in a row share one executeBindings
        // run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable fields are watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a concurrent setter's bit survives into
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.setting.account.AccountActivity.EventClick clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerOnClick = null;

        // For example, a fresh binding has bits 0x2 and no handler, so all five views get null;
        // setClickHandler(h) leaves 0x1, and they get the cached listener aimed at h.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener instance serves all five views, so the handler tells them apart only by
            // the View passed to onClick.
            this.tvPhone.setOnClickListener(clickHandlerOnClick);
            this.tvLoginPwd.setOnClickListener(clickHandlerOnClick);
            this.tvPayPwd.setOnClickListener(clickHandlerOnClick);
            this.rlWechat.setOnClickListener(clickHandlerOnClick);
            this.tvCancellation.setOnClickListener(clickHandlerOnClick);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.setting.account.AccountActivity.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.setting.account.AccountActivity.EventClick value) {
            this.value = value;
            // A null handler becomes a null listener, which removes the clicks from the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
