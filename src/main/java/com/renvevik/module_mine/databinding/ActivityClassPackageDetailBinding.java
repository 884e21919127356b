/*
 * This is the abstract base for the class package detail binding. A subclass constructor passes in
 * thirty-three views, and each is stored in a final field of the same name. This constructor then
 * fills eleven more fields. tvEvaluate is a second name for the view already held in infoView, and
 * ten group views are looked up by id under the root rather than passed in. setClick only forwards
 * to the abstract setEventClick, so either name sets the click handler kept in mEventClick.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.classpackage.ClassPackageDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Base for the class package detail. The ten buttons keep the names the Impl uses: priceView
 * tv_cancel, statusView tv_refund, payView tv_change, refundView tv_suspension, orderView tv_agree,
 * bottomView tv_revoke, infoView tv_evaluate (also tvEvaluate), remarkView tv_buy, nameView
 * tv_buy_again, progressView tv_appoint. The groups the status shows or hides, which the Impl does
 * not hand in, are found by their ids. setClick is the activity's name for setEventClick.
 */
public abstract class ActivityClassPackageDetailBinding extends ViewDataBinding {
    @NonNull
    public final BabushkaText tvActualPrice;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutOrder;
    @NonNull
    public final LinearLayout layoutActualPrice;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final LinearLayout layoutDetail;
    @NonNull
    public final LinearLayout layoutRefundPrice;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView orderView;
    @NonNull
    public final TextView progressView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView payView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTeacherName;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView tvRefundPrice;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView bottomView;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView refundView;
    @NonNull
    public final TextView tvClassType;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View lineActualPrice;
    @NonNull
    public final View lineRefundPrice;
    /**
     * This is the same object as infoView, assigned in the constructor. Text, visibility or a
     * listener set through either name shows on that one view.
     */
    @NonNull
    public final TextView tvEvaluate;
    /**
     * This field and the View-typed fields after it come from findViewById, which returns null
     * when the inflated tree has no view with that id.
     */
    @NonNull
    public final View layoutPayTime;
    @NonNull
    public final View tvValidity;
    @NonNull
    public final View layoutBuyAgain;
    @NonNull
    public final View layoutPay;
    @NonNull
    public final View layoutActions;
    @NonNull
    public final View layoutAppoint;
    @NonNull
    public final View layoutStatusTip;
    @NonNull
    public final View layoutSettling;
    @NonNull
    public final View layoutRevoke;
    @NonNull
    public final View layoutRevoked;
    /**
     * This starts as null. It is replaced only through setEventClick, or through setClick, which
     * calls it.
     */
    @Bindable
    public ClassPackageDetailActivity.EventClick mEventClick;

    public ActivityClassPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BabushkaText tvActualPrice, ImageView ivAvatar, LinearLayout layoutBottom, LinearLayout layoutInfo
        , LinearLayout layoutOrder, LinearLayout layoutActualPrice, LinearLayout layoutPrice
        , LinearLayout layoutDetail, LinearLayout layoutRefundPrice, ProgressBar progressBar
        , SmartRefreshLayout refreshLayout, TopBarLayout titleBar, TextView orderView, TextView progressView
        , TextView remarkView, TextView nameView, TextView priceView, TextView payView, TextView infoView
        , TextView tvKey, TextView tvMoney, TextView tvTeacherName, TextView tvProgress, TextView statusView
        , TextView tvRefundPrice, TextView tvPayTime, TextView bottomView, TextView tvStatus
        , TextView refundView, TextView tvClassType, View viewLine, View lineActualPrice, View lineRefundPrice) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // It must be passed to super before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActualPrice = tvActualPrice;
        this.ivAvatar = ivAvatar;
        this.layoutBottom = layoutBottom;
        this.layoutInfo = layoutInfo;
        this.layoutOrder = layoutOrder;
        this.layoutActualPrice = layoutActualPrice;
        this.layoutPrice = layoutPrice;
        this.layoutDetail = layoutDetail;
        this.layoutRefundPrice = layoutRefundPrice;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.orderView = orderView;
        this.progressView = progressView;
        this.remarkView = remarkView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.payView = payView;
        this.infoView = infoView;
        this.tvKey = tvKey;
        this.tvMoney = tvMoney;
        this.tvTeacherName = tvTeacherName;
        this.tvProgress = tvProgress;
        this.statusView = statusView;
        this.tvRefundPrice = tvRefundPrice;
        this.tvPayTime = tvPayTime;
        this.bottomView = bottomView;
        this.tvStatus = tvStatus;
        this.refundView = refundView;
        this.tvClassType = tvClassType;
        this.viewLine = viewLine;
        this.lineActualPrice = lineActualPrice;
        this.lineRefundPrice = lineRefundPrice;
        // This is an alias, not a lookup. tvEvaluate and infoView refer to one view.
        this.tvEvaluate = infoView;
        // These lookups run on the tree passed in as _root. Each one searches below the root and
        // returns the first view with that id.
        this.layoutPayTime = _root.findViewById(R.id.layout_pay_time);
        this.tvValidity = _root.findViewById(R.id.tv_validity);
        this.layoutBuyAgain = _root.findViewById(R.id.layout_buy_again);
        this.layoutPay = _root.findViewById(R.id.layout_pay);
        this.layoutActions = _root.findViewById(R.id.layout_actions);
        this.layoutAppoint = _root.findViewById(R.id.layout_appoint);
        this.layoutStatusTip = _root.findViewById(R.id.layout_status_tip);
        this.layoutSettling = _root.findViewById(R.id.layout_settling);
        this.layoutRevoke = _root.findViewById(R.id.layout_revoke);
        this.layoutRevoked = _root.findViewById(R.id.layout_revoked);
    }

    /**
     * Implementations handle storing the handler and rebinding. This base keeps no dirty flags.
     */
    public abstract void setEventClick(@Nullable ClassPackageDetailActivity.EventClick eventClick);

    /**
     * Callers may use either name, and the result is the same. This method adds no state of its
     * own.
     */
    public void setClick(@Nullable ClassPackageDetailActivity.EventClick eventClick) {
        setEventClick(eventClick);
    }
}
