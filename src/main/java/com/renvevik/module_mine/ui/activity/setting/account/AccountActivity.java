/*
 * Manages account settings: links to the phone, password and cancellation screens, plus binding or
 * unbinding WeChat. Bound state is kept as the stored WeChat nickname in MySharedPreferencesUtil.
 * A non-empty nickname shows "bound" and makes the WeChat row offer unbinding. Binding runs in
 * steps: the confirm dialog sends a SendAuth request, and the ShareUtil login listener receives
 * the user info, saves openId and nickname on the fields and calls bindWechat. The bind reply then
 * stores that nickname. Both replies are parsed from JSON text into BaseResultDto, where result 1
 * means success.
 */
package com.renvevik.module_mine.ui.activity.setting.account;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityAccountBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.model.wx.WXUserInfo;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.BaseResultDto;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 账户设置
 *
 */
@Route(path = "/module_mine/ui/activity/setting/account/AccountActivity")
public class AccountActivity extends DatabingBaseActivity<MineAction, ActivityAccountBinding> {
    @Override
    public int intiLayout() {
        return R.layout.activity_account;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_UNBINID_WECHAT", Object.class).observe(this, o -> handleUnbindResponse(o));
        registerObserver("EVENT_KEY_MINE_BIND_WECHAT", Object.class).observe(this, o -> handleBindResponse(o));
    }

    private void handleUnbindResponse(Object obj) {
        try {
            Gson gson = new Gson();
            // The payload is handled as JSON text; a payload that fails to parse goes to loadJson.
            String str = obj.toString();

            BaseResultDto baseResultDto = gson.fromJson(str, new TypeToken<BaseResultDto>() {

            }.getType());
            // Any result other than 1 shows the server's message and leaves the stored state
            // unchanged.
            if (baseResultDto.getResult() == 1) {
                //改成未绑定微信状态
                showUnboundState();
            } else {
                showTipToast(baseResultDto.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
            loadJson(obj);
        }
    }

    private void handleBindResponse(Object obj) {
        try {
            Gson gson = new Gson();
            String str = obj.toString();
            BaseResultDto baseResultDto = gson.fromJson(str, new TypeToken<BaseResultDto>() {

            }.getType());
            if (baseResultDto.getResult() == 1) {
                // Uses the nickname field filled in onSuccess before bindWechat was sent.
                showBoundState();
            } else {
                showTipToast(baseResultDto.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(obj);
        }
    }

    public final void showBoundState() {
        // Persisting the nickname is what marks the account as bound for initView and the WeChat
        // row later.
        MySharedPreferencesUtil.setWechatNickname(mContext, nickname);
        //显示绑定微信状态
        binding.tvWechatStatus.setText("已绑定" + "(" + nickname + ")");
    }

    public final void showUnboundState() {
        // Clearing the stored nickname makes the WeChat row offer binding on the next tap.
        MySharedPreferencesUtil.setWechatNickname(mContext, null);
        //显示绑定微信状态
        binding.tvWechatStatus.setText("未绑定");
    }

    @Override
    public void initView() {
        binding.setClickHandler(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_setting_11));
        //显示绑定微信状态
        binding.tvWechatStatus.setText(StringUtil.isEmpty(MySharedPreferencesUtil.getWechatNickname(mContext)) ? "未绑定" : "已绑定" + "(" + MySharedPreferencesUtil.getWechatNickname(mContext) + ")");


        // The helper is registered here and unregistered in onDestroy, so the two calls are paired
        // across the activity's life.
        shareUtil = new ShareUtil(this);
        shareUtil.register();

        shareUtil.setLoginListener(new ShareUtil.OnLoginResponseListener() {
            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.mine_wx_login_user_tip_1));
                loadDiss();
            }

            @Override
            public void onFail(String reason) {
                showNormalToast(reason);
                loadDiss();
            }

            @Override
            public void onSuccess(WXUserInfo wXUserInfo) {
                // Without a unionid the bind is abandoned with a toast and no request is sent.
                if (StringUtil.isEmpty(wXUserInfo.getUnionid())) {
                    showNormalToast("获取微信信息获取失败，请重新获取");
                    return;
                }
                Log.e("信息", "打印 ..onSuccess.." + wXUserInfo.toString());
                // openId is the value bindWechat sends; nickname is kept so the bind reply can
                // show and store it.
                openId = wXUserInfo.getOpenid();
                nickname = wXUserInfo.getNickname();
                headImgUrl = wXUserInfo.getHeadimgurl();
                Log.e("信息", "unionid：" + openId);
                hideInput();

                //直接发起微信绑定请求不用显示对话框
                if (CheckNetwork.checkNetwork(mContext)) {
                    // Uses the same event key that initEventRespone observes, so the reply reaches
                    // handleBindResponse.
                    baseAction.bindWechat("EVENT_KEY_MINE_BIND_WECHAT", openId);
                }
            }
        });
    }

    public class EventClick {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_phone) {
                // Without a stored phone the user binds one first, with from set to 1; otherwise
                // the screen for the existing phone opens.
                if (StringUtil.isEmpty(MySharedPreferencesUtil.getPhone(mContext))) {
                    ARouter
                            .getInstance()
                            .build("/module_mine/ui/activity/login/LoginBindPhoneActivity")
                            .withInt("from", 1)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/account/OriginalPhoneActivity").navigation();
                }
            } else if (id == R.id.tv_login_pwd) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/account/ModifyPwdActivity").navigation();
            } else if (id == R.id.tv_pay_pwd) {
                // Same phone check, but here the bind screen opens without a from extra and the
                // code screen gets from 1.
                if (StringUtil.isEmpty(MySharedPreferencesUtil.getPhone(mContext))) {
                    ARouter
                            .getInstance()
                            .build("/module_mine/ui/activity/login/LoginBindPhoneActivity")
                            .navigation();
                } else {
                    ARouter
                            .getInstance()
                            .build("/module_mine/ui/activity/setting/account/PhoneCodeActivity")
                            .withInt("from", 1)
                            .navigation();
                }
            } else if (id == R.id.rl_wechat) {
                // The stored nickname decides the dialog: present offers unbinding (0), absent
                // offers binding (1).
                if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getWechatNickname(mContext))) {
                    if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getWechatNickname(mContext))) {
                        //已经绑定微信，但是用户要解绑
                        showBindDialog(0);
                    }
                } else {
                    //未绑定微信
                    showBindDialog(1);
                }
            } else if (id == R.id.tv_cancellation) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/AccountCancellationActivity").navigation();
            }
        }
    }


    public String openId;
    public String nickname;
    public String headImgUrl;
    public ShareUtil shareUtil;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initView having created shareUtil.
        shareUtil.unregister();
    }

    /**
     * bindType 0 means unbind; any other value means bind.
     */
    public final void showBindDialog(int bindType) {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage(bindType == 0 ? "解绑后您将无法使用微信授权快捷登录" : "绑定后您将可使用微信授权快捷登录");
        dialog.setTitle(bindType == 0 ? "您确定解绑微信？" : "您确定绑定微信？");
        dialog.setNegative("取消");
        dialog.setPositive("确定");

        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View view) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View view) {
                // With no network the dialog just closes without sending anything.
                if (CheckNetwork.checkNetwork(mContext)) {
                    if (bindType == 0){
                        baseAction.unbindWechat();
                    }else{
                        /**
                         * 判断是微信是否安装
                         */
                        if (!BaseApplication.getWxApi().isWXAppInstalled()) {
                            // Returns before dismiss, so the dialog stays open when the app is not
                            // installed.
                            showNormalToast("请先下载微信");
                            return;
                        }

                        final SendAuth.Req req = new SendAuth.Req();
                        // Requests the user info scope; the state string is sent as given.
                        req.scope = "snsapi_userinfo";
                        req.state = "xzmall_login";
                        // Only starts authorization; the bind request itself is sent later from
                        // the login listener's onSuccess.
                        BaseApplication.getWxApi().sendReq(req);
                    }

                }
                dialog.dismiss();
            }
        });

        dialog.show();

    }

}
