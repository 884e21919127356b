/*
 * Connects the about-us layout to its click handler. The constructor collects the views into a
 * six-slot array, clears their lookup tags and flags everything dirty, and setClickHandler records
 * a change bit. executeBindings later takes and clears the bits and hands one shared listener, or
 * null, to the three tappable views. The dirty bits are the only state between the setters and the
 * binding pass, and both sides touch them under the object's lock.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.module_mine.BR;
import com.renvevik.module_mine.R;

/**
 * Binds activity_about_us. Slot 0 is the root, slots 1 to 3 the views tagged binding_N (tvAgreement, tvPrivacy, rlCheck), which get the
 * handler set through BR.handerId as click listener; the rest are looked up by id.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding_N tag are found by id and go into slots 4 and 5, after the
        // tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.version_tip, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first pass that has a non-null handler and reused afterwards; only its target
     * changes.
     */
    public OnClickListenerImpl clickListener;
    // dirty flag
    public long dirtyFlags = -1;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: 0 for the root, 1 to 3 for the tagged views, and 4 and 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syrator.garylianglib.widget.cusview.TopBarLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the binding_N tags that mapBindings used to find these views, leaving each view's
        // tag free.
        this.rootLayout.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        this.rlCheck.setTag(null);
        // Links this binding to the root so it can be fetched from the view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies listeners even if no handler is ever set; in that
        // case they are null.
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.handerId == variableId) {
            setClickHandler((com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity.EventClick clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        // Schedules a binding pass instead of running one now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since a local field count of 0 was passed up, so
        // nothing marks the binding dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running meanwhile either
            // lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity.EventClick clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerOnClick = null;

        // Either bit counts. After construction the bits are 0x2 and the handler is null, so all
        // three views get a null listener; after setClickHandler(h) the bits are 0x1 and the views
        // get the cached listener aimed at h.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClick = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAgreement.setOnClickListener(clickHandlerOnClick);
            this.tvPrivacy.setOnClickListener(clickHandlerOnClick);
            this.rlCheck.setOnClickListener(clickHandlerOnClick);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity.EventClick value;
        public OnClickListenerImpl setValue(com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity.EventClick value) {
            this.value = value;
            // A null handler gives null, so the views end up with no listener rather than one with
            // nothing to call.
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
