/*
 * Holds the register screen's sixteen views as final fields and its click handler as a bindable
 * field that the subclass's setClick stores. ActivityRegisterBindingImpl supplies the views by
 * position and attaches the handler to the clickable ones.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.login.RegisterActivity;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

/**
 * Views of the register screen plus the bindable click handler.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivInviteCodeClean;
    @NonNull
    public final ImageView ivPhoneClean;
    @NonNull
    public final ImageView ivPwdClean;
    @NonNull
    public final View lineInviteCode;
    @NonNull
    public final View linePhone;
    @NonNull
    public final View linePwd;
    @NonNull
    public final LinearLayout llUploadAvator;
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvTodo;

    /**
     * Null until setClick runs; while null, the Impl's binding pass leaves the seven clickable
     * views with no listener.
     */
    @Bindable
    public RegisterActivity.EventClick click;

    /**
     * Many parameters share a type (four EditTexts, five ImageViews, three Views), so a misordered
     * argument in the Impl still compiles and binds the wrong view; the Impl's order must mirror
     * this list exactly.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, EditText etInviteCode, EditText etPhone, EditText etPwd
        , ImageView ivAgree, ImageView ivAvatar, ImageView ivInviteCodeClean, ImageView ivPhoneClean, ImageView ivPwdClean
        , View lineInviteCode, View linePhone, View linePwd, LinearLayout llUploadAvator, TopBarLayout titleBar
        , TextView tvCode, TextView tvTodo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivAgree = ivAgree;
        this.ivAvatar = ivAvatar;
        this.ivInviteCodeClean = ivInviteCodeClean;
        this.ivPhoneClean = ivPhoneClean;
        this.ivPwdClean = ivPwdClean;
        this.lineInviteCode = lineInviteCode;
        this.linePhone = linePhone;
        this.linePwd = linePwd;
        this.llUploadAvator = llUploadAvator;
        this.titleBar = titleBar;
        this.tvCode = tvCode;
        this.tvTodo = tvTodo;
    }

    /**
     * The Impl stores the handler, raises dirty bit 0x1 and requests a rebind.
     */
    public abstract void setClick(@Nullable RegisterActivity.EventClick click);
}
