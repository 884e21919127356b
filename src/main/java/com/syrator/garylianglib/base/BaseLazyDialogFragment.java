/*
 * Base for a dialog fragment that slides in from the left, sized in onStart to about 84% of the
 * screen width and the full window height, and that owns a presenter of type P. onCreateView
 * inflates the layout once, creating the presenter and calling initEventRespone and initView only
 * on that first inflation; onResume then registers this fragment with the presenter as view and
 * no-login listener, and onPause drops the no-login listener. setUserVisibleHint and onResume call
 * disPatchFragment, which turns visibility changes into first-visible, visible and invisible
 * callbacks. It also wraps toasts, a loading tip dialog, login redirection and LiveBus event
 * subscription and posting.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.syrator.res.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLazyDialogFragment<P extends BaseAction> extends DialogFragment implements BaseAction.NoLoginListener, com.telvedor.retrofitnet.lib.listener.callback.BaseView {
    /**
     * Inflated once and reused; onDestroyView does not clear it, so later onCreateView calls
     * return the same view without running the init methods again.
     */
    private View rootView;
    private P presenter;
    public RxAppCompatActivity mActivity;
    public Context mContext;


    public DialogFragment dialogFragment;

    /**
     * Reset to false in every onStart.
     */
    public boolean isLogin = false;

    public QMUITipDialog tipDialog = null;

    /**
     * isViewCreated gates dispatching from setUserVisibleHint, mIsFirstVisible picks
     * onFragmentFirst over onFragmentVisble and is reset in onDestroyView, and currentVisibleState
     * holds the last state passed to disPatchFragment.
     */
    private boolean isViewCreated = false;

    private boolean mIsFirstVisible = true;
    private boolean currentVisibleState = false;

    private DialogInterface.OnDismissListener mOnClickListener;

    /** 已注册的事件key */
    private List<Object> eventKeys = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();

        L.e("-----> onResume");
        if (presenter != null) {
            presenter.setNoLoginListener(this);
            presenter.attachView(this);

        }

        // Only a later resume dispatches here; the first visible callback comes from
        // setUserVisibleHint, and the !currentVisibleState check stops a second visible report.
        if (!mIsFirstVisible) {
            if (!isHidden() && getUserVisibleHint() && !currentVisibleState) {
                disPatchFragment(true);
            }
        }



    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container,false);
            // The host activity must be an RxAppCompatActivity or this cast throws.
            mActivity = (RxAppCompatActivity) getActivity();

            dialogFragment = this;

            if (presenter == null) {
                presenter = createPresenter();
            }
            initEventRespone();
            initView(rootView);
        }
        // Set on every call, including ones that reuse the cached view, so setUserVisibleHint can
        // dispatch from now on.
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        L.e("-----> onDestroyView");

        isViewCreated = false;
        // Resetting this makes the next visible dispatch after a new view call onFragmentFirst
        // again.
        mIsFirstVisible = true;

    }


    @Override
    public void onStart() {
        super.onStart();

        isLogin = false;

        int width = DensityUtil.getScreenWidth(getActivity());
        // getDialog() must be non-null here, so the fragment has to be shown as a dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.LEFT;
        // Example: a 1080 px screen gives 1080 / 1.19 = 907.56, cast down to 907 px.
        params.width = (int) (width / 1.19);     // 设置dialog宽度为屏幕宽度的1/1.19
        params.height = DensityUtil.getWindowHeight(getActivity());
        params.windowAnimations = R.style.CommonLeftDialogAnim; // 设置dialog 进入、退出的动画
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public void setOnDismissListener(DialogInterface.OnDismissListener on){
        mOnClickListener = on;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The registered listener runs after the default dismissal; with none set only super runs.
        if (mOnClickListener!=null){
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }

    /**
     * Example: with the view created, setUserVisibleHint(true) calls onFragmentFirst,
     * setUserVisibleHint(false) calls onFragmentInVisible, and a later true calls
     * onFragmentVisble.
     */
    public void disPatchFragment(boolean flag) {
        currentVisibleState = flag;
        if (flag) {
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

    public abstract void initView(View view);

    public abstract int getLayoutId();

    /** 创建Presenter */
    public abstract P createPresenter();

    @Override
    public void onPause() {
        super.onPause();
        // Only the no-login listener is removed; attachView is not undone here.
        if (presenter != null) {
            presenter.setNoLoginListener(null);
        }
    }

    @Override
    public void tologin() {
        // Login info is cleared before the login route opens; mActivity comes from onCreateView,
        // so the view must have been created first.
        MySp.clearLoginInfo(getActivity());

        ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
        mActivity.overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
    }


    @Override
    public void onShowTipToast(String msg) {
        showTipToast(msg);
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
     * Dismisses any showing tip dialog first, then shows a loading-icon dialog with no text.
     */
    public void loadDialog() {
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)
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


    public void loadJson(Object json) {
        if (!RxRetrofitApp.isLoggingEnabled()) {
            if (json instanceof BaseResultEntity){
                showNormalToast(((BaseResultEntity) json).toString());
            }else {
                showNormalToast(json.toString());
            }
        }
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
        // Example: eventKey "order" with tag "list" gives "orderlist"; with a null or empty tag
        // eventKey is cast, so it must then be a String.
        String key = TextUtils.isEmpty(tag) ? (String) eventKey : eventKey + tag;
        eventKeys.add(key);

        // LiveBus gets the original eventKey and tag, not the combined key, which is only stored
        // in eventKeys.
        return LiveBus.getDefault().subscribe(eventKey, tag, type);
    }

    /**
     * 发送消息
     */
    public void sendData(@NonNull Object eventKey, Object value) {
        sendData(eventKey, null, value);
    }

    public void sendData(@NonNull Object eventKey, String tag, Object value) {
        // A null tag from the two-argument overload is passed through to LiveBus unchanged.
        LiveBus.getDefault().postEvent(eventKey, tag, value);
    }



    public void showPageState(@NonNull Object eventKey, String value) {
        sendData(eventKey, value);
    }

    public void showPageState(@NonNull Object eventKey, String tag, String value) {
        sendData(eventKey, tag, value);
    }
}
