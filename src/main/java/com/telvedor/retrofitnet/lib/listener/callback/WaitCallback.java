package com.telvedor.retrofitnet.lib.listener.callback;

/**
 * Shows the view's loading indicator while the request runs and hides it when it ends either way.
 * A request made with no view attached shows nothing.
 */
public abstract class WaitCallback implements BaseCallback {
    public BaseView view;

    public WaitCallback(BaseView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        if (view != null) view.onShowLoadingView();
    }

    @Override
    public void onComplete() {
        if (view != null) view.onDismissLoadingView();
    }

    @Override
    public void onError(String message) {
        if (view != null) view.onDismissLoadingView();
    }
}
