/*
 * Lets the user bind a phone number by SMS code, for either a phone change or a WeChat login (the
 * "from" extra of 2), and then routes onward. The phone and code fields, the agreement toggle and
 * a 60-second resend timer gate the buttons. EventClick validates input and hands requests to
 * MineAction. Results come back through the four observers in initEventRespone, whose handlers
 * start the countdown, store a token or navigate. The agreed flag and countDownTimer are shared
 * between the click handler, the span callbacks and finish().
 */
package com.renvevik.module_mine.ui.activity.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityLoginBindPhoneBinding;
import com.renvevik.module_mine.model.BindWechatDto;
import com.renvevik.module_mine.model.ChangePhonePost;
import com.renvevik.module_mine.model.WechatBindPhonePost;
import com.renvevik.module_mine.model.WechatCodeDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

@Route(path = "/module_mine/ui/activity/login/LoginBindPhoneActivity")
public class LoginBindPhoneActivity extends DatabingBaseActivity<MineAction, ActivityLoginBindPhoneBinding> {

    /**
     * Read from the "from" extra in initView. 2 selects the WeChat requests and the skip button, 1
     * adds the ResultActivity step after a successful change, and any other value only finishes.
     */
    private int fromType;
    private MyCountDownTimer countDownTimer;
    private boolean agreed = false;
    private boolean firstLogin;
    private boolean inviteCodeEnabled;

    @Override
    public int intiLayout() {
        return R.layout.activity_login_bind_phone;
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_login_20));
        fromType = getIntent().getIntExtra("from", 0);
        firstLogin = getIntent().getBooleanExtra("firstLogin", false);
        inviteCodeEnabled = getIntent().getBooleanExtra("isInviteCode", false);
        // The invite-code row is hidden when the "isInviteCode" extra is true;
        // handleWechatCodeResult can later reset it from the server's flag.
        binding.etInviteCode.setVisibility(inviteCodeEnabled ? View.GONE : View.VISIBLE);
        binding.lineCode.setVisibility(inviteCodeEnabled ? View.GONE : View.VISIBLE);
        if (fromType == 2) {
            binding.topBarLayout.setRtitle(ResUtil.getString(R.string.mine_login_19));
            // The skip action clears the stack down to the main activity and posts "TO_MAIN", but
            // only when Constants.mainActivity is set; it finishes this screen in either case.
            binding.topBarLayout.getRightTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Constants.mainActivity != null) {
                        ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                        LiveBus.getDefault().postEvent("TO_MAIN", null, 0);
                    }
                    finish();
                }
            });
        }
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.ivShowCode.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tvBindPhone, the label the countdown drives, is enabled whenever the trimmed
                // phone reaches exactly 11 characters, for example 11 digits typed.
                binding.tvBindPhone.setEnabled(binding.etPhone.getText().toString().trim().length() == 11);
                updateSubmitState();
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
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
        TextView tvAgree = findViewById(R.id.tv_agree);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span offsets below are hard-coded against this text: 0–5 is the lead-in "阅读并同意",
        // 5–14 the first bracketed title, 15–22 the second and 23–29 the third, with the 、 at 14
        // and 和 at 22 left unlinked. Editing the text means recomputing every offset.
        spannableStringBuilder.append("阅读并同意《示例购用户协议》、《第三方协议》和《隐私政策》");
        // Tapping the lead-in text toggles agreement just like the iv_agree click, so both paths
        // must keep agreed, the selected icon and the submit state in step.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreed = !agreed;
                binding.ivClearPhone.setSelected(agreed);
                updateSubmitState();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#999999"));
                ds.setUnderlineText(false);
            }
        }, 0, 5, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each title opens the same WebActivity, told apart only by the "type" value and
                // the title string.
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withInt("id", 0)
                        .withInt("type", 0)
                        .withString("title", "示例购用户协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        }, 5, 14, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withInt("id", 0)
                        .withInt("type", 6)
                        .withString("title", "第三方协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        }, 15, 22, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withInt("id", 0)
                        .withInt("type", 2)
                        .withString("title", "隐私政策")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#666666"));
                ds.setUnderlineText(false);
            }
        }, 23, 29, 0);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // render but do nothing.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * tvJump is enabled only when all three hold: agreement is on, the trimmed phone is exactly 11
     * characters and the code is non-empty. Any text change or agreement toggle re-runs this
     * check.
     */
    private void updateSubmitState() {
        if (agreed && StringUtil.isNotEmpty(binding.etPhone.getText().toString().trim())
                && (binding.etPhone.getText().toString().trim().length() == 11)
                && StringUtil.isNotEmpty(binding.etCode.getText().toString().trim())) {
            binding.tvJump.setEnabled(true);
        } else {
            binding.tvJump.setEnabled(false);
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // Each request posts its result under one of these keys, and the matching handler below
        // runs on this activity's lifecycle.
        registerObserver("EVENT_KEY_MINE_CHANGE_PHONE2", Object.class).observe(this, this::handleChangePhoneResult);
        registerObserver("EVENT_KEY_MINE_BIND_PHONE_CODE", Object.class).observe(this, this::handleBindPhoneCodeResult);
        registerObserver("EVENT_KEY_MINE_BIND_WECHAT3", Object.class).observe(this, this::handleBindWechatResult);
        registerObserver("EVENT_KEY_MINE_BIND_WECHAT_CODE", Object.class).observe(this, this::handleWechatCodeResult);
    }

    private void handleChangePhoneResult(Object result) {
        try {
            Gson gson = new Gson();
            // The payload is turned back into JSON text and parsed as BaseResultEntity. Its
            // message is always shown, and only a result of 1 counts as success; any exception,
            // including a bad payload, is only logged.
            BaseResultEntity baseResultEntity = gson.fromJson(result.toString(), new TypeToken<BaseResultEntity>() {
            }.getType());
            showTipToast(baseResultEntity.getMsg());
            if (baseResultEntity.getResult() == 1) {
                if (fromType == 1) {
                    ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity").withInt("type", 8).navigation();
                }
                if (fromType == 2) {
                    openLotteryPage();
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any result on this key is treated as success. If showing the toast or starting the timer
     * throws, the raw result goes to the base class's loadJson instead.
     */
    private void handleBindPhoneCodeResult(Object result) {
        try {
            showTipToast(R.string.mine_login_23);
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    private void handleBindWechatResult(Object result) {
        try {
            // The cast throws ClassCastException for any other payload type; that is caught and
            // logged, so the screen stays open without saving a token.
            BindWechatDto dto = (BindWechatDto) result;
            MySharedPreferencesUtil.saveToken(mContext, dto.getToken());
            if (dto.isFirstLogin()) {
                openLotteryPage();
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleWechatCodeResult(Object result) {
        try {
            WechatCodeDto dto = (WechatCodeDto) result;
            // The server's invite-code flag overrides the visibility set from the intent extra,
            // using the same rule: true hides the row.
            binding.etInviteCode.setVisibility(dto.isIsInviteCode() ? View.GONE : View.VISIBLE);
            binding.lineCode.setVisibility(dto.isIsInviteCode() ? View.GONE : View.VISIBLE);
            showTipToast(R.string.mine_login_23);
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    /**
     * An older timer is cancelled first so that two timers never write the label at once. The new
     * one runs 60,000 ms with 1,000 ms ticks, and the label stays disabled until onFinish or
     * resetCountDown.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(1000 * 60, 1000);
        binding.tvBindPhone.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void finish() {
        // isNeedAnim is cleared before delegating to the base finish. The timer is reset
        // afterwards so it stops ticking against a closing screen.
        isNeedAnim = false;
        super.finish();
        hideInput();
        resetCountDown();
    }


    public class EventClick {
        /**
         * The data-binding layout calls this with the tapped view, and each branch is chosen by
         * view id.
         */
        public void handleClick(View view) {
            int i = view.getId();
            if (i == R.id.tv_todo) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    // Checks run in a fixed order (empty phone, wrong length, empty code, no
                    // agreement), and each stops at the first failure with its own toast. No
                    // request is sent unless the network check passes.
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
                    if (!agreed) {
                        showTipToast(R.string.mine_login_27);
                        return;
                    }
                    if (fromType == 2) {
                        // Both post types take the code first and the phone second. The WeChat
                        // post gets its invite code set explicitly to null when the field is
                        // blank, while ChangePhonePost is simply left unset.
                        WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(binding.etCode.getText().toString().trim(), binding.etPhone.getText().toString().trim());
                        if (StringUtil.isNotEmpty(binding.etInviteCode.getText().toString().trim())) {
                            wechatBindPhonePost.setInviteCode(binding.etInviteCode.getText().toString().trim());
                        } else {
                            wechatBindPhonePost.setInviteCode(null);
                        }
                        baseAction.bindWechatPhone(wechatBindPhonePost);
                    } else {
                        ChangePhonePost changePhonePost = new ChangePhonePost(binding.etCode.getText().toString().trim(), binding.etPhone.getText().toString().trim());
                        if (StringUtil.isNotEmpty(binding.etInviteCode.getText().toString().trim())) {
                            changePhonePost.setInviteCode(binding.etInviteCode.getText().toString().trim());
                        }
                        baseAction.changePhone("EVENT_KEY_MINE_CHANGE_PHONE2", changePhonePost);
                    }
                }
            } else if (i == R.id.tv_code) {
                // The length check runs before the network check, so a short number shows its
                // toast even when offline.
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    if (fromType == 2) {
                        baseAction.loadWechatPhoneCode("EVENT_KEY_MINE_BIND_WECHAT_CODE", binding.etPhone.getText().toString().trim());
                    } else {
                        // The trailing 1 is passed through to MineAction.sendPhoneCode unchanged.
                        baseAction.sendPhoneCode("EVENT_KEY_MINE_BIND_PHONE_CODE", binding.etPhone.getText().toString().trim(), 1);
                    }
                }
            } else if (i == R.id.iv_agree) {
                agreed = !agreed;
                binding.ivClearPhone.setSelected(agreed);
                updateSubmitState();
            } else if (i == R.id.iv_phone_clean) {
                // Clearing the text fires the phone TextWatcher, which disables tvBindPhone and
                // re-runs updateSubmitState.
                binding.etPhone.setText("");
            }

        }
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds, so a tick at 59,500 ms left shows "(59s)".
            binding.tvBindPhone.setText(ResUtil.getString(R.string.mine_login_24) + "(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            binding.tvBindPhone.setText(getString(R.string.mine_login_24));
            binding.tvBindPhone.setEnabled(true);
        }
    }

    /**
     * Unlike startCountDown, this keeps the timer reference after cancelling, and it restores the
     * plain label with the button enabled whatever the phone length is.
     */
    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvBindPhone.setText(getString(R.string.mine_login_24));
        binding.tvBindPhone.setEnabled(true);
    }

    private void openLotteryPage() {
        // Reached after a successful bind, either from the change-phone result when from is 2 or
        // when the WeChat bind reports a first login.
        ARouter.getInstance().build("/module_mine/ui/activity/login/LotteryActivity")
                .withInt("from", 0)
                .navigation();
    }
}
