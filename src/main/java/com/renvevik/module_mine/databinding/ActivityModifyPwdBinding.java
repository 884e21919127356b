/*
 * Keeps the password-change screen's title bar, three password fields and two buttons as final
 * fields, and the screen's click handler as a bindable field that the subclass's setClick stores
 * and wires to the buttons.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.syrator.garylianglib.widget.cusview.TopBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.module_mine.ui.activity.setting.account.ModifyPwdActivity;

/**
 * Views of the change-login-password screen plus the bindable click handler.
 */
public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
    @NonNull
    public final TopBarLayout titleBar;
    @NonNull
    public final EditText etOldPwd;
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final EditText etConfirmPwd;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvTodo;

    /**
     * Null until setClick runs; the subclass attaches a listener to tvForget and tvTodo only while
     * this is non-null.
     */
    @Bindable
    public ModifyPwdActivity.EventClick click;

    /**
     * Positional: ActivityModifyPwdBindingImpl passes slots 3, 4, 5, 6, 1, 2 in this order, so
     * reordering parameters here silently binds the wrong views.
     */
    public ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBarLayout titleBar, EditText etOldPwd, EditText etNewPwd, EditText etConfirmPwd, TextView tvForget, TextView tvTodo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etOldPwd = etOldPwd;
        this.etNewPwd = etNewPwd;
        this.etConfirmPwd = etConfirmPwd;
        this.tvForget = tvForget;
        this.tvTodo = tvTodo;
    }

    public abstract void setClick(@Nullable ModifyPwdActivity.EventClick click);
}
