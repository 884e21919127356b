/*
 * Holds six views of a page built around a WebView with a top bar and three TextViews, as final
 * fields assigned once in the constructor; no binding variables are declared.
 */
package com.renvevik.module_mine.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView digestText;
    @NonNull
    public final android.widget.TextView headlineText;
    @NonNull
    public final android.view.View layoutNull;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The parameter order differs from the field order. digestText, headlineText and timeText are
     * all TextViews, so a caller that swaps them still compiles; ActivityWebBindingImpl passes
     * slots 5, 3 and 4 to them.
     */
    public ActivityWebBinding(Object _bindingComponent, android.view.View _bindingRoot, int index
        , android.view.View layoutNull
        , android.webkit.WebView webView
        , com.syrator.garylianglib.widget.cusview.TopBarLayout topBarLayout
        , android.widget.TextView digestText
        , android.widget.TextView headlineText
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _bindingRoot, index);
        this.layoutNull = layoutNull;
        this.webView = webView;
        this.topBarLayout = topBarLayout;
        this.digestText = digestText;
        this.headlineText = headlineText;
        this.timeText = timeText;
    }
}
