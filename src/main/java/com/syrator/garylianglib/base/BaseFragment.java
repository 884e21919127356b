/*
 * Gives fragments built on RootFragment shared helpers for starting activities, showing toasts,
 * posting Handler messages and showing a loading, success or error tip dialog. The single
 * tipDialog field is shared by the dialog methods: loadDialog, loadSuccess and loadError each
 * dismiss any tip dialog still showing before replacing it, and success and error dialogs close
 * themselves through dismissHandler on the main looper after 2000 ms. onAttach stores the host
 * activity in mActivity, which the startActivity override needs, so activities can only be started
 * from here after attachment. onDestroy clears dismissHandler so no pending dismissal outlives the
 * fragment.
 */
package com.syrator.garylianglib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.RootFragment;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;

/**
 * 基础Fragment
 */
public abstract class BaseFragment extends RootFragment {
    public FragmentTransaction mFragmentTransaction;
    public FragmentManager mFragmentManager;
    private static final String TAG = "BaseFragment";
    public Context mContext;
    public Activity mActivity;
    /**
     * Shared by loadDialog, loadDiss, loadSuccess and loadError; it stays null until loadDialog
     * first runs.
     */
    public QMUITipDialog tipDialog = null;
    /**
     * Target of the two-argument sendMsg; messages are dropped while it is null.
     */
    public Handler handler;
    /**
     * Bound to the main looper, so the delayed dismiss runnables run on the UI thread whichever
     * thread posted them.
     */
    private final Handler dismissHandler = new Handler(Looper.getMainLooper());

    public void init() {
    }

    public void initView() {
    }

    public void onActivityResult() {

    }


    /**
     * 跳转
     */
    public void jumpActivity(Context mContext, Class<?> cls) {
        startActivity(new Intent(mContext, cls));
        // Finishes the host activity right after starting the new one, so the user cannot return
        // to it with Back.
        getActivity().finish();
    }

    /**
     * 跳转
     */
    public void jumpActivityNotFinish(Context mContext, Class<?> cls) {
        // The activity starts only when IsFastClick.isFastClick() returns true; otherwise the call
        // does nothing.
        if (IsFastClick.isFastClick()) {
            startActivity(new Intent(mContext, cls));
        }
    }

    /* 获取当前android sdk版本号 */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            // Build.VERSION.SDK is a string; a value that does not parse as an integer yields 0
            // instead of an exception.
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }




    /** 显示短暂的Toast */
    public void showNormalToast(@StringRes int resId) {
        CusBgToast.normal(ResUtil.getString(resId));
    }

    /** 显示短暂的Toast */
    public void showNormalToast(String text) {
        CusBgToast.normal(text);
    }

    public void loadJson(Object json) {
        // Toasts only while RxRetrofitApp reports logging disabled; both branches show the
        // object's toString().
        if (!RxRetrofitApp.isLoggingEnabled()) {
            if (json instanceof BaseResultEntity){
                showNormalToast(((BaseResultEntity) json).toString());
            }else {
                showNormalToast(json.toString());
            }
        }
    }


    /**
     * 显示加载Dialog
     */
    public void loadDialog(String msg) {
        // Dismisses any dialog still showing before tipDialog is overwritten, so the old one is
        // not left on screen without a reference.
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
        // Acts only when tipDialog already exists, which in this class means loadDialog ran
        // before; with no earlier dialog nothing is shown.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(2)
                    .setTipWord(msg)
                    .create();
            tipDialog.show();
            // The dialog is shown here, so call this on the main thread.
            // The runnable dismisses the dialog shown here when it fires 2000 ms later.
            final QMUITipDialog shown = tipDialog;
            dismissHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shown.dismiss();
                }
            }, 2000);

        }

    }

    public void sendMsg(int msgId, Object content) {
        // Builds a fresh Message on each call with msgId in what and content in obj; it is logged
        // either way and dropped when handler is null.
        Message msg = new Message();
        msg.what = msgId;
        msg.obj = content;
        Log.v("sendMsg", "msg.what=" + msg.what);
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Same as the other sendMsg but sends to the given handler, which shadows the field; a null
     * handler drops the message.
     */
    public  void sendMsg(Handler handler, int msgId, Object content) {
        Message msg = new Message();
        msg.what = msgId;
        msg.obj = content;
        Log.v("sendMsg", "msg.what=" + msg.what);
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * 显示失败Dialog，2秒后关掉
     */
    public void loadError(String msg, Context context) {
        // Same flow as loadSuccess with the error icon type: nothing happens unless tipDialog
        // already exists.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(3)
                    .setTipWord(msg)
                    .create();
            tipDialog.show();
            // Capturing the new dialog means the runnable closes this one even if tipDialog is
            // replaced within the 2000 ms.
            final QMUITipDialog shown = tipDialog;
            dismissHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shown.dismiss();
                }
            }, 2000);

        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the startActivity override; until this runs mActivity is null.
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes every pending dismiss runnable before destruction so none fires on a dialog of a
        // destroyed fragment.
        dismissHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Every startActivity from this fragment, including jumpActivity, plays enter_anim/exit_anim
     * on the activity that onAttach keeps in mActivity.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

}
