/*
 * Base for plain dialogs that set their layout by resource id and look up views themselves. Like
 * the bottom variant, it registers itself for show and dismiss events. On creation it sets the
 * content view and then calls initView.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.syrator.garylianglib.R;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    public Context context;

    public abstract int getContentViewId();

    public abstract void initView();

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    public BaseDialog(@NonNull Context context) {
        // Uses DialogTheme when no theme is given.
        this(context, R.style.DialogTheme);
    }

    public void toast(String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView so that findViewById can reach the inflated
        // views.
        setContentView(getContentViewId());
        initView();
    }
    public void startActivity(Class clazz){
        Intent context = new Intent(getContext(), clazz);
        getContext().startActivity(context);
    }
}
