/*
 * Base activity that inflates a data-binding layout, connects the page Action to it and handles
 * logout. onCreate puts the activity on the activity stack and calls binding(). binding() sets the
 * content view, measures the window and builds the Action through initAction. It then runs
 * initEventRespone, initTitlebar, init and initView in that order. A non-null Action gets this
 * activity as its view, no-login listener and refresh listener. The logout receiver and tologin
 * both clear login info and post a LOGOUT event; onDestroy unregisters the receiver and detaches
 * the Action.
 */
package com.syrator.garylianglib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.NetApplication;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.language.LanguageConstants;
import com.syrator.garylianglib.util.language.LanguageUtil;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class DatabingBaseActivity<P extends BaseAction, VM extends ViewDataBinding> extends BaseActivity
        implements BaseAction.NoLoginListener, BaseAction.FinishRefreshLoadMoreListener,
        com.telvedor.retrofitnet.lib.listener.callback.BaseView {//P 为页面的 Action，VM 为页面的 DataBinding
    /**
     * The same string is added to the IntentFilter in onCreate and compared in the receiver, so
     * changing it here changes both.
     */
    public static String BROADCAST_FINSH_ACTION = "BROADCAST_FINSH_ACTION";  //退出登录广播

    /**
     * Static, so one value is shared by every instance; getResources passes it to DensityUtil on
     * each call.
     */
    public static float fontScale = 1.0f;//设置 字体大小


    public P baseAction;//页面的 Action
    public VM binding;
    //页面宽高
    public int width;
    public int height;
    public boolean isRefresh = true;//下拉刷新的，刷新
    public int pageNo = 1;//当前页
    public int pageSize = 6;//页的个数
    /**
     * Read only by tologin; the logout receiver navigates to the login page whatever this holds.
     */
    public boolean isToLogin = true;//退出登录后是否跳转到登录页
    //退出登录广播
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BROADCAST_FINSH_ACTION.equals(action)) {
                // Uses mActivity, which binding() and init() have already set to this activity by
                // the time the receiver is registered.
                MySp.clearLoginInfo(mActivity);
                LiveBus.getDefault().postEvent("LOGOUT", null, Integer.valueOf(1));
                ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
                overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
            }
        }
    };
    /**
     * Request parameters built by the putMap overloads, which store only positive numbers or
     * non-empty strings, all as strings.
     */
    public Map<String, String> map = new HashMap<>();

    public abstract P initAction();//实现动作

    public abstract void initEventRespone();//实现左右按钮监听动作

    /**
     * Runs before onCreate. The stored language is read from the "language" preferences file, and
     * an empty string is passed on when nothing was saved.
     */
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

    /**
     * setContentView must come first: initTitlebar reads binding.getRoot(), and smartRefreshLayout
     * is fetched before init and initView so both can use it.
     */
    public void binding(RxAppCompatActivity mContext) {
        // 设置相关的信息
        binding = DataBindingUtil.setContentView(mContext, intiLayout());
        // 键盘弹出时调整布局，使输入框上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);  //(核心代码)

        this.mContext = mContext;
        this.mActivity = mContext;
        // mActivity was assigned just above, so the width and height are measured on this
        // activity's window.
        this.width = DensityUtil.getWindowWidth(mContext);
        this.height = DensityUtil.getWindowHeight(mActivity);
        baseAction = initAction();
        // Runs after baseAction is assigned, so subclasses can already use the Action inside it.
        initEventRespone();
        initTitlebar();
        // initAction may return null; the Action listeners are then skipped, and so are its
        // callbacks into this page.
        if (baseAction != null) {
            baseAction.attachView(this);
            baseAction.setNoLoginListener(this);
            baseAction.setFinishRefreshLoadMoreListener(this);
        }
        //获取当前页面的下拉刷新控件，需要的子类重写 getSmartRefreshLayout()
        smartRefreshLayout = getSmartRefreshLayout();
        init();
        initView();
    }

    @Override
    public void finish() {
        // The close animation is set before super.finish(), and this activity is removed as the
        // Action's no-login listener.
        overridePendingTransition(0, R.anim.activity_close);
        if (baseAction != null)
            baseAction.setNoLoginListener(null);
        super.finish();
    }

    @Override
    public void init() {
        super.init();
        // Resets both references to this activity after the base class init.
        this.mActivity = this;
        this.mContext = this;
    }

    @Override
    public void initTitlebar() {
        // findViewById returns null when the layout has no top_view; that null is still passed to
        // titleBar.
        View contentView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(contentView).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag(getClass().getName())
                .init();
    }

    public String getAppLanguage(Context context) {
        return LanguageConstants.getNowLanguage(context);
    }


    @Override
    public Resources getResources() {
        Resources ress = super.getResources();
        // Every resource lookup goes through DensityUtil with the shared fontScale.
        return DensityUtil.getResources(this, ress, fontScale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wrapping the activity in a WeakReference keeps the stack from holding it strongly.
        ActivityStack.getInstance().addActivity(new WeakReference(this));//将指定的 activity 压栈
        binding(this);
        // Injection runs after binding(), so route parameters are not yet set while init and
        // initView run.
        ARouter.getInstance().inject(this);//注入路由参数
        IntentFilter finishFilter = new IntentFilter();
        finishFilter.addAction(BROADCAST_FINSH_ACTION);
        // Not exported, so broadcasts from other apps are not delivered; onDestroy unregisters it.
        registerReceiver(mFinishReceiver, finishFilter, Context.RECEIVER_NOT_EXPORTED);//broadcastReceiver动态注册

    }

    // 下拉刷新、加载接口 的监听，供全部子类使用
    @Override
    public void onFinishRefreshLoadMore() {
        // Ends both refresh and load-more with one callback; does nothing when
        // getSmartRefreshLayout returned null.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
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

    /**
     * 退出登录
     */
    @Override
    public void tologin() {
        // Clears the stored login, marks Public.toLoad and drops the cached user, then posts
        // LOGOUT; navigation depends on isToLogin.
        MySp.clearLoginInfo(this);//清除登录信息
        Public.toLoad = true;
        Public.userInfoDto = null;
        LiveBus.getDefault().postEvent("LOGOUT", null, Integer.valueOf(1));
        if (isToLogin) {
            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
            overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
        }
    }

    //默认没有下拉刷新控件，需要的子类重写
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onDestroy() {
        // The loading dialog is closed first, then the receiver registered in onCreate is removed.
        loadDiss();
        unregisterReceiver(mFinishReceiver);//broadcastReceiver动态注册
        if (baseAction != null) {
            baseAction.unregister();
            baseAction.dettachView();
        }
        super.onDestroy();
    }

    /**
     * 设置参数
     *
     * @param key   参数名
     * @param value 参数值
     */
    public void putMap(String key, int value) {
        // Zero or negative removes the key: putMap("page", 0) drops "page", while putMap("page",
        // 3) stores "3".
        if (value > 0) {
            map.put(key, String.valueOf(value));
        } else {
            map.remove(key);
        }
    }

    public void putMap(String key, String value) {
        // Any value that StringUtil.isNotEmpty rejects removes the key, so the request never
        // carries an empty parameter.
        if (StringUtil.isNotEmpty(value)) {
            map.put(key, value);
        } else {
            map.remove(key);
        }
    }

    public void putMap(String key, long value) {
        // Same rule as the int overload: putMap("id", 0L) removes "id".
        if (value > 0) {
            map.put(key, String.valueOf(value));
        } else {
            map.remove(key);
        }
    }

    public void putMap(String key, double value) {
        // The value is stored through String.valueOf, so 2.0 is stored as "2.0"; values of 0 or
        // below remove the key.
        if (value > 0) {
            map.put(key, String.valueOf(value));
        } else {
            map.remove(key);
        }
    }
}
