/*
 * Logs a user in either with phone number and password or through WeChat authorization. A password
 * login checks the fields, hashes the password with MD5 and sends it through MineAction. Its
 * result returns on the "EVENT_KEY_MINE_LOGIN_BY_PWD" observer and goes straight to
 * onLoginSuccess. A WeChat login sends an SDK authorization request; the ShareUtil listener
 * receives the user's profile and posts it under "EVENT_KEY_MINE_WECHAT_LOGIN2". That result goes
 * through routeLoginResult, which sends first-time users to phone binding and the rest to
 * onLoginSuccess. A result that is not a LoginDto, or any exception while handling one, is handed
 * to loadJson.
 */
package com.renvevik.module_mine.ui.activity.login;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityPwdLoginBinding;
import com.renvevik.module_mine.model.LoginDto;
import com.renvevik.module_mine.model.RegisterPost;
import com.renvevik.module_mine.model.WechatLoginPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.model.wx.WXUserInfo;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * <p>
 * 密码登录类
 */
@Route(path = "/module_mine/ui/activity/login/PwdLoginActivity")
public class PwdLoginActivity extends DatabingBaseActivity<MineAction, ActivityPwdLoginBinding> {
    /**
     * Created and registered in registerWechatShare during initView; it delivers the WeChat
     * authorization result to the listener set there.
     */
    public ShareUtil shareUtil;
    //微信授权返回的值
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public int sex;

    @Override
    public int intiLayout() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // The cast throws ClassCastException when the result is not a LoginDto. That exception,
        // and any thrown inside onLoginSuccess, falls through to loadJson(result).
        registerObserver("EVENT_KEY_MINE_LOGIN_BY_PWD", Object.class).observe(this, result -> {
            try {
                onLoginSuccess((LoginDto) result);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(result);
            }
        });
        // Same fallback as above, but a successful cast goes through routeLoginResult so first
        // WeChat logins are handled.
        registerObserver("EVENT_KEY_MINE_WECHAT_LOGIN2", Object.class).observe(this, result -> {
            try {
                routeLoginResult((LoginDto) result);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(result);
            }
        });
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_login_10));
        // Pre-fills the phone number that onLoginSuccess saved at the previous login.
        if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getLoginPhone(mContext))) {
            binding.phoneEdit.setText(MySharedPreferencesUtil.getLoginPhone(mContext));
        }
        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon is visible only while the phone field has focus; the password
                // toggle icon below follows the same rule.
                if (hasFocus) binding.clearPhoneIcon.setVisibility(View.VISIBLE);
                else binding.clearPhoneIcon.setVisibility(View.GONE);
            }
        });
        binding.passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) binding.togglePwdIcon.setVisibility(View.VISIBLE);
                else binding.togglePwdIcon.setVisibility(View.GONE);
            }
        });
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers re-check the button state after every edit, including text set by
                // the clear buttons.
                updateSubmitState();
            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // Must run during setup so a listener is in place before the user can start a WeChat
        // authorization.
        registerWechatShare();
    }

    public final void registerWechatShare() {
        shareUtil = new ShareUtil(this);
        shareUtil.register();
        shareUtil.setLoginListener(new ShareUtil.OnLoginResponseListener() {


            @Override
            public void onSuccess(WXUserInfo info) {
                Log.e("信息", "打印 ..onSuccess.." + info.toString());
                // The value stored as unionId is taken from getOpenid, and that is what is sent to
                // the server.
                unionId = info.getOpenid();
                nickname = info.getNickname();
                avatarUrl = info.getHeadimgurl();
                sex = info.getSex();
                Log.e("信息", "unionid：" + unionId);

                hideInput();
                // Sends the login only when the network check passes. postWechatLogin repeats the
                // check, so calling it directly is also guarded.
                if (CheckNetwork.checkNetwork(mContext)) {
                    postWechatLogin(unionId, nickname, avatarUrl, sex);
                }
            }

            @Override
            public void onFail(String e) {
                showNormalToast(e);
                // Dismisses the loading indicator that a pending authorization leaves up.
                loadDiss();
            }

            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.mine_wx_login_user_tip_1));
                loadDiss();
            }
        });
    }

    public final void postWechatLogin(String unionId, String nickname, String headimgurl, int sex) {
        if (!CheckNetwork.checkNetwork(mContext)) return;
        // The event key ties this request to the second observer in initEventRespone, so its
        // result goes to routeLoginResult.
        baseAction.loginByWechat("EVENT_KEY_MINE_WECHAT_LOGIN2", new WechatLoginPost(unionId, nickname, headimgurl, sex));
    }

    public final void routeLoginResult(LoginDto loginDto) {
        // A first WeChat login saves the token, opens phone binding (from=2) and finishes. It
        // never reaches onLoginSuccess, so no phone is saved and no success toast is shown.
        if (loginDto.isFirstLogin()) {
            MySharedPreferencesUtil.saveToken(mContext, loginDto.getToken());
            ARouter.getInstance()
                    .build("/module_mine/ui/activity/login/LoginBindPhoneActivity")
                    .withInt("from", 2)
                    .withBoolean("firstLogin", loginDto.isFirstLogin())
                    .withBoolean("isInviteCode", loginDto.isInviteCode())
                    .navigation();
            finish();
            return;
        }
        onLoginSuccess(loginDto);
    }

    public void onLoginSuccess(LoginDto loginDto) {
        MySharedPreferencesUtil.saveToken(mContext, loginDto.getToken()); //保存token
        // Saves whatever the phone field holds at this moment, so the next visit pre-fills it.
        MySharedPreferencesUtil.saveLoginPhone(mContext, binding.phoneEdit.getText().toString());
        showTipToast(ResUtil.getString(R.string.mine_login_26));
        // On a first login this opens the lottery screen and returns without finishing this
        // activity or running the delayed exit below.
        if (loginDto.isFirstLogin()) {
            ARouter.getInstance()
                    .build("/module_mine/ui/activity/login/LotteryActivity")
                    .withInt("from", 0)
                    .navigation();
            mActivity.overridePendingTransition(com.syrator.garylianglib.R.anim.activity_open, com.syrator.garylianglib.R.anim.activity_stay);
            return;
        }
        // Waits 500 ms, leaving the success toast time to show. It then clears the stack down to
        // the recorded main activity, or opens MainActivity when none is recorded, and finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constants.mainActivity != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                } else {
                    ARouter.getInstance().build("/app/ui/MainActivity").navigation();
                }
                finish();
            }
        }, 500);
    }


    public final void updateSubmitState() {
        // Enables the view only when both trimmed fields are non-empty. For example, a phone field
        // of "   " counts as empty and leaves it disabled.
        if (StringUtil.isNotEmpty(binding.phoneEdit.getText().toString().trim()) && StringUtil.isNotEmpty(binding.passwordEdit.getText().toString().trim()))
            binding.forgetPwdText.setEnabled(true);
        else binding.forgetPwdText.setEnabled(false);
    }


    /**
     * Set on the binding in initView; the layout sends taps here and the view id selects the
     * action.
     */
    public class EventClick {

        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_register) {
                ARouter.getInstance().build("/module_mine/ui/activity/login/RegisterActivity").navigation();

            } else if (id == R.id.tv_pwd) {
                ARouter.getInstance().build("/module_mine/ui/activity/login/ForgetPwdActivity").navigation();

            } else if (id == R.id.tv_tutor) {
                //成为老师
                ARouter.getInstance().build("/module_mine/ui/activity/BecomeActivity").navigation();


            } else if (id == R.id.tv_todo) {
                // Checks run in order and only the first failure is shown. Empty trimmed phone,
                // then untrimmed length not 11 (" 1380000000" fails on its leading space), then
                // empty password, then trimmed password length outside 6 to 18 ("12345" fails). A
                // request is sent only if the network check also passes.
                if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
                    showTipToast(R.string.mine_login_21);
                } else if (binding.phoneEdit.getText().toString().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                } else if (TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
                    showTipToast(R.string.mine_login_7);
                } else if (binding.passwordEdit.getText().toString().trim().length() < 6 || binding.passwordEdit.getText().toString().trim().length() > 18) {
                    showTipToast(R.string.mine_login_25);
                } else if (CheckNetwork.checkNetwork(mContext)) {
                    //密码登录
                    RegisterPost post = new RegisterPost();
                    post.setUsername(binding.phoneEdit.getText().toString().trim());
                    // Only the MD5 hash of the trimmed password is sent.
                    post.setPassword(MD5Utils.getMd5Value(binding.passwordEdit.getText().toString().trim()));
                    baseAction.loginByPassword(post);
                }
            } else if (id == R.id.tv_wechat) {
                // Stops before building the request when the WeChat app is not installed.
                if (!BaseApplication.getWxApi().isWXAppInstalled()) {
                    showNormalToast("请先下载微信");
                    return;
                }
                //微信登录
                SendAuth.Req req = new SendAuth.Req();
                // The userinfo scope asks for profile access, and the state string comes back with
                // the authorization response.
                req.scope = "snsapi_userinfo";
                req.state = "xzmall_login";
                BaseApplication.getWxApi().sendReq(req);
            } else if (id == R.id.iv_phone_clean) {
                // Clearing the text fires the watcher, so the button state is updated again.
                binding.phoneEdit.setText("");
            } else if (id == R.id.iv_pwd_clean) {
                binding.passwordEdit.setText("");
            }
        }
    }
}
