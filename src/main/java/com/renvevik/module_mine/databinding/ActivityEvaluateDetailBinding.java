/*
 * Holds the evaluate-detail screen's views as final fields, each assigned once in the constructor
 * from arguments the subclass supplies in a fixed order. Four views can be reached under two names
 * each: titleBar, llStar, flowLabel and ivExpress are set from the same arguments as topBarLayout,
 * llLevelRoot, tflCourseRoot and ivSatisfy.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEvaluateDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final LinearLayout llLevelRoot;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tflCourseRoot;
    @NonNull
    public final android.widget.ImageView ivSatisfy;


    /** The names EvaluateDetailActivity reads, for the same views. */
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout titleBar;
    @NonNull
    public final LinearLayout llStar;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowLabel;
    @NonNull
    public final android.widget.ImageView ivExpress;
    public ActivityEvaluateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSatisfy, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.zhy.view.flowlayout.TagFlowLayout tflCourseRoot, LinearLayout llLevelRoot
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout, TextView tvContent, TextView tvLevel
        ) {
        // The parameter order is ivSatisfy, refreshLayout, tflCourseRoot, llLevelRoot,
        // topBarLayout, tvContent, tvLevel. The subclass's positional casts rely on this order, so
        // reordering the parameters alone would pass views to the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.topBarLayout = topBarLayout;
        this.tvContent = tvContent;
        this.tvLevel = tvLevel;
        this.llLevelRoot = llLevelRoot;
        this.tflCourseRoot = tflCourseRoot;
        this.ivSatisfy = ivSatisfy;
        // Each alias holds the same object as its partner, so a change made through one name, such
        // as hiding titleBar, shows through topBarLayout too.
        this.titleBar = topBarLayout;
        this.llStar = llLevelRoot;
        this.flowLabel = tflCourseRoot;
        this.ivExpress = ivSatisfy;
    }

}
