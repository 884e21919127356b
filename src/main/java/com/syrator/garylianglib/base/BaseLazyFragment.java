/*
 * Base for a data-bound RxFragment that owns a presenter of type P and reports first-visible,
 * visible and invisible transitions to subclasses. onCreateView inflates the binding once and on
 * that pass sets up the immersion bar, the activity fields, the presenter and the refresh layout
 * before calling initEventRespone, init and initView in that order. onStart, onResume, onPause and
 * setUserVisibleHint all feed disPatchFragment, and mIsFirstVisible decides whether a visible
 * report goes to onFragmentFirst or onFragmentVisble. onResume registers this fragment with the
 * presenter as its view and as the no-login and refresh listener, whose callbacks show toasts or
 * the shared tipDialog, finish the SmartRefreshLayout, or clear the login and open the login
 * route. Helpers also fill a string map and post or subscribe LiveBus events.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.syrator.res.MySp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseLazyFragment<P extends BaseAction, VM extends ViewDataBinding> extends RxFragment implements BaseAction.NoLoginListener,BaseAction.FinishRefreshLoadMoreListener, com.telvedor.retrofitnet.lib.listener.callback.BaseView {
    private View rootView;
    private P presenter;
    public RxAppCompatActivity mActivity;
    public Context mContext;


    private boolean mIsFirstVisible = true;
    private boolean isViewCreated = false;
    private boolean currentVisibleState = false;
    public ImmersionBar mImmersionBar;

    /**
     * Window width in pixels from DensityUtil, captured once on the first onCreateView.
     */
    public int width;

    /**
     * Reset to false in every onStart.
     */
    public boolean isLogin = false;

    public QMUITipDialog tipDialog = null;

    /**
     * Main-looper handler for the delayed dismissals of loadSuccess and loadError; onDestroy
     * clears it.
     */
    private final Handler dialogHandler = new Handler(Looper.getMainLooper());

    public boolean isRefresh = true;
    public VM binding;
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * When false, tologin still clears the login state but stays on the current screen.
     */
    public boolean isToLogin = true;

    /**
     * Filled by the putMap overloads, which remove a key rather than store an empty or
     * non-positive value.
     */
    public Map<String, String> map = new HashMap<>();

    /**
     * Whatever getSmartRefreshLayout returned during the first onCreateView; it may be null, which
     * onFinishRefreshLoadMore tolerates.
     */
    public SmartRefreshLayout smartRefreshLayout;

    /** 已注册的事件key */
    private List<Object> eventKeys = new ArrayList<>();


    public void init() {
    }

    public void initTitleBar() {
    }

    /**
     * Looks the id up in the cached root view, so it only works after onCreateView; the return
     * type is taken from the caller's assignment.
     */
    public <E extends View> E $(@IdRes int id) {

        return rootView.findViewById(id);

    }

    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        return null;
    }

    public void putMap(String key, String value) {
        // Values that StringUtil.isNotEmpty rejects remove the key instead, so a stale entry does
        // not stay in the map.
        if (StringUtil.isNotEmpty(value)) {
            map.put(key, value);
        } else {
            map.remove(key);
        }
    }

    public void putMap(String key, int value) {
        // Example: putMap("page", 3) stores "3", while 0 or any negative value removes "page".
        if (value > 0) {
            map.put(key, String.valueOf(value));
        } else {
            map.remove(key);
        }
    }

    public void putMap(String key, double value) {
        // NaN also fails this comparison and removes the key; 2.5 is stored as "2.5".
        if (value > 0.0) {
            map.put(key, String.valueOf(value));
        } else {
            map.remove(key);
        }
    }


    public void initView() {

    }

    public abstract SmartRefreshLayout getSmartRefreshLayout();

    @Override
    public void onStart() {
        super.onStart();
        isLogin = false;
        L.e("-----> onStart");
        // Reports visible on each start while the fragment is not hidden and its user-visible hint
        // is true; onPause reports the matching invisible state.
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        L.e("-----> onResume");
        if (presenter != null) {
            presenter.setNoLoginListener(this);
            presenter.setFinishRefreshLoadMoreListener(this);
            presenter.attachView(this);
        }

        // Example: the first start calls onFragmentFirst and this is skipped because
        // currentVisibleState is already true; after onPause sets it false, resuming without a
        // stop dispatches onFragmentVisble here.
        if (!mIsFirstVisible) {
            if (!isHidden() && getUserVisibleHint() && !currentVisibleState) {
                disPatchFragment(true);
            }
        }

    }



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // The binding is inflated only on the first call; rootView is kept after
            // onDestroyView, so later calls reuse it and skip all the setup below.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,false);
            rootView = binding.getRoot();
            mImmersionBar = ImmersionBar.with(getActivity());
            mImmersionBar.init();
            mContext = getActivity();
            // Requires the host to be an RxAppCompatActivity; mActivity is later used by tologin
            // and startActivity.
            mActivity = (RxAppCompatActivity) getActivity();
            width = DensityUtil.getWindowWidth(mActivity);

            if (presenter == null) {
                presenter = createPresenter();
            }
            // Fetched after the binding exists and before initEventRespone and init, so both can
            // already use smartRefreshLayout.
            smartRefreshLayout = getSmartRefreshLayout();
            initEventRespone();
            init(rootView);
            initView();
        }
        // Set even when the cached view is reused, enabling dispatch from setUserVisibleHint.
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isViewCreated = false;
        // Makes the next visible dispatch call onFragmentFirst again even though the cached view
        // and its setup are reused.
        mIsFirstVisible = true;

    }

    @Override
    public void onDestroy() {
        // Pending dismiss runnables are removed and any showing dialog is closed before the
        // fragment is destroyed.
        dialogHandler.removeCallbacksAndMessages(null);
        loadDiss();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.e("----->" + isVisibleToUser);
        // Before the view exists hints are only recorded; after that only a change from the
        // current state dispatches.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }

    /**
     * 分发Fragment显示隐藏事件
     *
     * @param flag
     */
    public void disPatchFragment(boolean flag) {
        currentVisibleState = flag;
        if (flag) {
            // mIsFirstVisible is cleared before onFragmentFirst runs, so only the first visible
            // dispatch per view gets it.
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirst();
            } else {
                onFragmentVisble();
            }
        } else {
            onFragmentInVisible();
        }

    }


    /**
     * 首次可见
     */
    public void onFragmentFirst() {
        L.e("首次可见");
    }

    /**
     * 可见
     */
    public void onFragmentVisble() {
        L.e("可见");

    }


    /**
     * 不可见
     */
    public void onFragmentInVisible() {
        L.e("不可见");
    }

    public P getPresenter() {
        return presenter;
    }

    /** 回调方法初始化 */
    public abstract void initEventRespone();

    public abstract void init(View view);

    public abstract int getLayoutId();

    /** 创建Presenter */
    public abstract P createPresenter();

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Only the no-login listener is removed; the refresh listener and attached view stay
            // set.
            presenter.setNoLoginListener(null);
        }
        L.e("-----> onPause");
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(false);
        }
    }

    @Override
    public void tologin() {
        loadDiss();

        // Login info and Public.userInfoDto are cleared whether or not isToLogin then opens the
        // login route.
        MySp.clearLoginInfo(getActivity());
        Public.userInfoDto = null;
        if (isToLogin) {
            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
            mActivity.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
        }
    }


    @Override
    public void onShowTipToast(String msg) {
        showTipToast(msg);
    }

    @Override
    public void onFinishRefreshLoadMore() {
        Log.e("xx","onFinishRefreshLoadMore："+(smartRefreshLayout!=null));
        if (smartRefreshLayout!=null){
            // Both refresh and load-more are finished on each call, whichever one was running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onShowLoadingView() {
        loadDialog();
    }

    @Override
    public void onDismissLoadingView() {
        loadDiss();
    }


    /** 显示短暂的Toast */
    public void showNormalToast(@StringRes int resId) {
        CusBgToast.normal(ResUtil.getString(resId));
    }

    /**
     * 显示提示Toast
     */
    public void showNormalToast(String text) {
        CusBgToast.normal(text);
    }


    /** 显示短暂的Toast */
    public void showTipToast(@StringRes int resId) {
        ToastUtils.show(ResUtil.getString(resId));
    }

    /**
     * 显示提示Toast
     */
    public void showTipToast(String text) {
        ToastUtils.show(text);
    }

    /**
     * Closes any dialog still showing, then replaces the tipDialog field with a new one.
     */
    public void loadDialog() {
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)
                .create();
        tipDialog.show();
    }

    public void loadDialog(String msg) {
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    /**
     * 关掉Dialog
     */
    public void loadDiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    /**
     * 显示成功Dialog，2秒后关掉
     */
    public void loadSuccess(String msg, Context context) {
        // Nothing is shown unless tipDialog already exists from an earlier loadDialog call.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(2)
                    .setTipWord(msg)
                    .create();
            tipDialog.show();
            // Closes the dialog created here when it fires 2000 ms later.
            final QMUITipDialog dialog = tipDialog;
            dialogHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, 2000);

        }

    }

    /**
     * 显示失败Dialog，2秒后关掉
     */
    public void loadError(String msg, Context context) {
        // Like loadSuccess, this does nothing unless tipDialog already exists.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(3)
                    .setTipWord(msg)
                    .create();
            tipDialog.show();
            // Captured so the runnable closes this dialog, not a later replacement stored in
            // tipDialog.
            final QMUITipDialog dialog = tipDialog;
            dialogHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The isShowing check skips a dialog already closed, for example by loadDiss
                    // or a newer loadDialog.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, 2000);

        }

    }

    public void jumpActivity(Context mContext, Class<?> cls) {
        startActivity(new Intent(mContext, cls));
        // Finishes the host activity after starting the next one.
        getActivity().finish();
    }

    /**
     * 跳转
     */
    public void jumpActivityNotFinish(Context mContext, Class<?> cls) {
        // Starts the activity only when IsFastClick.isFastClick() returns true.
        if (IsFastClick.isFastClick()) {
            startActivity(new Intent(mContext, cls));
        }
    }

    /**
     * Empty here, so any JSON passed in is ignored unless a subclass overrides this.
     */
    public void loadJson(Object json) {

    }




    /**
     * 注册监听
     */
    public <T> MutableLiveData<T> registerObserver(@NonNull Object eventKey, @NonNull Class<T> type) {
        return registerObserver(eventKey, null, type);
    }

    /**
     * 注册监听
     */
    public <T> MutableLiveData<T> registerObserver(@NonNull Object eventKey,
                                                   String tag,
                                                   @NonNull Class<T> type) {
        // With no tag the key is the string form of eventKey.
        String key = TextUtils.isEmpty(tag) ? String.valueOf(eventKey) : eventKey + tag;
        // Example: eventKey "order" and tag "list" store "orderlist"; only eventKeys sees this
        // key, while LiveBus is given eventKey and tag separately.
        eventKeys.add(key);

        return LiveBus.getDefault().subscribe(eventKey, tag, type);
    }

    /**
     * 发送消息
     */
    public void sendData(@NonNull Object eventKey, Object value) {
        sendData(eventKey, null, value);
    }

    public void sendData(@NonNull Object eventKey, String tag, Object value) {
        LiveBus.getDefault().postEvent(eventKey, tag, value);
    }



    public void showPageState(@NonNull Object eventKey, String value) {
        sendData(eventKey, value);
    }

    public void showPageState(@NonNull Object eventKey, String tag, String value) {
        sendData(eventKey, tag, value);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every activity started from this fragment, including through jumpActivity and
        // jumpActivityNotFinish, gets these transitions; mActivity is set in onCreateView, so that
        // must have run first.
        mActivity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }
}
