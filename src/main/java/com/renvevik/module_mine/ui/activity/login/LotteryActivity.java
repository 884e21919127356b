/*
 * Shows a lottery web page in a WebView and then sends the user on to grade selection. initView
 * builds the page address from a base address and the stored login token, and shows a progress bar
 * while pages load. Every link the page follows loads in the same WebView. Both the page's script
 * call zx.lottery(...) and a tap on tvJump end in openSelectGradeAndFinish. That method clears the
 * activity stack, routes to the grade-selection screen and closes this activity.
 */
package com.renvevik.module_mine.ui.activity.login;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityLotteryBinding;
import com.syrator.garylianglib.api.WebUrlUtil;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.net.URLEncoder;

/**
 * <p>
 * 抽奖
 */

@Route(path = "/module_mine/ui/activity/login/LotteryActivity")
public class LotteryActivity extends DatabingBaseActivity<MineAction, ActivityLotteryBinding> {
    /**
     * Holds the initial lottery address built in initView, and is then overwritten with each
     * finished page's address by onPageFinished.
     */
    public String url;

    @Override
    public int intiLayout() {
        return R.layout.activity_lottery;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * setMixedContentMode below exists only from API 21, which is the level this annotation
     * declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) //注意！！！！！必须加上这个注解
    @Override
    public void initView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMixedContentMode(WebSettings.LOAD_NORMAL);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportMultipleWindows(false);///多窗口

        webSettings.setSupportZoom(true);
        //隐藏缩放按钮
        webSettings.setBuiltInZoomControls(false);

        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // The token sits after the '#', so by URL rules it is part of the fragment: it is read by
        // the page's own script and not sent in the HTTP request. The one-argument encode uses the
        // platform default charset; for example, a token "a b+c" becomes "a+b%2Bc".
        url=WebUrlUtil.BASE_LOTTERY+"wap/#/lottery?token="+ URLEncoder.encode(MySharedPreferencesUtil.getToken(mContext));
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a value of exactly 100 hides the bar. Any lower value, such as the first
                // progress of a later navigation, sets the value and shows the bar again.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setProgress(newProgress);//设置进度值
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("信息","shouldOverrideUrlLoading:"+url);
                // Loading the address here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            // The platform calls this request-based overload only on API 23 and up. It only logs
            // the error and shows nothing to the user.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("信息","error.getDescription():"+error.getDescription());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The parameter shadows the field, so the outer instance is named explicitly.
                LotteryActivity.this.url=url;
            }

        });
        // Registered before loadUrl so the first page already sees the object as window.zx. Only
        // methods marked @JavascriptInterface can be called from the page.
        binding.webView.addJavascriptInterface(new  AndroidJs(mContext),"zx");
        binding.webView.loadUrl(url);

        // Skipping leaves by the same path as the page's lottery callback.
        binding.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectGradeAndFinish();
            }
        });
    }

    /** Closes the login flow and opens the grade-selection screen. */
    public final void openSelectGradeAndFinish() {
        // The stack call runs only when a main activity reference has been recorded; otherwise
        // only the route below runs.
        if (Constants.mainActivity != null) {
            ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
        }
        ARouter.getInstance()
                .build("/module_coures/ui/activity/appointment/SelectGradeSubActivity")
                .withInt("from", 0)
                .navigation();
        // Applies the open/stay animations to the navigation just started, before this activity
        // finishes.
        mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);
        finish();
    }

    /**
     * Declared as an inner class so page calls can reach the outer activity's
     * openSelectGradeAndFinish.
     */
    public class AndroidJs {
        public Context context;

        public AndroidJs(Context context) {
            this.context = context;
        }

        /**
         * The page calls this as zx.lottery(json). The argument is never read; any call ends the
         * lottery screen.
         */
        @JavascriptInterface
        public void lottery(String json) {
            openSelectGradeAndFinish();
        }
    }


    /**
     * No result observers are registered, because this screen reacts only to page callbacks and
     * taps.
     */
    @Override
    public void initEventRespone() {

    }

}
