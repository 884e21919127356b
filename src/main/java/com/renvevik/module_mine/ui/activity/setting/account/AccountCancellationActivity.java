/*
 * Starts account cancellation by asking the server whether a payment password is set, since the
 * next step depends on it. Confirm sends checkHasPassword with the
 * EVENT_KEY_MINE_LOGOFF_CHECK_SET_PWD key that the observer listens on. The reply is parsed from
 * JSON into BaseResultEntity. Result 1 opens PayPwdActivity with from 1. Any other result offers
 * to set a password, routed through phone binding or PhoneCodeActivity.
 */
package com.renvevik.module_mine.ui.activity.setting.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityAccountCancellationBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

/**
 * 账户注销
 *
 */
@Route(path = "/module_mine/ui/activity/setting/AccountCancellationActivity")
public class AccountCancellationActivity extends DatabingBaseActivity<MineAction, ActivityAccountCancellationBinding> {
    @Override
    public int intiLayout() {
        return R.layout.activity_account_cancellation;
    }



    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_LOGOFF_CHECK_SET_PWD", Object.class).observe(this, o -> handleCheckSetPwdResponse(o));
    }

    private void handleCheckSetPwdResponse(Object obj) {
        try {
            Gson gson = new Gson();
            String str = obj.toString();
            // Parsing uses obj.toString(), so the reply must be JSON text; a parse failure or any
            // other exception falls back to loadJson.
            BaseResultEntity baseResultDto = gson.fromJson(str, new TypeToken<BaseResultEntity>() {
            }.getType());
            // Result 1 means a password exists; any other value is treated as not set.
            if (baseResultDto.getResult() == 1) {
                //设置了密码 去输密码
                ARouter
                        .getInstance()
                        .build("/module_mine/ui/activity/setting/account/PayPwdActivity")
                        .withInt("from",1)
                        .navigation();
            } else {
                //去设置密码
                showSetPayPwdDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(obj);
        }
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_setting_account_cancellation_3));
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network nothing is sent and the button does nothing visible.
                if (CheckNetwork.checkNetwork(mContext)) {
                    baseAction.checkHasPassword("EVENT_KEY_MINE_LOGOFF_CHECK_SET_PWD");
                }
            }
        });
    }


    public final void showSetPayPwdDialog() {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage("您当前未设置支付密码，请前往设置");
        dialog.setNegative("取消");
        dialog.setPositive("去设置");

        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View view) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View view) {
                /**
                 *重新去输入手机号
                 */
                if (StringUtil.isEmpty(MySharedPreferencesUtil.getPhone(mContext))) {
                    // Without a stored phone the user binds one first; the return skips dismiss,
                    // so this dialog is not closed here.
                    ARouter
                            .getInstance()
                            .build("/module_mine/ui/activity/login/LoginBindPhoneActivity")
                            .navigation();
                    return;
                } else {
                    // Passes from 1, as AccountActivity's pay password row does.
                    ARouter
                            .getInstance()
                            .build("/module_mine/ui/activity/setting/account/PhoneCodeActivity")
                            .withInt("from", 1)
                            .navigation();
                }
                // Reached only on the path where a phone is stored.
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
