/*
 * Holds the pay-password screen's views as final fields and its click handler as a bindable field,
 * with setClick forwarding to the abstract setEventClick that a subclass implements. The
 * constructor takes twenty-four views by position and copies each into its field. It then fills
 * the two fields that have no parameter: one from a view it already holds, the other from a lookup
 * in the root's tree.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.setting.account.PayPwdActivity;
import com.syrator.garylianglib.widget.cusview.ShadowContainer;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;
import com.syrator.garylianglib.widget.cusview.keyboardview.VirtualKeyboardView;

/**
 * Views of the pay-password screen (six boxes, each a digit, a dot and a selector, over the virtual
 * keyboard) plus the bindable click handler. submitText (tv_todo) is the name
 * ActivityPayPwdBindingImpl uses, tvTodo the same view under the name the screen reads. The
 * Impl has no slot for the second hint line, so tvSubHint is found by its id under the root.
 */
public abstract class ActivityPayPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPwd1;
    @NonNull
    public final ImageView ivPwd2;
    @NonNull
    public final ImageView ivPwd3;
    @NonNull
    public final ImageView ivPwd4;
    @NonNull
    public final ImageView ivPwd5;
    @NonNull
    public final ImageView ivPwd6;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final ShadowContainer sc;
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView tvPwd1;
    @NonNull
    public final TextView tvPwd2;
    @NonNull
    public final TextView tvPwd3;
    @NonNull
    public final TextView tvPwd4;
    @NonNull
    public final TextView tvPwd5;
    @NonNull
    public final TextView tvPwd6;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final View viewPwd1;
    @NonNull
    public final View viewPwd2;
    @NonNull
    public final View viewPwd3;
    @NonNull
    public final View viewPwd4;
    @NonNull
    public final View viewPwd5;
    @NonNull
    public final View viewPwd6;
    @NonNull
    public final VirtualKeyboardView keyboardView;
    @NonNull
    public final TextView tvTodo;
    @NonNull
    public final TextView tvSubHint;

    /**
     * Set only through setEventClick, which a subclass implements; setClick forwards to it.
     */
    @Bindable
    public PayPwdActivity.EventClick eventClick;

    /**
     * Parameter order is fixed: a subclass passes views by position, so the order of the six
     * ImageViews, six TextViews and six plain Views decides which field each view lands in.
     */
    public ActivityPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPwd1, ImageView ivPwd2, ImageView ivPwd3, ImageView ivPwd4, ImageView ivPwd5, ImageView ivPwd6
        , LinearLayout llPwd, TextView tvHint, ShadowContainer sc, TopBarLayout titleBar, TextView tvPwd1, TextView tvPwd2
        , TextView tvPwd3, TextView tvPwd4, TextView tvPwd5, TextView tvPwd6, TextView submitText, View viewPwd1
        , View viewPwd2, View viewPwd3, View viewPwd4, View viewPwd5, View viewPwd6, VirtualKeyboardView keyboardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPwd1 = ivPwd1;
        this.ivPwd2 = ivPwd2;
        this.ivPwd3 = ivPwd3;
        this.ivPwd4 = ivPwd4;
        this.ivPwd5 = ivPwd5;
        this.ivPwd6 = ivPwd6;
        this.llPwd = llPwd;
        this.tvHint = tvHint;
        this.sc = sc;
        this.titleBar = titleBar;
        this.tvPwd1 = tvPwd1;
        this.tvPwd2 = tvPwd2;
        this.tvPwd3 = tvPwd3;
        this.tvPwd4 = tvPwd4;
        this.tvPwd5 = tvPwd5;
        this.tvPwd6 = tvPwd6;
        this.submitText = submitText;
        this.viewPwd1 = viewPwd1;
        this.viewPwd2 = viewPwd2;
        this.viewPwd3 = viewPwd3;
        this.viewPwd4 = viewPwd4;
        this.viewPwd5 = viewPwd5;
        this.viewPwd6 = viewPwd6;
        this.keyboardView = keyboardView;
        // Assigned after submitText so both fields name the same view; code reading either one
        // reaches the same button.
        this.tvTodo = submitText;
        // Runs after every other field is set and searches the whole tree under _root, the same
        // view passed to super, so it finds the view wherever it sits in the layout.
        this.tvSubHint = _root.findViewById(R.id.tv_sub_hint);
    }

    /**
     * Left to the subclass; this class only declares it.
     */
    public abstract void setEventClick(@Nullable PayPwdActivity.EventClick eventClick);

    /** The name PayPwdActivity sets its handler by. */
    public void setClick(@Nullable PayPwdActivity.EventClick eventClick) {
        // Lets callers that use the setClick name reach the same path as setEventClick; it adds no
        // behaviour of its own.
        setEventClick(eventClick);
    }
}
