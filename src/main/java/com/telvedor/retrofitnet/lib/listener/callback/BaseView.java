package com.telvedor.retrofitnet.lib.listener.callback;

/**
 * A screen that an action reports to: loading indicator and tip toasts.
 */
public interface BaseView {
    void onShowLoadingView();

    void onDismissLoadingView();

    void onShowTipToast(String msg);
}
