/*
 * Base input dialog that hides the soft keyboard whenever it is dismissed and then resets
 * inputState to 0.
 */
package com.renvevik.lib_live.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 对话框：输入信息
 */
public class InputTextMsgDialog extends Dialog {
    public final static String TAG = InputTextMsgDialog.class.getSimpleName();
    /**
     * Reset to 0 on every dismiss.
     */
    public int inputState = 0;

    protected InputTextMsgDialog(Context context) {
        super(context);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().getDecorView();
        // Flag 0 means no extra hide conditions; the decor view's token identifies this dialog's
        // window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the dialog window and its token are
        // still attached.
        hideKeyboard();
        super.dismiss();
        inputState = 0;
    }

    @Override
    public void show() {
        super.show();
    }
}
