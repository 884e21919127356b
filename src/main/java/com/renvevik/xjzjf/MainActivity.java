/*
 * Hosts the app's four-tab main screen and reacts to server results that arrive on named event
 * observers. initView builds the tabs and installs a tab listener that lets positions 0 and 3 open
 * without login. It also starts an update check when online, and onResume refreshes user info and,
 * while Public.toLoad is set, the home notice. Observers registered in initEventRespone cast or
 * parse each result and route it to saving user data, signing into the live/IM service, an update
 * dialog or a notice dialog. The update dialog waits on storage permission: showUpdateDialog parks
 * itself in pendingUpdate and the grant callback replays it.
 */
package com.renvevik.xjzjf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.lib_live.LiveConstant;
import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.lib_live.manager.TRTCLiveRoom;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.renvevik.lib_live.model.UserSignDto;
import com.renvevik.module_course.ui.CourseFragment;
import com.renvevik.module_home.ui.HomeFragment;
import com.renvevik.module_mine.ui.MineFragment;
import com.renvevik.module_study.ui.StudyFragment;
import com.renvevik.xjzjf.action.MainAction;
import com.renvevik.xjzjf.databinding.ActivityMainBinding;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.AnnounceDto;
import com.syrator.garylianglib.model.CheckUpdateDto;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.update.UpdateUtils;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.CustomBottomNavigationView;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.garylianglib.widget.dialog.NoticeDialog;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Registered under the route path that SplashActivity navigates to once the guide is done.
 */
@Route(path = "/app/ui/MainActivity")
public class MainActivity extends DatabingBaseActivity<MainAction, ActivityMainBinding> {

    /**
     * Index into fragments (0 to 3); the tab listener changes it only after the login gate passes.
     */
    public int currentTab = 0;
    public int tabCount = 4;
    /**
     * Down time of the last counted back press; with isExit it drives the press-twice-to-exit
     * check in onKeyDown.
     */
    public long lastBackPressTime;
    public HomeFragment homeFragment;
    public CourseFragment courseFragment;
    public StudyFragment studyFragment;
    public MineFragment mineFragment;
    public ArrayList<Fragment> fragments;
    public boolean isExit = false;

    /**
     * Set by saveUserInfo. loginIm reads the phone from it, so if it is still null there the
     * lookup throws and that method's catch clears LiveConstant.encodedConfig.
     */
    public UserInfoDto userInfo;
    /**
     * Written synchronously by requestStoragePermission and set to true by the grant callback.
     */
    public boolean permissionGranted;
    /**
     * Deferred showUpdateDialog call with its original arguments; onGranted runs it once and
     * clears it, and a newer deferred call replaces an older one.
     */
    private Runnable pendingUpdate;
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Result of EVENT_KEY_MAIN_USER_INFO; a failed cast or a failure inside saveUserInfo is logged
     * and shown to the user as a toast with the exception message.
     */
    private void handleUserInfo(Object object) {
        try {
            UserInfoDto userInfoDto = (UserInfoDto) object;
            saveUserInfo(userInfoDto);
        } catch (Exception e) {
            Log.e("xx", "个人信息:" + e.getMessage());
            showNormalToast("个人信息错误:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * On a cast failure the raw payload goes to loadJson instead of loginIm.
     */
    private void handleImUserSign(Object object) {
        try {
            UserSignDto dto = (UserSignDto) object;
            loginIm(dto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    private void handleUpdateCheck(Object object) {
        try {
            CheckUpdateDto dto = (CheckUpdateDto) object;
            applyUpdate(dto);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    /**
     * Parses object.toString() as JSON; the anonymous TypeToken subclass keeps the generic
     * AnnounceDto type for Gson. Only a result code of 1 reaches showNotice, and any parse error
     * falls back to loadJson.
     */
    private void handleNotice(Object object) {
        //处理公告信息
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<BaseResultEntity<AnnounceDto>>() {
            }.getType();
            BaseResultEntity<AnnounceDto> entity = gson.fromJson(object.toString(), type);
            if (entity.getResult() == 1) {
                showNotice(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(object);
        }
    }

    private void handleMainTabRequest(Integer type) {
        selectTab(type);
    }


    /**
     * Requests an IM user sign only when a token is stored; the answer comes back on
     * EVENT_KEY_HOME_IM_USER_SIGN.
     */
    public final void reloadUserData() {
        if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getToken(mContext))) {
            baseAction.loadImUserSign();
        }
    }

    /**
     * Compares the server versionNum with the installed versionCode. Example: installed 5, server
     * 7, lowest 6 gives a forced update; with lowest 5 it is optional. If the package lookup
     * fails, versionCodeLow stays 0, so any positive versionNum counts as newer.
     */
    public final void applyUpdate(CheckUpdateDto dto) {
        if (dto != null) {
            String url = dto.getDownloadUrl();
            int versionNum = dto.getVersionNum();
            String versionName = dto.getVersionName();
            String content = dto.getContent();
            PackageManager pm = mContext.getPackageManager();  //获得包管理器
            int versionCodeLow = 0;
            try {
                int versionCode = pm.getPackageInfo(mContext.getPackageName(), 0).versionCode;
                versionCodeLow = versionCode;//版本号
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (versionNum > versionCodeLow) {
                Constants.hasNewVersion = true;
                if (versionCodeLow < dto.getLowestVersionNum()) {
                    showUpdateDialog("xjzjf" + versionName, versionName, url, true, content);
                } else {
                    showUpdateDialog("xjzjf" + versionName, versionName, url, false, content);
                }
            }
        }
    }

    /**
     * Needs both network and a stored token; the user-info result arrives on
     * EVENT_KEY_MAIN_USER_INFO and is handled by handleUserInfo.
     */
    public final void refreshUserInfo() {
        isToLogin = false;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getToken(mContext))) {
                baseAction.loadUserInfo("EVENT_KEY_MAIN_USER_INFO");

                // Public.toLoad is cleared when the user cancels the notice dialog, so later
                // resumes stop fetching the notice.
                if (Public.toLoad) {
                    baseAction.loadHomeNotice();
                }
            }
        }

    }


    /**
     * Uses homeFragment, so initTabs must have run first. When the app considers the user logged
     * in but the IM session is not, it requests a new sign to log in again.
     */
    public final void saveUserInfo(UserInfoDto userInfoDto) {
        this.userInfo = userInfoDto;
        Public.userInfoDto = userInfoDto;
        MySharedPreferencesUtil.setPhone(mContext, userInfoDto.getPhone());
        MySharedPreferencesUtil.setWechatName(mContext, userInfoDto.getWechatName());
        homeFragment.setUnreadMessageCount(userInfoDto);
        if (CheckNetwork.checkNetwork2(mContext)) {
            //重新登录im
            if (MySharedPreferencesUtil.isLogin(mContext) && !FJTIMMager.getInstance().isLoggedIn()) {

                reloadUserData();
            }
        }
    }


    @Override
    public MainAction initAction() {
        return new MainAction(this);
    }


    /**
     * permissionGranted reflects the state at call time. If permission is still missing, the
     * request is started and this call returns without showing the dialog. onGranted reopens
     * it.
     */
    public final void showUpdateDialog(String apkName, String versionName, String dowlandAddress, boolean isCompelUpdate, String content) {
        // The permission check runs first so that permissionGranted holds the current state before
        // it is tested.
        requestStoragePermission();
        if (!permissionGranted) {
            // The lambda captures the same arguments, so the replay after the grant shows the same
            // dialog.
            pendingUpdate = () -> showUpdateDialog(apkName, versionName, dowlandAddress, isCompelUpdate, content);
            return;
        }
        // The download path is a static shared with UpdateUtils and must be set before the
        // fragment starts.
        UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
        UpdateFragment.showFragment(this, isCompelUpdate, dowlandAddress, apkName, versionName, content, "com.renvevik.xjzjf");
    }

    @Override
    public int intiLayout() {
        return com.syrator.garylianglib.R.layout.activity_main;
    }

    /**
     * Builds fragments in the fixed order Home, Course, Study, Mine, which must match the bottom
     * navigation positions. Pages other than currentTab get a false visible hint, and the TO_MAIN
     * observer is registered last.
     */
    public final void initTabs() {
        fragments = new ArrayList<>();
        for (int index = 0; index < tabCount; index++) {
            switch (index) {
                case 0:
                    homeFragment = new HomeFragment();
                    if (currentTab != 0) {
                        homeFragment.setUserVisibleHint(false);
                    }
                    fragments.add(homeFragment);

                    break;
                case 1:
                    courseFragment = new CourseFragment();
                    if (currentTab != 1) {
                        courseFragment.setUserVisibleHint(false);
                    }
                    fragments.add(courseFragment);
                    break;
                case 2:
                    studyFragment = new StudyFragment();
                    if (currentTab != 2) {
                        studyFragment.setUserVisibleHint(false);
                    }
                    fragments.add(studyFragment);
                    break;
                case 3:
                    mineFragment = new MineFragment();
                    if (currentTab != 2) {
                        mineFragment.setUserVisibleHint(false);
                    }
                    fragments.add(mineFragment);
                    break;
            }
            MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            fragmentPagerAdapter.setFragments(fragments);
            // A limit above the page count keeps every tab fragment alive while switching.
            binding.viewPager.setOffscreenPageLimit(fragments.size() + 1);
            binding.viewPager.setCurrentItem(currentTab, false);
            binding.viewPager.setAdapter(fragmentPagerAdapter);
            binding.bottomNavigation.setTextColor(currentTab);

            binding.bottomNavigation.setSelectTab(currentTab);
        }

        // Lets other screens switch tabs by posting an Integer on TO_MAIN; the switch is made on
        // the bottom navigation view rather than on the pager.
        registerObserver("TO_MAIN", Integer.class).observe(this,
                this::handleMainTabRequest);
    }

    public void selectTab(int pos) {
        binding.bottomNavigation.setSelectTab(pos);
    }

    /**
     * Stores the sign and phone in LiveConstant before logging in. A non-zero result code or any
     * exception clears encodedConfig to an empty string. On success the nickname and avatar are
     * set as the profile, and that second result is ignored.
     */
    public void loginIm(UserSignDto dto) {
        try {
            LiveConstant.encodedConfig = dto.getUserSign();
            LiveConstant.sdkKey = userInfo.getPhone();
            final TRTCLiveRoom liveRoom = TRTCLiveRoom.getInstance(mActivity);
            TRTCLiveRoomDef.TRTCLiveRoomConfig config = new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, "");
            liveRoom.login(1400451630, dto.getUsername(),
                    dto.getUserSign(), config, new TRTCLiveRoomCallback.ActionCallback() {

                        @Override
                        public void onResult(int code, String msg) {
                            Log.e("XX", "loginIMCall：" + code + " MSG:" + msg);
                            if (code == 0) {
                                liveRoom.setSelfProfile(dto.getNickname(), dto.getAvatar(), new TRTCLiveRoomCallback.ActionCallback() {
                                    @Override
                                    public void onResult(int code, String msg) {

                                    }
                                });
                            } else {
                                LiveConstant.encodedConfig = "";
                            }
                        }
                    });
        } catch (Exception e) {
            LiveConstant.encodedConfig = "";
            e.printStackTrace();
        }
    }

    /**
     * The positive button opens the login route with a right-to-left slide animation; both buttons
     * dismiss the dialog.
     */
    public final void showLoginDialog() {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage("您当前未登录，请前往登录");
        dialog.setNegative("取消");
        dialog.setPositive("去登录");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View view) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View view) {
                ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
                overridePendingTransition(R.anim.activity_in_r_l_anim,
                        R.anim.activity_out_r_l_anim);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Shows only an unread notice (read == 0) with a non-empty digest, and marks it read on the
     * server before the dialog appears.
     */
    public final void showNotice(BaseResultEntity<AnnounceDto> entity) {
        if (entity.getData() != null && entity.getData().getRead() == 0) {
            if (StringUtil.isNotEmpty(entity.getData().getDigest())) {
                baseAction.markNoticeRead(new IdBean(entity.getData().getId()));

                NoticeDialog dialog = new NoticeDialog(mActivity);
                dialog.setAnnounceDto(entity.getData());
                dialog.setOnClickListener(new NoticeDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling stops refreshUserInfo from fetching the notice again.
                        Public.toLoad = false;
                    }

                    @Override
                    public void confirm() {

                    }
                });
                dialog.show();
            }
        }
    }


    /**
     * Each key must match the key the action posts its result under; the
     * EVENT_KEY_MINE_NOTICE_READ observer takes no action.
     */
    @Override
    public void initEventRespone() {

        registerObserver("EVENT_KEY_MINE_NOTICE_READ", Object.class).observe(this,
                object -> {
                });

        registerObserver("EVENT_KEY_MAIN_USER_INFO", Object.class).observe(this,
                object -> handleUserInfo(object));

        registerObserver("EVENT_KEY_HOME_IM_USER_SIGN",
                Object.class).observe(this, object -> handleImUserSign(object));

        registerObserver("EVENT_KEY_UPDATE_VERSON", Object.class).observe(this,
                object -> handleUpdateCheck(object));

        registerObserver("EVENT_KEY_HOME_NOTICE", Object.class).observe(this,
                object -> handleNotice(object));

    }

    @Override
    public void initView() {
        // Records that the main screen has been entered and publishes this instance through
        // Constants.mainActivity.
        MySharedPreferencesUtil.setMainEntered(getApplicationContext(), true);
        Constants.mainActivity = this;
        initTabs();
        binding.bottomNavigation.setOnTabSelectListener(new CustomBottomNavigationView.OnTabSelectListener() {
            @Override
            public void onSelectTab(int position) {
                // Home (0) and Mine (3) open freely. Other tabs need a login, otherwise the login
                // dialog shows and currentTab and the pager stay as they were.
                if (position == 0 || position == 3) {
                    currentTab = position;
                    binding.viewPager.setCurrentItem(currentTab);
                } else {
                    if (MySharedPreferencesUtil.isLogin(mContext)) {
                        currentTab = position;
                        binding.viewPager.setCurrentItem(currentTab);
                    } else {
                        showLoginDialog();
                    }

                }

            }

            @Override
            public void onTabUnselected(int position) {

            }
        });

        // Update check runs only once per initView and only when online; its result arrives on
        // EVENT_KEY_UPDATE_VERSON.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadUpdateCheck();
        }
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Example: first back at 1000 ms shows the toast and sets isExit. A second press at 2500 (1500
     * ≤ 2000) clears the activity stack and kills the process. A press at 3500 instead (2500 >
     * 2000) shows the toast again and restarts the window. isExit is never reset to false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                showTipToast(getString(R.string.lib_common_main_exit));
                lastBackPressTime = event.getDownTime();
                isExit = true;
                return true;
            } else {
                if ((event.getDownTime() - lastBackPressTime) > 2000) {
                    //再点击一次
                    showTipToast(getString(R.string.lib_common_main_exit));
                    lastBackPressTime = event.getDownTime();
                    return true;
                } else {
                    ActivityStack.getInstance().removeAll();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * Sets permissionGranted from the current grant state and requests the permissions only if any
     * is missing.
     */
    public final void requestStoragePermission() {
        Activity activity = this;
        PermissionUtils.init(activity);
        permissionGranted = PermissionUtils.isGranted(storagePermissions);

        if (!permissionGranted) {
            PermissionUtils permission = PermissionUtils.permission(storagePermissions);
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    permissionGranted = true;
                    if (pendingUpdate != null) {
                        // pendingUpdate is cleared before running, because the replayed
                        // showUpdateDialog may store a new one.
                        Runnable update = pendingUpdate;
                        pendingUpdate = null;
                        update.run();
                    }
                }

                @Override
                public void onDenied() {
                    // On denial the app settings screen opens and a hint toast shows, and
                    // pendingUpdate stays set.
                    PermissionUtils.openAppSettings();
                    showTipToast(ResUtil.getString(R.string.lib_common_update));
                }
            });
            permission.request();
        }
    }
}
