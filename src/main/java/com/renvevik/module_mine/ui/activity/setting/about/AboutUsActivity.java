/*
 * Shows the about page, whose links open WebActivity by route and whose check row asks MineAction
 * for update info when the network is up. The reply comes back on the EVENT_KEY_MINE_UPDATE_VERSON
 * observer, is cast to CheckUpdateDto and compared with the installed versionCode. A newer build
 * sets the shared Constants.hasNewVersion flag and leads to showUpdateDialog. That method needs
 * storage permission first: it stores a replay of itself in pendingUpdateDialog and asks for
 * permission. It opens UpdateFragment only once permission is held, and the grant callback replays
 * the stored call.
 */
package com.renvevik.module_mine.ui.activity.setting.about;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityAboutUsBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.CheckUpdateDto;
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.update.UpdateUtils;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;

import java.io.File;

/**
 * 关于我们
 *
 */
@Route(path = "/module_mine/ui/activity/setting/about/AboutUsActivity")
public class AboutUsActivity extends DatabingBaseActivity<MineAction, ActivityAboutUsBinding> {
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Set by requestStoragePermission and read right after by showUpdateDialog; it stays false
     * while an asynchronous permission request is still pending.
     */
    public boolean hasPermission = false;
    /**
     * Replay of the last showUpdateDialog call, run when permission is granted so the dialog
     * appears without the user pressing check again.
     */
    private Runnable pendingUpdateDialog;

    @Override
    public int intiLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_UPDATE_VERSON",Object.class).observe(this,o->handleUpdateResponse(o));
    }
    /**
     * A payload that is not a CheckUpdateDto makes the cast throw, so it is passed to loadJson
     * instead of being dropped.
     */
    private void handleUpdateResponse(Object o){
        try {
            checkVersionUpdate((CheckUpdateDto) o);
        }catch (Exception e){
            e.printStackTrace();
            loadJson(o);
        }
    }
    @Override
    public void initView() {
        binding.setClickHandler(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_setting_4));
        // Reads a static flag, so the tip shows when an earlier check in this process found a
        // newer version.
        binding.versionTip.setVisibility(Constants.hasNewVersion?View.VISIBLE:View.GONE);
    }

    public class EventClick {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_agreement) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withString("title", ResUtil.getString(R.string.mine_setting_about_6))
                        .withInt("type", 0)
                        .navigation();
            } else if (id == R.id.tv_privacy) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withString("title", ResUtil.getString(R.string.mine_setting_about_7))
                        .withInt("type", 2)
                        .navigation();
            } else if (id == R.id.rl_check) {
                // With no network no request is made, so no update reply arrives.
                if (CheckNetwork.checkNetwork2(mContext)){
                    baseAction.checkForUpdate();
                }
            }
        }

    }

    /**
     * 申请存储权限
     */
    public final void requestStoragePermission() {
        // init runs before isGranted so the helper has this activity to check and request against.
        PermissionUtils.init(this);
        hasPermission = PermissionUtils.isGranted(storagePermissions);
        if (!hasPermission) {
            PermissionUtils permissionUtils = PermissionUtils.permission(storagePermissions);
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (pendingUpdateDialog != null) {
                                pendingUpdateDialog.run();
                            }
                        }

                        @Override
                        public void onDenied() {
                            // On denial the user is sent to app settings and shown a toast;
                            // pendingUpdateDialog is not run, so no dialog appears until the
                            // update check is repeated.
                            PermissionUtils.openAppSettings();
                            showTipToast(ResUtil.getString(R.string.lib_common_update));
                        }
                    });
            permissionUtils.request();
        }
    }

    /**
     * 检查版本更新
     */
    public final void checkVersionUpdate(CheckUpdateDto updateDto) {
        // A null reply is ignored without touching the flag or showing anything.
        if (updateDto == null){
            return;
        }
        /**
         * 新版本下载地址
         */
        String url = updateDto.getDownloadUrl();
        /**
         * 版本号
         */
        int versionCode = updateDto.getVersionNum();
        /**
         * 版本名(如 1.0.1)
         */
        String versionName = updateDto.getVersionName();
        /**
         * 版本描述
         */
        String message = updateDto.getContent();
        // 获取当前版本号
        int oldVersionCode = 0;
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            // If the package lookup fails, oldVersionCode stays 0 and any positive server
            // versionCode counts as newer.
            oldVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 如果有新版本，提示更新
        if (versionCode > oldVersionCode) {
            Constants.hasNewVersion=true;
            /**
             * 新版本App名字
             */
            String appName = "xjzjf" + versionName;
            // 是否要强制更新
            boolean isMust = oldVersionCode < updateDto.getLowestVersionNum();
            showUpdateDialog(appName, versionName, url, isMust, message);
        }
    }

    /**
     * 显示升级弹框
     *
     * @param appName     新版本App名字
     * @param versionName 版本名(如 1.0.1)
     * @param url         下载url
     * @param isMust      是否是强制更新
     * @param message     升级描述
     */
    public final void showUpdateDialog(String appName, String versionName, String url, boolean isMust, String message) {
        // Captures the arguments so the grant callback can call this method again; on that second
        // call permission is already held and the fragment opens.
        pendingUpdateDialog = () -> showUpdateDialog(appName, versionName, url, isMust, message);
        // 先检查权限
        requestStoragePermission();
        // False right after a new permission request, so the first call shows nothing and waits
        // for onGranted.
        if (hasPermission) {
            // 设置下载路径
            UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
            // 打开页面
            UpdateFragment.showFragment(this, isMust, url, appName, versionName, message,"com.renvevik.xjzjf");
        }
    }
}
