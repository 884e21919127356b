/*
 * Base for data-bound dialogs pinned to the bottom of the screen at full width. The constructors
 * make it cancelable and register the dialog as its own show and dismiss listener, so subclasses
 * receive onShow and onDismiss. On creation, onCreate inflates getContentViewId, binds it into
 * binding and calls initView. onStart then sets the window gravity, full width and the height from
 * getParamsHeight.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.DensityUtil;

public abstract class BaseBottomDialog<VM extends ViewDataBinding> extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    private InputMethodManager inputMethodManager;

    /**
     * The layout's data binding is null until onCreate, so subclasses should touch it only from
     * initView, onShow or later.
     */
    public VM binding;

    public abstract int getContentViewId();

    public Context context;
    public BaseBottomDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Registering itself is what routes show and dismiss events to the subclass's onShow and
        // onDismiss.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    /**
     * 获取宽度
     */
    public int getWidth() {
        return DensityUtil.getScreenWidth(context);
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // This needs the window's decor view token, so it only has effect while the dialog's
        // window is attached.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
    }
    public abstract int getParamsHeight();

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(context).inflate(getContentViewId(), null);
        // The same inflated view is bound and then set as content, so binding and the displayed
        // views are the same objects.
        binding = DataBindingUtil.bind(inflate);
        setContentView(inflate);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM; //底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Subclasses return either a pixel size or a LayoutParams constant such as WRAP_CONTENT.
        lp.height = getParamsHeight();
        mWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }

    public void showInput(final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
    /**
     * Starts an explicit intent for the given activity class from the dialog's own context.
     */
    public void startActivity(Class clazz){
        Intent context = new Intent(getContext(), clazz);
        getContext().startActivity(context);
    }
}
