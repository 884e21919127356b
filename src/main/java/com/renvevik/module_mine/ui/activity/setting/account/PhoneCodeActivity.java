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
import com.renvevik.module_mine.databinding.ActivityPhoneCodeBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

@Route(path = "/module_mine/ui/activity/setting/account/PhoneCodeActivity")
public class PhoneCodeActivity extends DatabingBaseActivity<MineAction, ActivityPhoneCodeBinding> {
    /**
     * 1 leads to the pay-password screen and any other value to the new-phone screen; only 0 shows
     * tvTip.
     */
    public int fromType;
    public MyCountDownTimer countDownTimer;

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }
    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_ORIGINAL_PHONE_CODE", Object.class).
                observe(this, o -> {
                    onOriginalCodeResult(o);
                });  registerObserver("EVENT_KEY_MINE_CHECK_CODE", Object.class).
                observe(this, o -> {
                    onCheckCodeResult(o);
                });
    }
    private void onOriginalCodeResult(Object o) {
        try {
            // The countdown starts on any reply to the send request. The payload reaches loadJson
            // only if the toast or timer setup throws.
            showTipToast(R.string.mine_login_23);
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }
    private void onCheckCodeResult(Object o) {
        try {
            Gson gson = new Gson();
            BaseResultEntity resultEntity = gson.fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(resultEntity.getMsg());
            // Only result 1 moves on. The sole extra passed is "code", so PayPwdActivity reads its
            // own "from" as 0 and runs its set-password flow.
            if (resultEntity.getResult() == 1) {
                String nextPath = fromType ==
                        1 ? "/module_mine/ui/activity/setting/account/PayPwdActivity"
                        : "/module_mine/ui/activity/setting/account/NewPhoneActivity";
                ARouter.getInstance().build(nextPath)
                        .withString("code",
                                binding.etCode.getText().toString().trim())
                        .navigation();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }
    @Override
    public void initView() {
        binding.setClick(new EventClick());
        fromType = getIntent().getIntExtra("from", 0);
        binding.titleBar.setTitle(ResUtil.getString(fromType ==
                1 ? R.string.mine_setting_pwd_6 : R.string.mine_setting_13));
        binding.tvTodo.setText(ResUtil.getString(fromType ==
                1 ? R.string.mine_setting_pwd_8 : R.string.mine_setting_13));
        binding.tvTip.setVisibility(fromType !=
                0 ? View.GONE : View.VISIBLE);
        // mask the middle four digits of the phone number
        binding.tvPhone.setText(MySharedPreferencesUtil
                .getPhone(mContext).replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_todo) {
                // The trimmed code only has to be non-empty; its length and format are left to the
                // server check.
                if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
                    showTipToast(R.string.mine_setting_15);
                    return;
                }
                if (CheckNetwork.checkNetwork(mContext)) {
                    baseAction.checkMobileCode(
                            binding.etCode.getText().toString().trim(),
                            MySharedPreferencesUtil.getPhone(mContext)
                    );
                }
            } else if (id == R.id.tv_code) {
                if(CheckNetwork.checkNetwork2(mContext)){
                    baseAction.sendPhoneCode(
                            "EVENT_KEY_MINE_ORIGINAL_PHONE_CODE",
                            MySharedPreferencesUtil.getPhone(mContext),1);
                }
            }
        }
    }
    @Override
    public int intiLayout() {
        return R.layout.activity_phone_code;
    }
    public void startCountDown(){
        // Cancelling any running timer first stops two timers from writing to tvCode when a code
        // is requested again.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        // 60 000 ms in total with a tick every 1 000 ms. The button stays disabled until onFinish
        // or resetCountDown enables it again.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        binding.tvCode.setEnabled(false);
        countDownTimer.start();
    }
    public class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture,long countDownInterval){
            super(millisInFuture,countDownInterval);
        }


        @Override
        public void onFinish() {
            binding.tvCode.setText(getString(R.string.mine_login_24));
            binding.tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division: 59 400 ms remaining shows "(59s)".
            binding.tvCode.setText(ResUtil.getString(R.string.mine_login_24)+"("+(millisUntilFinished / 1000)+"s)");
        }
    }
    /**
     * Same end state as onFinish, but it also cancels the timer so no later tick overwrites the
     * label.
     */
    public void resetCountDown(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        binding.tvCode.setText(getString(R.string.mine_login_24));
        binding.tvCode.setEnabled(true);
    }

    @Override
    public void finish() {
        // isNeedAnim is cleared before the base finish runs. The keyboard is hidden and the timer
        // stopped afterwards, so the countdown stops updating the closed screen.
        isNeedAnim = false;
        super.finish();
        hideInput();
        resetCountDown();
    }
}
