package com.syrator.garylianglib.widget.cusview.keyboardview;

/**
 * Called with the whole password once its last digit is typed.
 */
public interface OnPasswordInputFinish {
    void inputFinish(String password);
}
