/*
 * Connects the teacher main screen's layout to its views and its click handler. The first
 * constructor lets mapBindings fill a 17-slot array from the inflated view tree. The second
 * constructor casts those slots into the typed fields of the parent class and clears their marker
 * tags. setEventClick stores the handler, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, when bit 0x2 or 0x4 is set,
 * attaches one shared listener to the four clickable views. The included content binding shares
 * this binding's lifecycle owner, invalidation and pending check, and is bound at the end of each
 * pass.
 */
package com.renvevik.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvevik.module_course.BR;
import com.renvevik.module_course.R;

/**
 * Maps activity_teacher_main.xml: views with a binding_N tag and views by id into slots of the bindings array.
 */
public class ActivityTeacherMainBindingImpl extends ActivityTeacherMainBinding {

    /**
     * Tells mapBindings that the view in slot 5 holds an include of layout_teacher_content, and
     * that the include's binding goes into slot 16.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of the views that are found by id rather than by tag, each paired with its slot
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Kept across rebinds, so a new handler replaces the target of the existing listener instead
     * of creating another listener.
     */
    public OnClickListenerImpl clickListener;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    static {
        // The size matches the 17 slots handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5, new String[] {"layout_teacher_content"},
            new int[] {16},
            new int[] {R.layout.layout_teacher_content});
        // Fills slots 6 to 15. Slots 1 to 5 come from binding_N tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.test_tag, 11);
        sViewsWithIds.put(R.id.ll_grade, 12);
        sViewsWithIds.put(R.id.rv_week, 13);
        sViewsWithIds.put(R.id.rv_week_data, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
    }

    public ActivityTeacherMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the order of the parent constructor's parameters. The 1 is the number
     * of observed local fields, and that one field is the included binding.
     */
    public ActivityTeacherMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (com.renvevik.module_course.databinding.LayoutTeacherContentBinding) bindings[16]
        );
        // Registers the included binding as local field 0, so that its whole-object changes reach
        // onFieldChange.
        setContainedBinding(this.layoutTeacherInfo);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and slots 1 to 5 carried binding_N tags only for mapBindings to find them, so
        // their tags are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.tvBuy.setTag(null);
        this.tvToAppoint.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass sets every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops bits 0x1 and 0x2, because 0x4 alone already
            // makes executeBindings redo every listener.
            dirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes it rebind fully in the next executeBindingsOn.
        layoutTeacherInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because executeBindings is what runs
        // it.
        if (layoutTeacherInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.HANDER is the only id this binding accepts. Any other id returns false so the caller
        // knows nothing was set, and a value of the wrong type fails the cast.
        if (BR.HANDER == variableId) {
            setEventClick((com.renvevik.module_course.ui.activity.TeacherMainActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.renvevik.module_course.ui.activity.TeacherMainActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Setting bit 0x2 makes the next pass reattach the listeners with the new handler, or
            // remove them if the handler is null.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.HANDER);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so its observers follow the same lifecycle.
        layoutTeacherInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included layoutTeacherInfo; only a whole-object change marks it.
        if (localFieldId == 0 && fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs on another thread
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvevik.module_course.ui.activity.TeacherMainActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickOnClickListener = null;

        // Example: after setEventClick the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // built. After only a change in the include the flags are 0x1, and 0x1 & 0x6 = 0, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0 && eventClick != null) {
            OnClickListenerImpl listener = this.clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.clickListener = listener;
            }
            eventClickOnClickListener = listener.setEventClick(eventClick);
        }
        // A null handler leaves the listener null, which removes any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(eventClickOnClickListener);
            this.ivCollect.setOnClickListener(eventClickOnClickListener);
            this.tvBuy.setOnClickListener(eventClickOnClickListener);
            this.tvToAppoint.setOnClickListener(eventClickOnClickListener);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(layoutTeacherInfo);
    }

    /**
     * Bit 0x4 is a full invalidate, 0x2 a new eventClick, 0x1 a change of the included binding. Starting at -1 sets every bit before the first bind.
     */
    public long dirtyFlags = -1L;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.renvevik.module_course.ui.activity.TeacherMainActivity.EventClick value;
        public OnClickListenerImpl setEventClick(com.renvevik.module_course.ui.activity.TeacherMainActivity.EventClick value) {
            this.value = value;
            // Returning null when the handler is null lets executeBindings hand null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this one listener, and each click passes the clicked view to
            // onEventClick.
            this.value.onEventClick(arg0);
        }
    }
}
