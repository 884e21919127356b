/*
 * Declares the views the study tab code uses and the click handler variable. The Impl subclass
 * supplies the views and implements setEventClick.
 */
package com.renvevik.module_study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the study tab: the tab row, the pager of record lists and the message button with its unread count.
 */
public abstract class FragmentStudyBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tagMessageText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager contentPager;
    /**
     * Set only through setEventClick; on the next rebind the Impl wraps it in a click listener for
     * the message frame.
     */
    @Bindable
    public com.renvevik.module_study.ui.StudyFragment.EventClick mEventClick;

    public FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View topView,
            android.widget.TextView tagMessageText,
            androidx.recyclerview.widget.RecyclerView tabRecyclerView,
            androidx.viewpager.widget.ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.tagMessageText = tagMessageText;
        this.tabRecyclerView = tabRecyclerView;
        this.contentPager = contentPager;
    }

    /**
     * Implementations store the handler and request a rebind; passing null removes the listener on
     * that rebind.
     */
    public abstract void setEventClick(@Nullable com.renvevik.module_study.ui.StudyFragment.EventClick eventClick);
}
