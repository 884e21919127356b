/*
 * Runs the payment screen for a confirmed order. The user can pay from the wallet balance, by
 * WeChat, or by balance combined with WeChat, and each request goes out through CourseAction.
 * initView reads the order from the intent, starts the payment-deadline countdown, requests the
 * user's balance and wires the clicks. Server replies come back as events, which initEventRespone
 * routes to the on…Result handlers. Balance modes first check that a pay password exists and then
 * collect it in PayPasswordDialog. On each return to the screen, onResume polls the payment status
 * up to three times and opens the result screen once the order is paid.
 */
package com.renvevik.module_course.ui.activity.order;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_course.R;
import com.renvevik.module_course.actions.CourseAction;
import com.renvevik.module_course.databinding.ActivityPayOrderBinding;
import com.renvevik.module_course.modle.BalancePayPost;
import com.renvevik.module_course.modle.PayDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.ConfirmOrderDto;
import com.syrator.garylianglib.model.UserMoneyDto;
import com.syrator.garylianglib.model.WeChatPayDto;
import com.syrator.garylianglib.model.WechatPayPost;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.wechatpay.PayUtil;
import com.syrator.garylianglib.widget.cusview.keyboardview.OnPasswordInputFinish;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.garylianglib.widget.dialog.PayPasswordDialog;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

@Route(path = "/module_coures/ui/activity/order/PayOrderActivity")
public class PayOrderActivity extends DatabingBaseActivity<CourseAction, ActivityPayOrderBinding> {
    /**
     * Set by applyUserMoney; selectPayType reads its available amount to decide which pay modes
     * apply.
     */
    public UserMoneyDto userMoney;
    /**
     * Order taken from the intent extra "order"; it supplies the order number, the price and the
     * remaining seconds for the countdown.
     */
    public ConfirmOrderDto order;
    public PayPasswordDialog passwordDialog;
    /**
     * Read from the intent with a default of 0 and forwarded to the result screen.
     */
    public long teacherId;
    public PayUtil payUtil;
    // 1: balance, 2: WeChat, 3: balance combined with WeChat
    public int payType = 0;
    public CountDownTimer countDownTimer;
    /**
     * Number of status queries sent since the last onResume; queryPayStatus stops at 3.
     */
    public int retryCount = 0;
    /**
     * Lets the first onResume, the one right after creation, skip the status query, so polling
     * happens only when the user comes back to this screen.
     */
    public boolean isFirstResume = true;

    /**
     * Casts the event payload to UserMoneyDto; any other payload fails the cast and the raw result
     * goes to loadJson.
     */
    private void onUserMoneyResult(Object result) {
        try {
            applyUserMoney((UserMoneyDto) result);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    /**
     * Parses the reply text as BaseResultEntity and shows its message whatever the result. Result
     * 1 means the balance payment went through, and the screen then follows the same steps as
     * navigateToResult.
     */
    private void onBalancePayResult(Object result) {
        try {
            BaseResultEntity<Object> entity = new Gson().fromJson(result.toString(),
                    new TypeToken<BaseResultEntity<Object>>() {
                    }.getType());
            showTipToast(entity.getMsg());
            if (entity.getResult() == 1) {
                if (Constants.mainActivity != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
                }
                ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity").withInt("type", 3)
                        .withLong("teacherId", teacherId).navigation();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    /**
     * Result 1 means a password is set, so the dialog opens unless it is already showing. Result
     * -1 means none is set, so the user is asked to set one. Any other result shows the server
     * message.
     */
    private void onCheckPasswordResult(Object result) {
        try {
            BaseResultEntity<Object> entity = new Gson().fromJson(result.toString(),
                    new TypeToken<BaseResultEntity<Object>>() {
                    }.getType());
            if (entity.getResult() == 1) {
                if (passwordDialog != null && !passwordDialog.isShowing()) {
                    passwordDialog.show();
                }
            } else if (entity.getResult() == -1) {
                showSetPasswordDialog();
            } else {
                ToastUtils.show(entity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    /**
     * Casts the reply to the WeChat prepay data and hands it to the SDK; the outcome arrives on
     * the PayUtil listener.
     */
    private void onWechatPayResult(Object result) {
        try {
            invokeWechatPay((WeChatPayDto) result);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(result);
        }
    }

    /**
     * Result 1 passes the status data to handlePayStatus. Any other result queries again, and each
     * query uses one of the retryCount attempts.
     */
    private void onPaymentStatusResult(Object result) {
        try {
            BaseResultEntity<PayDto> fromJson = new Gson().fromJson(result.toString(),
                    new TypeToken<BaseResultEntity<PayDto>>() {
                    }.getType());
            Log.e("信息", "EVENT_KEY_HOME_IS_PAYMENT");
            if (fromJson.getResult() == 1) {
                handlePayStatus(fromJson.getData());
            } else queryPayStatus();
        } catch (Exception e) {
            Log.e("信息", "Exception:" + e.getMessage());
            e.printStackTrace();
            loadJson(result);
        }
    }

    /**
     * Cancels any running timer first, so only one countdown drives tvPayTime. abs turns a
     * negative time positive, and a zero time leaves no timer, so the screen never closes by
     * itself. The timer ticks once per second, and onFinish closes the activity when the deadline
     * passes.
     */
    public final void startCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        time = Math.abs(time);
        if (time == 0) return;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3725000 ms left gives time 3725, s 5, m 2, hour 1, which shows as
                // "1:2:5" with no zero padding.
                long time = millisUntilFinished / 1000;
                int s = (int) (time % 60);
                int m = (int) (time / 60 % 60);
                int hour = (int) (time / 3600);
                // All three fields are zero only when less than one second remains; the timer is
                // cancelled and zeros are shown.
                if (hour <= 0 && (s <= 0 & m <= 0)) {
                    countDownTimer.cancel();
                    s = m = hour = 0;
                }
                // With an hour or more left, a space follows the label; otherwise a colon follows
                // it.
                if (hour > 0) {
                    binding.tvPayTime.setText(ResUtil.getString(R.string.mine_class_package_pay_time) + " " + hour + ":" + m + ":" + s);
                } else {
                    binding.tvPayTime.setText(ResUtil.getString(R.string.mine_class_package_pay_time) + ":" + m + ":" + s);
                }
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    /**
     * A paid order goes to the result screen. An unpaid one queries again while fewer than three
     * attempts have been used, and after that a failure toast is shown.
     */
    public final void handlePayStatus(PayDto data) {
        if (data.isIsPay()) {
            navigateToResult();
        } else {
            if (retryCount < 3) {
                queryPayStatus();
            } else {
                ToastUtils.show("支付失败");
            }
        }
    }

    /**
     * Stores the balance. A zero balance disables and greys the wallet row; otherwise the
     * available amount is shown. Calling selectPayType(1) picks the default mode, and only then
     * are the pay options and the bottom bar revealed in place of the loading view.
     */
    public final void applyUserMoney(UserMoneyDto data) {
        userMoney = data;
        if (data.getCanPayMoney() == 0) {
            binding.layoutBalancePay.setEnabled(false);//钱包支付
            binding.tvBalanceTitle.setTextColor(ResUtil.getColor(R.color.color_999999));
        } else {
            binding.layoutBalancePay.setEnabled(true);//钱包支付
            binding.tvCanPayMoney.setText("可用余额:￥" + PriceUtils.formatPrice(data.getCanPayMoney()));
        }
        selectPayType(1);
        binding.layoutPayWay.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutLoading.setVisibility(View.GONE);

    }

    /**
     * The attempt is counted even when the network check fails, so each resume sends at most three
     * requests. Replies reach onPaymentStatusResult.
     */
    public final void queryPayStatus() {
        if (retryCount < 3) {
            retryCount++;
            if (CheckNetwork.checkNetwork2(mContext))
                baseAction.getPayStatus(order.getOrderNo());
        }
    }


    /**
     * Combines the server's prepay fields with the app id for PayUtil.pay; the result comes back
     * through the listener set in initPayUtil.
     */
    public final void invokeWechatPay(WeChatPayDto data) {
        payUtil.pay(data.getPartnerid(),
                "YOUR_WECHAT_APP_ID",
                data.getNoncestr(),
                data.getTimestamp(),
                data.getPrepayid(),
                data.getSign());
    }

    @Override
    public CourseAction initAction() {
        return new CourseAction(this);
    }

    /**
     * register is paired with unregister in onDestroy. onSuccess only logs, and the order is
     * confirmed paid through the status polling in onResume.
     */
    public final void initPayUtil() {
        payUtil = new PayUtil(this);
        payUtil.register();
        payUtil.setListener(new PayUtil.OnResponseListener() {
            @Override
            public void onSuccess() {
                L.e("信息", "onSuccess ");
            }

            @Override
            public void onCancel() {
                L.e("信息", "onCancel ");
                showNormalToast("onCancel");
                showNormalToast(ResUtil.getString(R.string.course_title_4));
            }

            @Override
            public void onFail(String message) {
                L.e("信息", "onFail =  " + message);
                showNormalToast("message" + message);
                showNormalToast(ResUtil.getString(R.string.course_title_5));
            }
        });
    }

    /**
     * Opens the result screen with type 3 and teacherId, then closes this screen. Before that it
     * calls exitIsNotHaveMain with the main activity's class when one is recorded.
     */
    public void navigateToResult() {
        if (Constants.mainActivity != null) {
            ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainActivity.getClass());
        }
        ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity").withInt("type", 3).withLong("teacherId", teacherId).navigation();
        finish();
    }

    /**
     * Type 1 means the balance row was tapped and type 2 the WeChat row. A zero balance forces
     * WeChat in both cases. If the balance covers the price, tapping balance selects balance
     * alone. If the balance is smaller than the price, tapping balance toggles between combined
     * (3) and WeChat only (2), and WeChat stays ticked in both.
     */
    public final void selectPayType(int type) {
        if (type == 1) {
            if (userMoney.getCanPayMoney() == 0) {
                payType = 2;
                binding.tvBalanceTitle.setTextColor(ResUtil.getColor(R.color.color_999999));
                binding.ivBalanceSelect.setSelected(false);
                binding.ivWechatSelect.setSelected(true);
                binding.layoutCombinedPay.setVisibility(View.INVISIBLE);
            } else if (userMoney.getCanPayMoney() < order.getPrice()) {
                binding.ivBalanceSelect.setSelected(!binding.ivBalanceSelect.isSelected());
                binding.ivWechatSelect.setSelected(true);
                if (binding.ivBalanceSelect.isSelected()) {
                    payType = 3;
                    binding.layoutCombinedPay.setVisibility(View.VISIBLE);
                    // The amount still due by WeChat, e.g. price 100 and balance 30 shows ￥70.
                    binding.tvActualPay.setText("￥" + PriceUtils.formatPrice(order.getPrice() - userMoney.getCanPayMoney()));//实付
                } else {
                    payType = 2;
                    binding.layoutCombinedPay.setVisibility(View.INVISIBLE);
                    binding.tvActualPay.setText("￥0.00");//实付
                }
                Log.e("xx", "组合支付:" + binding.ivBalanceSelect.isSelected());
            } else {
                payType = 1;
                binding.ivBalanceSelect.setSelected(true);
                binding.ivWechatSelect.setSelected(false);
            }
        } else if (type == 2) {
            if (userMoney.getCanPayMoney() == 0) {
                payType = 2;
                binding.tvBalanceTitle.setTextColor(ResUtil.getColor(R.color.color_999999));
                binding.ivBalanceSelect.setSelected(false);
                binding.ivWechatSelect.setSelected(true);
                binding.layoutCombinedPay.setVisibility(View.INVISIBLE);
            } else if (!(userMoney.getCanPayMoney() < order.getPrice())) {
                payType = 2;
                binding.ivBalanceSelect.setSelected(false);
                binding.ivWechatSelect.setSelected(true);
            }
        }
    }

    /**
     * Used by both the back key and the title-bar back arrow. The negative button closes the
     * screen, and the positive one keeps the user on it.
     */
    public final void showLeaveDialog() {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage("您的订单还未支付完成，请尽快支付");
        dialog.setTitle("您确定离开？");
        dialog.setNegative("离开");
        dialog.setPositive("继续支付");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View view) {
                finish();
            }

            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * If no phone number is stored, the positive button opens phone binding and leaves this dialog
     * open. Otherwise it opens the code screen with from=1 and dismisses.
     */
    public final void showSetPasswordDialog() {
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
                if (StringUtil.isEmpty(MySharedPreferencesUtil.getPhone(mContext))) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/LoginBindPhoneActivity").navigation();
                    return;
                }
                ARouter.getInstance().build("/module_mine/ui/activity/setting/account/PhoneCodeActivity").withInt("from", 1).navigation();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Each event key matches one CourseAction request, and the handler for it runs for as long as
     * this activity's lifecycle allows.
     */
    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_COURSE_USER_MONEY", null, Object.class).observe(this, this::onUserMoneyResult);
        registerObserver("EVENT_KEY_COURSE_BALANCE_PAY", Object.class).observe(this, this::onBalancePayResult);
        registerObserver("EVENT_KEY_COURSE_CHECK_SET_PWD", Object.class).observe(this, this::onCheckPasswordResult);
        registerObserver("EVENT_KEY_COURSE_PAY_WECHAT", Object.class).observe(this, this::onWechatPayResult);
        registerObserver("EVENT_KEY_COURSE_PAY_STATUS", Object.class).observe(this, this::onPaymentStatusResult);
    }

    /**
     * initView needs the "order" extra: the countdown and the price display read it immediately.
     */
    @Override
    public void initView() {
        binding.titleBar.setTitle("支付订单");
        binding.titleBar.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeaveDialog();
            }
        });
        teacherId = getIntent().getLongExtra("teacherId", 0);
        order = (ConfirmOrderDto) getIntent().getSerializableExtra("order");
        // The order time is in seconds; the 1000L factor converts it to milliseconds in long
        // arithmetic.
        startCountDown(order.getTime() * 1000L);
        binding.tvPrice.setText(PriceUtils.formatPrice(order.getPrice()));
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xx", "tvConfirm:" + payType);
                // The balance modes first ask whether a pay password is set, and the dialog
                // follows in onCheckPasswordResult. WeChat mode requests a prepay order directly.
                if (CheckNetwork.checkNetwork(mContext)) {
                    if (payType == 1 || payType == 3) {
                        baseAction.postPasswordStatus("EVENT_KEY_COURSE_CHECK_SET_PWD");
                    } else if (payType == 2) {
                        baseAction.payWechat(new WechatPayPost(order.getOrderNo()));
                    }
                }
            }
        });
        binding.layoutBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(1);
            }
        });
        binding.layoutWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(2);
            }
        });
        // The entered password is sent as an MD5 hash. payType chooses a balance-only or a
        // combined payment, and dismissing the dialog clears the digits through the dismiss
        // listener.
        passwordDialog = new PayPasswordDialog(mContext);
        passwordDialog.setPasswordInputFinish(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pass) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    BalancePayPost post = new BalancePayPost(order.getOrderNo(), MD5Utils.getMd5Value(pass));
                    if (payType == 1) {
                        baseAction.payBalance(post);
                    } else if (payType == 3) {
                        baseAction.payCashAndApp(post);
                    }
                    passwordDialog.dismiss();
                }
            }
        });
        passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                passwordDialog.clear();
            }
        });
        // The reply reaches applyUserMoney, which is what makes the pay options visible.
        if (CheckNetwork.checkNetwork(mContext))
            baseAction.getUserMoney();
        initPayUtil();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_order;
    }

    /**
     * The back key is consumed so that it shows the leave dialog instead of closing; every other
     * key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("xx", (keyCode) + " keyCode");
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Log.e("xx", keyCode + " KEYCODE_BACK");
                showLeaveDialog();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancelling the timer stops later ticks and the onFinish call. unregister undoes the
     * registration made in initPayUtil.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (payUtil != null) {
            payUtil.unregister();
        }
        super.onDestroy();
    }

    /**
     * Resets retryCount so every return, for example from the WeChat app, gets three fresh status
     * attempts.
     */
    @Override
    public void onResume() {
        super.onResume();
        retryCount = 0;
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            queryPayStatus();
        }
    }
}
