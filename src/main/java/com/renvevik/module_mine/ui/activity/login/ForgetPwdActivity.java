/*
 * Drives a password-reset screen where the user enters a phone number, an SMS code and a new
 * password. Text watchers keep the get-code and confirm buttons in step with the inputs. A
 * get-code click sends the phone number under the EVENT_KEY_MINE_FORGET_PWD_CODE key, and a
 * successful reply on that key starts a 60-second countdown on the button. Confirm validates all
 * fields, hashes the password and submits it, and the reset reply shows the server message and
 * closes the screen on success. The single countDownTimer field is cancelled before any restart
 * and again in finish.
 */
package com.renvevik.module_mine.ui.activity.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityForgetPwdBinding;
import com.renvevik.module_mine.model.RegisterPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;

@Route(path = "/module_mine/ui/activity/login/ForgetPwdActivity")
public class ForgetPwdActivity extends DatabingBaseActivity<MineAction, ActivityForgetPwdBinding> {

    /**
     * Stays null until the first successful code reply; startCountDown and resetCodeButton both
     * check it for null before cancelling.
     */
    public MyCountDownTimer countDownTimer;

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void finish() {
        // Cleared before super.finish() so the base activity sees the flag already set when it
        // finishes.
        isNeedAnim = false;
        super.finish();
        hideInput();
        // Cancelling here stops further onTick/onFinish callbacks from writing to the button after
        // the screen closes.
        resetCodeButton();
    }

    // The submit button is enabled only when phone, code and password are all filled in.
    public final void updateSubmitButton() {
        // Values are trimmed, so a field holding only spaces counts as empty and keeps the button
        // disabled.
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        if (StringUtil.isNotEmpty(phone) && StringUtil.isNotEmpty(code) && StringUtil.isNotEmpty(pwd)) {
            binding.tvConfirm.setEnabled(true);
        } else {
            binding.tvConfirm.setEnabled(false);
        }
    }

    // Shows the remaining seconds on the code button until a new code may be requested.
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText(getString(R.string.mine_login_24));
            // Re-enables only for an 11-character phone, the same rule the phone text watcher
            // applies.
            if (binding.etPhone.getText().toString().trim().length() == 11) binding.tvGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42 800 ms left shows "(42s)".
            binding.tvGetCode.setText(ResUtil.getString(R.string.mine_login_24) + "(" + millisUntilFinished / 1000 + "s)");
        }
    }

    public void startCountDown() {
        // Cancelling the old timer first keeps two timers from writing to the same button.
        if (countDownTimer != null) countDownTimer.cancel();
        // 60 000 ms with 1 000 ms ticks gives roughly one label update per second for a minute.
        countDownTimer = new MyCountDownTimer(60000, 1000);
        // Disabled until onFinish or resetCodeButton, which block a new request during the
        // countdown.
        binding.tvGetCode.setEnabled(false);
        countDownTimer.start();
    }

    public void resetCodeButton() {
        if (countDownTimer != null) countDownTimer.cancel();
        binding.tvGetCode.setText(getString(R.string.mine_login_24));
        if (binding.etPhone.getText().toString().trim().length() == 11) binding.tvGetCode.setEnabled(true);
    }

    @Override
    public void initEventRespone() {
        // These keys must match the strings passed to the action, or the replies never reach these
        // handlers.
        registerObserver("EVENT_KEY_MINE_FORGET_PWD_CODE", Object.class).observe(this, this::onCodeResult);
        registerObserver("EVENT_KEY_MINE_FORGET_PWD", Object.class).observe(this, this::onResetResult);
    }

    private void onCodeResult(Object object) {
        try {
            String result = object.toString();
            // The reply is parsed from its toString() form. If Gson returns null, for example for
            // an empty string, the getResult call throws and the catch block takes over.
            BaseResultEntity jsonObj = new Gson().fromJson(result, new TypeToken<BaseResultEntity>() {
            }.getType());
            // Any result other than 1 passes the raw reply to loadJson and does not start the
            // countdown.
            if (jsonObj.getResult() != 1) {
                loadJson(object);
                return;
            }
            showTipToast(R.string.mine_login_23);
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable replies take the same path as a non-1 result.
            loadJson(object);
        }
    }

    private void onResetResult(Object object) {
        try {
            String result = object.toString();
            BaseResultEntity jsonObj = new Gson().fromJson(result, new TypeToken<BaseResultEntity>() {
            }.getType());
            // The server message is shown whether or not the reset worked.
            showTipToast(jsonObj.getMsg());
            // Only result 1 closes the screen. A parse failure is just logged, with no toast.
            if (jsonObj.getResult() == 1) finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_login_16));
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The clear icon is shown only while the phone field has focus, and the toggle
                // icon below only while the password field has focus.
                binding.ivClearPhone.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                binding.ivTogglePwd.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every phone edit, so the button follows the trimmed length:
                // exactly 11 characters enables it, and 10 or 12 disables it.
                binding.tvGetCode.setEnabled(binding.etPhone.getText().toString().trim().length() == 11);
                updateSubmitButton();
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_forget_pwd;
    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_pwd_clean) {
                binding.etPwd.setText("");
            } else if (id == R.id.iv_phone_clean) {
                binding.etPhone.setText("");
            } else if (id == R.id.tv_get_code) {
                // The empty check uses the untrimmed text, so input made only of spaces passes
                // here and is caught by the length check below.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }

                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The event key must equal the one observed in initEventRespone so the reply
                    // reaches onCodeResult.
                    baseAction.sendPhoneCode("EVENT_KEY_MINE_FORGET_PWD_CODE", binding.etPhone.getText().toString().trim(), 1);
                }
            } else if (id == R.id.tv_confirm) {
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
                if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
                    showTipToast(R.string.mine_login_15);
                    return;
                }

                // The length is checked on the trimmed password: "abc12" (5) and a 19-character
                // entry are rejected, "abc123" passes this check and then must also pass
                // StringUtil.containLetterAndNum.
                if (binding.etPwd.getText().toString().trim().length() < 6 || binding.etPwd.getText().toString().trim().length() > 18 || !StringUtil.containLetterAndNum(binding.etPwd.getText().toString())) {
                    showTipToast(R.string.mine_login_25);
                    return;
                }

                if (CheckNetwork.checkNetwork(mContext)) {
                    // Only the MD5 of the trimmed password is sent, together with the trimmed
                    // phone number and code.
                    RegisterPost registerPost = new RegisterPost(binding.etPhone.getText().toString().trim(), MD5Utils.getMd5Value(binding.etPwd.getText().toString().trim()), binding.etCode.getText().toString().trim());
                    baseAction.forgetPassword(registerPost);
                }
            }
        }
    }
}
