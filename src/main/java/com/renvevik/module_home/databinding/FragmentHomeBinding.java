/*
 * Declares typed references to the nineteen views of the home tab, plus one bindable handler,
 * mClick, that the eight clickable views forward their clicks to. The abstract class stores the
 * views only. FragmentHomeBindingImpl finds the views and implements setClick, which turns a
 * handler change into listener updates on the next rebind. getClick reads whatever setClick last
 * stored, so it is null until a handler is set.
 */
package com.renvevik.module_home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the views of fragment_home: the home tab. The eight click targets are bound to HomeFragment.EventClick.onClick.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.gallery.LJNConvenientBanner banner;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView ivAd;
    @NonNull
    public final android.widget.ImageView ivDemandHall;
    @NonNull
    public final android.widget.ImageView ivFind;
    @NonNull
    public final android.widget.ImageView ivFree;
    @NonNull
    public final android.widget.ImageView ivFreeListener;
    @NonNull
    public final android.widget.ImageView ivGuide;
    @NonNull
    public final android.widget.ImageView ivHelp;
    @NonNull
    public final android.widget.LinearLayout llHours;
    @NonNull
    public final android.widget.FrameLayout mineMessageFl;
    /**
     * Typed only as View, like teacherEmptyView, so callers must cast before using anything beyond
     * View methods.
     */
    @NonNull
    public final android.view.View noDataLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View teacherEmptyView;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.TextView tvMsgNum;
    @NonNull
    public final android.widget.TextView tvStudentNum;
    @NonNull
    public final android.widget.TextView tvTeacherNum;

    /**
     * Written by the subclass's setClick. Assigning this public field directly sets no dirty flag
     * and requests no rebind, so the views would keep their old listener.
     */
    @Bindable
    public com.renvevik.module_home.ui.HomeFragment.EventClick mClick;

    /**
     * The subclass passes the views in this parameter order, not in slot order. Swapping two
     * ImageView arguments would compile but leave the fields pointing at the wrong views.
     */
    public FragmentHomeBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , com.syrator.garylianglib.widget.cusview.gallery.LJNConvenientBanner banner
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView ivAd
        , android.widget.ImageView ivDemandHall
        , android.widget.ImageView ivFind
        , android.widget.ImageView ivFree
        , android.widget.ImageView ivFreeListener
        , android.widget.ImageView ivGuide
        , android.widget.ImageView ivHelp
        , android.widget.LinearLayout llHours
        , android.widget.FrameLayout mineMessageFl
        , android.view.View noDataLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View teacherEmptyView
        , android.widget.LinearLayout titleBar
        , android.widget.TextView tvMsgNum
        , android.widget.TextView tvStudentNum
        , android.widget.TextView tvTeacherNum
        ) {
        // The superclass is initialised with the component, root and index before the final view
        // fields are assigned.
        super(_bindingComponent, _bindingRoot, index);
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.ivAd = ivAd;
        this.ivDemandHall = ivDemandHall;
        this.ivFind = ivFind;
        this.ivFree = ivFree;
        this.ivFreeListener = ivFreeListener;
        this.ivGuide = ivGuide;
        this.ivHelp = ivHelp;
        this.llHours = llHours;
        this.mineMessageFl = mineMessageFl;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.teacherEmptyView = teacherEmptyView;
        this.titleBar = titleBar;
        this.tvMsgNum = tvMsgNum;
        this.tvStudentNum = tvStudentNum;
        this.tvTeacherNum = tvTeacherNum;
    }

    /**
     * The implementation stores the handler, marks it dirty and asks for a rebind, so the views'
     * listeners change only when executeBindings runs.
     */
    public abstract void setClick(@Nullable com.renvevik.module_home.ui.HomeFragment.EventClick click);

    @Nullable
    public com.renvevik.module_home.ui.HomeFragment.EventClick getClick() {
        // Returns null before any setClick call and after setClick(null).
        return mClick;
    }
}
