/*
 * Holds typed references to the withdraw screen's views and its bindable handler. These include a
 * balance, an amount field, a virtual keyboard and two payout choices. The constructor stores the
 * views it is handed, then points two extra fields at views it already holds and looks up
 * llCardInfo by id under the root. As a result, every field is assigned once construction returns.
 * A subclass implements setEventClick.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.wallet.WithdrawActivity;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView;

/**
 * Base for the withdraw screen. The six click targets keep the names the Impl uses
 * (relativeLayout: rl_change, firstLayout: ll_bankcard, secondLayout: ll_wechat, firstLabel:
 * tv_all, thirdLabel: tv_todo, tvSign: tv_withdrawType); tvTodo and tvWithdrawType name the same
 * views for the activity. llCardInfo, which the Impl does not hand in, is found by its id.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final BabushkaText tvBalance;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ShadowContainer scSubmit;
    @NonNull
    public final ShadowContainer llBank;
    @NonNull
    public final ShadowContainer llWechat;
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView tvCardNo;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvWithdrawTo;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOpenBank;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final VirtualKeyboardView keyboardView;
    @NonNull
    public final TextView tvTodo;
    @NonNull
    public final TextView tvWithdrawType;
    /**
     * Not passed in as a constructor argument. It is taken from the root's hierarchy by id at
     * construction time.
     */
    @NonNull
    public final View llCardInfo;
    /**
     * Declared here and not read by this class.
     */
    @Bindable
    public WithdrawActivity.EventClick mEventClick;

    /**
     * There are ten TextView parameters and three ShadowContainer parameters, all matched only by
     * position. An argument order that differs from the parameter list compiles but assigns the
     * views to the wrong fields.
     */
    public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BabushkaText tvBalance, EditText etAmount, ImageView ivChange, LinearLayout firstLayout
        , LinearLayout secondLayout, RelativeLayout relativeLayout, ShadowContainer scSubmit
        , ShadowContainer llBank, ShadowContainer llWechat, TopBarLayout titleBar, TextView tvCardNo
        , TextView firstLabel, TextView tvChange, TextView tvWithdrawTo, TextView tvMoney
        , TextView tvOpenBank, TextView tvCurrency, TextView thirdLabel, TextView tvWechat
        , TextView tvSign, VirtualKeyboardView keyboardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalance = tvBalance;
        this.etAmount = etAmount;
        this.ivChange = ivChange;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.relativeLayout = relativeLayout;
        this.scSubmit = scSubmit;
        this.llBank = llBank;
        this.llWechat = llWechat;
        this.titleBar = titleBar;
        this.tvCardNo = tvCardNo;
        this.firstLabel = firstLabel;
        this.tvChange = tvChange;
        this.tvWithdrawTo = tvWithdrawTo;
        this.tvMoney = tvMoney;
        this.tvOpenBank = tvOpenBank;
        this.tvCurrency = tvCurrency;
        this.thirdLabel = thirdLabel;
        this.tvWechat = tvWechat;
        this.tvSign = tvSign;
        this.keyboardView = keyboardView;
        // These two are aliases: tvTodo is the same object as thirdLabel, and tvWithdrawType the
        // same object as tvSign. Changing one through either name changes the one view. They must
        // be assigned after the fields they copy.
        this.tvTodo = thirdLabel;
        this.tvWithdrawType = tvSign;
        // The lookup searches only under _root, so llCardInfo refers to whatever view with that id
        // exists in this layout when the binding is built.
        this.llCardInfo = _root.findViewById(R.id.ll_card_info);
    }

    public abstract void setEventClick(@Nullable WithdrawActivity.EventClick eventClick);
}
