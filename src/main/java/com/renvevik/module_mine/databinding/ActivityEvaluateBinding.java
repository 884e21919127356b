/*
 * This is the abstract base for the evaluation form binding. A subclass constructor passes in
 * thirteen views, which are kept as final fields. The constructor then exposes four of those views
 * under a second name, so that settings made through either name land on the same view. The click
 * handler lives in the bindable eventClick field. The handler is replaced only through the
 * abstract setEventClick, or through setClick, which forwards to it.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.classpackage.EvaluateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Base for the evaluation form: stars with their level text, or the three satisfaction options,
 * the tags, the text with its count and the submit button. The Impl names the four click targets
 * tvOptionOne (tv_satisfy), tvOptionTwo (tv_commonly), tvOptionThree (tv_dissatisfy) and tvSubmit
 * (tv_todo); setClick is the activity's name for setEventClick.
 */
public abstract class ActivityEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final View loadingView;
    @NonNull
    public final LinearLayout llExpress;
    @NonNull
    public final NiceRatingBar ratingBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TagFlowLayout flowTag;
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView tvCommonly;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDissatisfy;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvSatisfy;
    @NonNull
    public final TextView tvTodo;
    /**
     * The four fields starting here are not extra views. They are filled in the constructor from
     * tvSatisfy, tvCommonly, tvDissatisfy and tvTodo.
     */
    @NonNull
    public final TextView tvOptionOne;
    @NonNull
    public final TextView tvOptionTwo;
    @NonNull
    public final TextView tvOptionThree;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Unlike the other bases, this field is named eventClick, not mEventClick. It starts as null.
     */
    @Bindable
    public EvaluateActivity.EventClick eventClick;

    public ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, View loadingView, LinearLayout llExpress, NiceRatingBar ratingBar
        , SmartRefreshLayout refreshLayout, TagFlowLayout flowTag, TopBarLayout titleBar
        , TextView tvCommonly, TextView tvCount, TextView tvDissatisfy, TextView tvLevel
        , TextView tvSatisfy, TextView tvTodo) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.loadingView = loadingView;
        this.llExpress = llExpress;
        this.ratingBar = ratingBar;
        this.refreshLayout = refreshLayout;
        this.flowTag = flowTag;
        this.titleBar = titleBar;
        this.tvCommonly = tvCommonly;
        this.tvCount = tvCount;
        this.tvDissatisfy = tvDissatisfy;
        this.tvLevel = tvLevel;
        this.tvSatisfy = tvSatisfy;
        this.tvTodo = tvTodo;
        // These are plain reference copies. A listener set on tvOptionOne is the same as one set
        // on tvSatisfy, and the same holds for the other three pairs.
        this.tvOptionOne = tvSatisfy;
        this.tvOptionTwo = tvCommonly;
        this.tvOptionThree = tvDissatisfy;
        this.tvSubmit = tvTodo;
    }

    /**
     * Implementations handle storing the handler and rebinding. This base keeps no dirty flags.
     */
    public abstract void setEventClick(@Nullable EvaluateActivity.EventClick eventClick);

    /**
     * This forwards unchanged. Callers may use either name.
     */
    public void setClick(@Nullable EvaluateActivity.EventClick eventClick) {
        setEventClick(eventClick);
    }
}
