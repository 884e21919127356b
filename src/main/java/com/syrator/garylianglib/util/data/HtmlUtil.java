package com.syrator.garylianglib.util.data;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Settings of the web views that show the agreements and notices, and the wrapping that makes
 * rich text from the server fit the screen.
 */
public class HtmlUtil {

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /** The rich text as a page whose images and tables are no wider than the screen. */
    public static String adjustRichText(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img,table{max-width:100%;height:auto;}body{word-wrap:break-word;margin:8px;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
    }
}
