/*
 * Base fragment that builds its page Action in binding() and ties the Action to the fragment
 * lifecycle. The Action is attached as view and no-login listener on every onResume. The listener
 * is cleared on onPause, and the Action is unregistered and detached in onDestroy. The loading,
 * placeholder and main views are registered in one array through initStateView. loadStatusView
 * turns a state code into a visibility pattern for those views through setVisOrDis.
 */
package com.syrator.garylianglib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.widget.dialog.QMUILoadingView;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;

public abstract class UserBaseFragment<P extends BaseAction> extends BaseFragment
        implements BaseAction.NoLoginListener, com.telvedor.retrofitnet.lib.listener.callback.BaseView {
    public P baseAction;
    /**
     * Set to false at the end of each binding() call.
     */
    public boolean isLogin = false;
    public ImageView baseIvPlaceholderImage;//占位图
    public TextView baseTvPlaceholderTip;//提示文字
    public QMUILoadingView baseProgressLoading;//加载中
    /**
     * Slots stay null until initStateView fills them; null slots are skipped when visibility is
     * changed.
     */
    public View[] viewLis = new View[5];// 0正视图 1被遮挡  2加载视图 3图片 4文字

    public abstract P initAction();

    public abstract void initialize();

    //创建时，初始化Action层
    public void binding() {
        L.e("xx", "调用binding ......");
        // The Action is built here but attached only in onResume.
        baseAction = initAction();
        initialize();
        isLogin = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching on every resume pairs with onPause clearing the listener, so only a resumed
        // fragment is told about an expired login.
        if (baseAction != null) {
            baseAction.setNoLoginListener(this);
            baseAction.attachView(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.e("xx", "基类........." + isVisibleToUser);
    }

    public void loadDialog() {
        // A new dialog replaces tipDialog on every call; the earlier one is dismissed first.
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(1)//加载中图标
                .create();//创建实例
        tipDialog.show();//显示dialog
    }

    // 登录过期，只打印日志
    @Override
    public void tologin() {
        // An expired login only writes a log line here.
        L.e("xx", "要去登录了，已经过期.....");
    }

    // 显示加载框
    @Override
    public void onShowLoadingView() {
        loadDialog();
    }

    // 隐藏加载框
    @Override
    public void onDismissLoadingView() {
        loadDiss();
    }

    // 抽取出来的一个用于，设置、显示Toast 的方法，在任何子类中可以直接调用，不需要再去实现显示类 的BaseView。
    @Override
    public void onShowTipToast(String msg) {
        // Uses the normal toast, not the tip toast used by the activities.
        showNormalToast(msg);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (baseAction != null) {
            // Only the listener is cleared; the Action keeps this fragment as its view until
            // onDestroy.
            baseAction.setNoLoginListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseAction != null) {
            baseAction.unregister();
            baseAction.dettachView();
        }
    }

    /**
     * Index i of the flags controls viewLis[i]: true makes the view VISIBLE, false makes it GONE
     * (no space kept).
     */
    private void setVisOrDis(boolean[] booleans) {//顺序：正视图 被遮挡  加载视图 图片 文字
        for (int i = 0; i < booleans.length; i++) {
            if (null != viewLis[i]) {
                viewLis[i].setVisibility(booleans[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    //处理值 0=全加载   1=请点击加载   2=正式视图   3=空视图
    public void loadStatusView(int i) {
        // State 0 shows the covering layout and the progress view and hides the rest. Codes 1 and
        // 3 give the same pattern, and any other code changes nothing.
        switch (i) {
            case 0://全加载
                setVisOrDis(new boolean[]{false, true, true, false, false});
                break;
            case 1://图片
                setVisOrDis(new boolean[]{false, true, false, true, true});
                break;
            case 2://正式视图
                // Only the main view stays visible; the covering layout, progress, image and text
                // are all set to GONE.
                setVisOrDis(new boolean[]{true, false, false, false, false});
                break;
            case 3://空视图
                setVisOrDis(new boolean[]{false, true, false, true, true});
                break;
        }
    }

    /**
     * 初始化状态视图
     *
     * @param layout          主视图
     * @param layout_no       异常视图
     * @param progressLoading 加载中
     * @param ivError         异常图
     * @param tvErrorTip      异常文字
     */
    public void initStateView(ViewGroup layout, ViewGroup layout_no, QMUILoadingView progressLoading, ImageView ivError, TextView tvErrorTip) {
        // Must be called before loadStatusView or setStatusView; until then the slots are null and
        // both leave the views unchanged.
        baseProgressLoading = progressLoading;
        baseIvPlaceholderImage = ivError;
        baseTvPlaceholderTip = tvErrorTip;
        viewLis[0] = layout;
        viewLis[1] = layout_no;
        viewLis[2] = progressLoading;
        viewLis[3] = ivError;
        viewLis[4] = tvErrorTip;
    }

    /**
     * 设置占位图和提示文字，resId 为 -1 或 msg 为 null 时不修改对应项
     */
    public void setStatusView(int resId, String msg) {
        // 首先，判断一下baseIvPlaceholderImage。是否存在，如果存在再对其处理。
        if (baseIvPlaceholderImage == null) return;
        // Passing -1 keeps the current image, and passing null keeps the current text, so either
        // can be updated alone.
        if (resId != -1)
            baseIvPlaceholderImage.setImageResource(resId);
        if (msg != null)
            baseTvPlaceholderTip.setText(msg);
    }

}
