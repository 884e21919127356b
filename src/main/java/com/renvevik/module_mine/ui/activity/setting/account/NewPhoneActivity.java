/*
 * Binds a new phone number to the account with an SMS code. Requesting a code checks for an
 * 11-character number and calls sendPhoneCode with "EVENT_KEY_MINE_NEW_PHONE_CODE". The observer
 * on that key shows a toast and starts a 60-second countdown that disables the code button.
 * Submitting checks the number and code, then calls changePhone with
 * "EVENT_KEY_MINE_CHANGE_PHONE". Its observer shows the reply message and, on result 1, opens the
 * result page and finishes. The countDownTimer field is shared by startCountDown,
 * resetCountDownButton and finish.
 */
package com.renvevik.module_mine.ui.activity.setting.account;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityNewPhoneBinding;
import com.renvevik.module_mine.model.ChangePhonePost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;

@Route(path = "/module_mine/ui/activity/setting/account/NewPhoneActivity")
public class NewPhoneActivity extends DatabingBaseActivity<MineAction, ActivityNewPhoneBinding> {

    /**
     * Null until the first code is sent, then replaced by each new countdown.
     */
    public MyCountDownTimer countDownTimer;

    @Override
    public int intiLayout() {
        return R.layout.activity_new_phone;
    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_setting_13));
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }


    public void startCountDown() {
        // Cancelling the old timer stops two timers from writing the button label at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60000 ms in total, ticking every 1000 ms.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        // The button stays disabled until onFinish or resetCountDownButton enables it again.
        binding.tvCode.setEnabled(false);
        countDownTimer.start();
    }


    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 59400 ms left shows as "(59s)".
            binding.tvCode.setText(ResUtil.getString(R.string.mine_login_24) + "(" + millisUntilFinished / 1000 + "s" + ")");
        }

        @Override
        public void onFinish() {
            binding.tvCode.setText(getString(R.string.mine_login_24));
            binding.tvCode.setEnabled(true);
        }
    }


    /**
     * Restores the button at once without waiting for the countdown to run out.
     */
    public void resetCountDownButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvCode.setText(getString(R.string.mine_login_24));
        binding.tvCode.setEnabled(true);
    }

    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();
        // The keyboard is hidden and the timer cancelled on every finish, so no tick updates the
        // closing screen.
        hideInput();

        resetCountDownButton();
    }

    @Override
    public void initEventRespone() {
        // These keys are the same strings passed to sendPhoneCode and changePhone below.
        registerObserver("EVENT_KEY_MINE_NEW_PHONE_CODE", Object.class)
                .observe(this, (data) -> {
                    onCodeSent(data);
                });

        registerObserver("EVENT_KEY_MINE_CHANGE_PHONE", Object.class)
                .observe(this, (data) -> {
                    onChangePhoneResult(data);
                });
    }

    private void onCodeSent(Object data) {
        try {
            // The payload is not read here; loadJson(data) runs only if the toast or countdown
            // start throws.
            showTipToast(R.string.mine_login_23);
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }


    private void onChangePhoneResult(Object data) {
        try {
            Gson gson = new Gson();
            BaseResultEntity baseResultEntity = gson.fromJson(data.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());

            showTipToast(baseResultEntity.getMsg());
            // Any result other than 1 leaves the user on this form with the message shown.
            if (baseResultEntity.getResult() == 1) {
                //跳转到结果页面
                ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity")
                        .withInt("type", 8).navigation();
                finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }


    //事件点击处理事件
    public class EventClick {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_code) { //获取验证码
                // This check uses the untrimmed text, but submit trims it, so a 10-digit number
                // with a trailing space passes here and fails at submit.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }
                if (binding.etPhone.getText().toString().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }


                if (CheckNetwork.checkNetwork2(mContext)) {
                    //获取验证码
                    baseAction.sendPhoneCode("EVENT_KEY_MINE_NEW_PHONE_CODE", binding.etPhone.getText().toString(), 1);
                }

            } else if (id == R.id.tv_todo) {

                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }

                // The code only has to be non-empty; its length is not checked.
                if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
                    showTipToast(R.string.mine_setting_15);
                    return;
                }


                if (CheckNetwork.checkNetwork(mContext)) {
                    //确定
                    ChangePhonePost changePhonePost = new ChangePhonePost(binding.etCode.getText().toString().trim(), binding.etPhone.getText().toString().trim());
                    baseAction.changePhone("EVENT_KEY_MINE_CHANGE_PHONE", changePhonePost);

                }
            }
        }
    }
}
