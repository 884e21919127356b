/*
 * Base activity that sets a plain layout view and connects the page Action to it. binding() sets
 * the content view and runs ViewUtils.inject. It then builds the Action and calls initTitlebar,
 * init, initEventRespone and initView. Only after those steps does it attach the Action as view
 * and no-login listener. An expired login only closes the loading dialog. onDestroy unregisters
 * and detaches the Action.
 */
package com.syrator.garylianglib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telvedor.retrofitnet.NetApplication;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.language.LanguageConstants;
import com.syrator.garylianglib.util.language.LanguageUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class UserBaseActivity<P extends BaseAction> extends BaseActivity
        implements BaseAction.NoLoginListener, com.telvedor.retrofitnet.lib.listener.callback.BaseView {
    public static String BROADCAST_FINSH_ACTION = "BROADCAST_FINSH_ACTION";  //退出登录广播
    public P baseAction;//页面的 Action
    public int width;//页面宽
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BROADCAST_FINSH_ACTION.equals(action)) {
                android.os.Process.killProcess(android.os.Process.myPid());
                // Unlike DatabingBaseActivity, this activity does not open the login page.
                finish();
            }
        }
    };

    public abstract P initAction();//实现动作

    public abstract void initEventRespone();//实现左右按钮监听动作

    @Override
    public void attachBaseContext(Context newBase) {
        //如果在Application中关闭 应用内更换语言，直接返回 Context.
        if (NetApplication.getNetApplication().isOpenChangeLanguage()) {
            SharedPreferences sp = newBase.getSharedPreferences("language", MODE_PRIVATE);
            String language = sp.getString("language", "");//默认 ""
            super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, language));
        } else
            super.attachBaseContext(newBase);

    }

    public void binding(RxAppCompatActivity context) {
        // 设置相关的信息
        setContentView(intiLayout());
        // Runs after setContentView, once the layout's views exist.
        ViewUtils.inject(context);
        this.mContext = context;
        this.mActivity = context;
        baseAction = initAction();
        initTitlebar();
        init();
        initEventRespone();
        initView();
        // Attaching comes after initView, so any Action calls made during init or initView happen
        // before this page is its view.
        if (baseAction != null) {
            baseAction.attachView(this);
            baseAction.setNoLoginListener(this);
        }
    }

    @Override
    public void finish() {
        // Here super.finish() runs first, and the no-login listener is cleared after it.
        super.finish();
        if (baseAction != null)
            baseAction.setNoLoginListener(null);
    }

    public String getAppLanguage(Context context) {
        return LanguageConstants.getNowLanguage(context);
    }

    // 登录过期，关闭加载框
    @Override
    public void tologin() {
        // An expired login only closes the loading dialog here.
        loadDiss();
    }

    @Override
    public void onShowLoadingView() {//显示加载框
        loadDialog(mActivity);
    }

    @Override
    public void onDismissLoadingView() {
        loadDiss();
    }

    // 抽取出来的一个用于，设置、显示Toast 的方法，在任何子类中可以直接调用，不需要再去实现显示类 的BaseView。
    @Override
    public void onShowTipToast(String msg) {
        showTipToast(msg);
    }

    @Override
    public void onDestroy() {
        // The Action is unregistered and detached after super.onDestroy().
        super.onDestroy();
        if (baseAction != null) {
            baseAction.unregister();
            baseAction.dettachView();
        }
    }

}
