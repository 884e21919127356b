/*
 * This is the abstract base for the become-a-teacher binding. It keeps seven views, passed in by a
 * subclass constructor, as final fields, and holds the bindable click handler. The setter for that
 * handler is left to the subclass.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.BecomeTeacherActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;

/**
 * Base for the become-a-teacher screen: back (ivImage), the application link (tvFirst, copied on
 * a click) in its shadow container, the title and the button that opens the link (tvThird).
 */
public abstract class ActivityBecomeTeacherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ShadowContainer shadowContainer;
    @NonNull
    public final RelativeLayout topBarLayout;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @Bindable
    public BecomeTeacherActivity.EventClick mEventClick;

    public ActivityBecomeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, ShadowContainer shadowContainer, RelativeLayout topBarLayout, View topView
        , TextView tvFirst, TextView tvSecond, TextView tvThird) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.shadowContainer = shadowContainer;
        this.topBarLayout = topBarLayout;
        this.topView = topView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    /**
     * It is abstract because this base class keeps no dirty flags. Storing the handler and
     * scheduling a rebind are left to the subclass.
     */
    public abstract void setEventClick(@Nullable BecomeTeacherActivity.EventClick eventClick);
}
