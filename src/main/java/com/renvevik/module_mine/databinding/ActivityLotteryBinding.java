/*
 * Keeps the lottery page's web view, progress bar and jump button as final fields, assigned once
 * from the views a subclass hands in.
 */
package com.renvevik.module_mine.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the lottery page: the web view, its progress bar and the jump button.
 */
public abstract class ActivityLotteryBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final WebView webView;

    /**
     * Views arrive by position; a subclass must pass them in this order: progressBar, tvJump,
     * webView.
     */
    public ActivityLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView tvJump, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvJump = tvJump;
        this.webView = webView;
    }
}
