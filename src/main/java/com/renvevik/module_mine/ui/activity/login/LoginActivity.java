/*
 * Runs a login screen where the user signs in with a phone number and an SMS code, with WeChat
 * sign-in as an alternative. initView clears the cached user info and calls FJTIMMager.logout2. It
 * then wires field watchers that gate the code and submit buttons, and registers the WeChat
 * response listener. Requests go out through MineAction, and results come back on event keys
 * observed in initEventRespone. Those keys route to handlers that persist the token and phone and
 * then navigate. Once a code is sent, a 60-second countdown keeps the code button disabled and
 * relabels it each second.
 */
package com.renvevik.module_mine.ui.activity.login;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.lib_live.listener.base.TXCallback;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityLoginBinding;
import com.renvevik.module_mine.model.LoginDto;
import com.renvevik.module_mine.model.RegisterPost;
import com.renvevik.module_mine.model.WechatLoginPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.model.wx.WXUserInfo;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * <pre>
 *     desc   : 账号验证码登录
 * </pre>
 */
@Route(path = "/module_mine/ui/activity/login/LoginActivity")
public class LoginActivity extends DatabingBaseActivity<MineAction, ActivityLoginBinding> {

    /**
     * Null until the first code is sent; kept so that startCountDown, resetCountDownButton and
     * finish can cancel a running timer.
     */
    public MyCountDownTimer countDownTimer;

    /**
     * Any earlier timer is cancelled first so two timers never write to tvCode at once. With 60 *
     * 1000 ms and a 1000 ms interval, onTick fires about once a second for a minute.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        binding.tvCode.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * After the screen closes, the keyboard is hidden and the countdown is cancelled so no timer
     * keeps writing to the binding.
     */
    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();
        hideInput();
        resetCountDownButton();
    }



    /**
     * Created by setupShareUtil at the end of initView; onDestroy unregisters it, so onDestroy
     * relies on initView having run.
     */
    public ShareUtil shareUtil;
    /**
     * Filled from the WXUserInfo in the login listener's onSuccess, then passed to loginByWechat.
     */
    public String openId;
    public String nickname;
    public String headImgUrl;
    public int sex;

    /**
     * Nothing is sent if the network check fails. The result arrives on
     * EVENT_KEY_MINE_WECHAT_LOGIN, which initEventRespone routes to onWechatLoginResult.
     */
    public final void loginByWechat(String openId, String nickname, String headImgUrl, int sex) {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.loginByWechat("EVENT_KEY_MINE_WECHAT_LOGIN", new WechatLoginPost(openId, nickname, headImgUrl, sex));
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_login;
    }

    /**
     * The listener receives the outcome of a WeChat auth request. Success stores the profile
     * fields and starts the server login, while cancel or fail shows a toast and dismisses
     * loading.
     */
    public final void setupShareUtil() {
        shareUtil = new ShareUtil(this);
        shareUtil.register();
        shareUtil.setLoginListener(new ShareUtil.OnLoginResponseListener() {

            @Override
            public void onSuccess(WXUserInfo mWXUserInfo) {
                Log.e("信息", "打印 ..onSuccess.." + mWXUserInfo.toString());
                openId = mWXUserInfo.getOpenid();
                nickname = mWXUserInfo.getNickname();
                headImgUrl = mWXUserInfo.getHeadimgurl();
                sex = mWXUserInfo.getSex();
                Log.e("信息", "unionid：" + openId);
                hideInput();
                if (CheckNetwork.checkNetwork(mContext)) {
                    loginByWechat(openId, nickname, headImgUrl, sex);
                }
            }

            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.mine_wx_login_user_tip_1));
                loadDiss();
            }

            @Override
            public void onFail(String text) {
                showNormalToast(text);
                loadDiss();
            }
        });
    }

    /**
     * Releases the registration made in setupShareUtil.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        shareUtil.unregister();
    }

    @Override
    public void initEventRespone() {
        // Each handler receives whatever object is posted on its key. If the object is not what
        // the handler expects, the exception is caught and the object is passed to loadJson.
        registerObserver("EVENT_KEY_MINE_LOGIN_CODE", Object.class).observe(this, this::onLoginCodeResult);
        registerObserver("EVENT_KEY_MINE_LOGIN_BY_CODE", Object.class).observe(this, this::onLoginByCodeResult);
        registerObserver("EVENT_KEY_MINE_WECHAT_LOGIN", Object.class).observe(this, this::onWechatLoginResult);
    }

    @Override
    public void initView() {
        //清空个人信息
        Public.userInfoDto = null;
        // The layout routes clicks to EventClick.onClick, which dispatches on the view id.
        binding.setClick(new EventClick());
        FJTIMMager.getInstance().logout2(new TXCallback() {
            @Override
            public void onCallback(int code, String desc) {
                // A failed logout is only logged; the login screen carries on either way.
                if (code != 0) {
                    Log.e("xx", "退出失败:" + desc);
                }
            }
        });

        // Each clean icon shows only while its field has focus, so tapping it clears the focused
        // field.
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.ivPhoneClean.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });

        binding.etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.ivPwdClean.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPhone.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The enabled state follows the phone length on every edit. For example,
                        // 10 characters disables the button and 11 enables it.
                        binding.tvCode.setEnabled(binding.etPhone.getText().toString().trim().length() == 11);
                        updateSubmitEnabled();
                    }
                });

        binding.etCode.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        updateSubmitEnabled();
                    }
                });

        // setText fires the phone watcher, so a saved 11-character number enables the code button
        // immediately.
        if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getPhone(mContext))){
            binding.etPhone.setText(MySharedPreferencesUtil.getPhone(mContext));
        }

        setupShareUtil();
    }


    public class EventClick {
        public void onClick(View v) {

            if (v.getId() == R.id.tv_register) {//注册
                ARouter.getInstance().build("/module_mine/ui/activity/login/RegisterActivity")
                        .navigation();
            } else if (v.getId() == R.id.tv_pwd) {//账号密码登录
                ARouter.getInstance().build("/module_mine/ui/activity/login/PwdLoginActivity")
                        .navigation();
            } else if (v.getId() == R.id.tv_todo) {//登录
                // The checks run in order: empty phone, then phone length not 11, then empty code.
                // The first failing check shows a toast and returns, so only trimmed, validated
                // values are sent.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }
                if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
                    showTipToast(R.string.mine_setting_15);
                    return;
                }
                if (CheckNetwork.checkNetwork(mContext)) {
                    RegisterPost mRigRegisterPost = new RegisterPost();
                    // 登录账号
                    mRigRegisterPost.setUsername(binding.etPhone.getText().toString().trim());
                    mRigRegisterPost.setMobileCode(binding.etCode.getText().toString().trim());
                    baseAction.loginByMobileCode(mRigRegisterPost);
                }
            } else if (v.getId() == R.id.tv_tutor) {//导师入驻
                ARouter.getInstance().build("/module_mine/ui/activity/BecomeActivity")
                        .navigation();
            } else if (v.getId() == R.id.tv_wechat) {//微信登录
                // WeChat auth needs the WeChat app installed. The snsapi_userinfo scope asks for
                // the user's profile, which setupShareUtil's listener later reads.
                if (!BaseApplication.getWxApi().isWXAppInstalled()) {
                    showNormalToast("请先下载微信");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "xzmall_login";
                BaseApplication.getWxApi().sendReq(req);
            } else if (v.getId() == R.id.iv_phone_clean) {//手机号擦除
                binding.etPhone.setText("");
            } else if (v.getId() == R.id.iv_pwd_clean) {//密码擦除
                binding.etPwd.setText("");
            } else if (v.getId() == R.id.tv_code) {//获取验证码
                // This emptiness check uses untrimmed text. A phone field of only spaces passes
                // it, but then fails the next check, because its trimmed length 0 is not 11.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The result returns on EVENT_KEY_MINE_LOGIN_CODE, whose handler
                    // onLoginCodeResult shows a toast and starts the countdown.
                    baseAction.sendPhoneCode("EVENT_KEY_MINE_LOGIN_CODE", binding.etPhone.getText().toString().trim(), 1);
                }
            }
        }
    }

    /**
     * If the toast or the countdown throws, the event object falls back to loadJson.
     */
    private void onLoginCodeResult(Object t) {
        try {
            showTipToast(R.string.mine_login_23);
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(t);
        }
    }

    private void onLoginByCodeResult(Object t) {
        try {
            // The cast assumes a LoginDto; any other posted type throws and goes to loadJson
            // instead.
            handleLoginSuccess((LoginDto) t);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(t);
        }
    }

    private void onWechatLoginResult(Object t) {
        try {
            handleLoginDtoPhoneCheck((LoginDto) t);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(t);
        }
    }

    /**
     * Saves the token, and takes the phone from the etPhone field rather than from the DTO. On a
     * first login it opens LotteryActivity with from=0 and leaves this screen open. Otherwise it
     * returns to the main screen after 500 ms and then finishes.
     */
    public void handleLoginSuccess(LoginDto t) {
        // 持久化数据
        MySharedPreferencesUtil.setToken(mContext, t.getToken());

        MySharedPreferencesUtil.setPhone(mContext,binding.etPhone.getText().toString().trim());
        showTipToast(ResUtil.getString(R.string.mine_login_26));

        if (t.isFirstLogin()) {
            ARouter.getInstance().build("/module_mine/ui/activity/login/LotteryActivity")
                    .withInt("from", 0)
                    .navigation();
            mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);
        } else {
            // The Handler is created without a Looper, so it binds to the calling thread's looper
            // and runs the Runnable on that thread after 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If a main activity reference is held, ActivityStack.exitIsNotHaveMain is
                    // given its class; otherwise MainActivity is opened through its ARouter route.
                    if (Constants.mainActivity != null) {
                        ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                    } else {
                        ARouter.getInstance().build(
                                "/app/ui/MainActivity").navigation();

                    }
                    finish();
                }
            }, 500);
        }
    }

    /**
     * Only non-emptiness is checked here, so a 10-digit phone still enables submit; the length is
     * rejected later in onClick.
     */
    public final void updateSubmitEnabled() {
        if (StringUtil.isNotEmpty(binding.etPhone.getText().toString().trim())
                && StringUtil.isNotEmpty(binding.etCode.getText().toString().trim())) {
            binding.tvTodo.setEnabled(true);
        } else {
            binding.tvTodo.setEnabled(false);
        }
    }

    /**
     * Restores the plain label, but re-enables tvCode only for an 11-character phone, matching the
     * phone watcher's rule.
     */
    public void resetCountDownButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvCode.setText(getString(R.string.mine_login_24));
        if (binding.etPhone.getText().toString().trim().length() == 11) {
            binding.tvCode.setEnabled(true);
        }
    }

    /**
     * Inner class, so its callbacks write straight into the activity's binding.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the seconds. For example, 59999 ms gives (59s) and 999 ms
            // gives (0s).
            binding.tvCode.setText(ResUtil.getString(R.string.mine_login_24) + "(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Same outcome as resetCountDownButton, minus the cancel, since the timer has already
            // ended.
            binding.tvCode.setText(getString(R.string.mine_login_24));
            if (binding.etPhone.getText().toString().trim().length() == 11) {
                binding.tvCode.setEnabled(true);
            }
        }
    }

    /**
     * WeChat path: the token is stored before the phone check, so it is saved in both branches.
     * With no phone on the account, LoginBindPhoneActivity opens with from=2 plus the firstLogin
     * and isInviteCode flags.
     */
    public final void handleLoginDtoPhoneCheck(LoginDto t) {
        MySharedPreferencesUtil.setToken(mContext, t.getToken());
        if (StringUtil.isEmpty(t.getPhone())) {
            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginBindPhoneActivity")
                    .withInt("from", 2)
                    .withBoolean("firstLogin", t.isFirstLogin())
                    .withBoolean("isInviteCode", t.isInviteCode())
                    .navigation();
            finish();
        } else {
            handleLoginSuccess(t);
            // This runs after handleLoginSuccess, so the DTO phone overwrites the etPhone value
            // that handleLoginSuccess just saved.
            MySharedPreferencesUtil.setPhone(mContext, t.getPhone());
        }
    }

}
