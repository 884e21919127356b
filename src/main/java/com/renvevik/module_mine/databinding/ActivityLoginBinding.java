/*
 * Holds the login screen's views as final fields and its click handler as a bindable field. A
 * subclass supplies the views by position through the constructor and implements setClick, which
 * stores the handler and schedules the pass that wires it to the clickable views.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.login.LoginActivity;

/**
 * Views of the SMS-code login screen plus the bindable click handler.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivPhoneClean;
    @NonNull
    public final ImageView ivPwdClean;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvPwd;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvTodo;
    @NonNull
    public final TextView tvTutor;
    @NonNull
    public final TextView tvWechat;

    /**
     * Read by the subclass's executeBindings when it attaches listeners; null until setClick runs,
     * and while null the clickable views get no listener.
     */
    @Bindable
    public LoginActivity.EventClick click;

    /**
     * Arguments are taken by position, so this order must match the order in which
     * ActivityLoginBindingImpl passes its array slots; swapping two views of the same type still
     * compiles but binds the wrong view.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, EditText etPhone, EditText etPwd, ImageView ivPhoneClean, ImageView ivPwdClean
        , TextView tvCode, TextView tvPwd, TextView tvRegister, TextView tvTodo, TextView tvTutor, TextView tvWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivPhoneClean = ivPhoneClean;
        this.ivPwdClean = ivPwdClean;
        this.tvCode = tvCode;
        this.tvPwd = tvPwd;
        this.tvRegister = tvRegister;
        this.tvTodo = tvTodo;
        this.tvTutor = tvTutor;
        this.tvWechat = tvWechat;
    }

    public abstract void setClick(@Nullable LoginActivity.EventClick click);
}
