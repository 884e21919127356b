/*
 * Settings screen that opens the user-info, account and about pages through ARouter, shows and
 * clears the app cache size, and logs the user out. The logout button calls MineAction.logout()
 * after a network check, and onLogoutResult handles whatever is posted under
 * "EVENT_KEY_MINE_LOGOUT". A result of 1 leads to exitToLogin(), which unwinds the activity stack,
 * notifies the main screen and finishes this one. The cache label is filled once in initView and
 * refreshed again only by the clean action.
 */
package com.renvevik.module_mine.ui.activity.setting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivitySettingBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.DataCleanManager;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.BaseResultDto;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

@Route(path = "/module_mine/ui/activity/setting/SettingActivity")
public class SettingActivity extends DatabingBaseActivity<MineAction, ActivitySettingBinding> {

    /**
     * Last measured cache size text as returned by DataCleanManager; it stays null if the first
     * measurement in initView throws.
     */
    public String cacheSize;

    public DataCleanManager cleanManager;

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initEventRespone() {
        // The observer is tied to this activity as lifecycle owner, so logout results are
        // delivered only while it is alive.
        registerObserver("EVENT_KEY_MINE_LOGOUT", Object.class)
                .observe(this, result -> {
                    onLogoutResult(result);
                });
    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_setting_6));
        //退出按钮 如果已登录 就展示 否则隐藏
        binding.tvLogout.setVisibility(Constants.isLogin ? View.VISIBLE : View.GONE);

        cleanManager = new DataCleanManager();
        try {
            // Any exception is printed and swallowed, and the label below then shows the previous
            // cacheSize value, which is null on a first failure.
            cacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCacheSize.setText(cacheSize);
    }

    /**
     * Click handler bound to the layout through binding.setClick; it dispatches on the clicked
     * view's id, and ids not matched fall through with no action.
     */
    public class EventClick {
        public void onViewClick(View view) {
            if (view.getId() == R.id.tv_userInfo) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/UserInfoActivity").navigation();
            } else if (view.getId() == R.id.tv_account) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/account/AccountActivity").navigation();
            } else if (view.getId() == R.id.ll_clean) {
                try {
                    // A reported size of "0KB" skips clearing and only resets the label and shows
                    // a toast.
                    if (DataCleanManager.getTotalCacheSize(mContext).equals("0KB")) {
                        binding.tvCacheSize.setText("0KB");
                        showNormalToast(ResUtil.getString(R.string.clean_cache));
                    } else {
                        clearCache();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view.getId() == R.id.rl_about) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/AboutUsActivity").navigation();
            } else if (view.getId() == R.id.tv_todo) {
                // Without a network connection the click does nothing here; the check result alone
                // gates the request.
                if (CheckNetwork.checkNetwork(mContext))
                    baseAction.logout();
            }
        }
    }

    /**
     * 清除缓存
     */
    public final void clearCache() {
        // The loading view wraps a synchronous clear and re-measure; it is dismissed after the try
        // block, so a failed re-measure still closes it.
        onShowLoadingView();
        DataCleanManager.clearAllCache(this);
        try {
            String size = DataCleanManager.getTotalCacheSize(SettingActivity.this);
            binding.tvCacheSize.setText(size);
            showNormalToast(ResUtil.getString(R.string.clean_cache_1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        onDismissLoadingView();
    }

    private void onLogoutResult(Object json) {
        try {
            Gson gson = new Gson();
            // The JSON text is parsed into BaseResultDto; a parse failure or a null json lands in
            // the catch and the raw payload goes to loadJson.
            BaseResultDto base = gson.fromJson(json.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            // Only a result code of exactly 1 counts as success; any other code shows the server
            // message as a tip instead.
            if (base.getResult() == 1) {
                exitToLogin();
            } else {
                showTipToast(base.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(json);
        }
    }

    public final void exitToLogin() {
        // The stack is unwound only when a main activity is registered in Constants; otherwise
        // that step is skipped and the flow goes straight to the event post.
        if (Constants.mainActivity != null)
            ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
        //发送通知到主界面
        LiveBus.getDefault()
                .postEvent("TO_MAIN", null, 0);
        // The login screen is opened before this activity finishes.
        tologin();
        // Set before finish() so the flag already holds false when this activity closes.
        isNeedAnim = false;
        finish();
    }

}
