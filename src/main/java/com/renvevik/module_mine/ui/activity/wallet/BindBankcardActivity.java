/*
 * Lets the user bind a bank card by entering holder name, account number and phone, requesting an
 * SMS code, and picking a bank from a list dialog before submitting everything through MineAction.
 * Requests go out through baseAction, and their results come back as events registered in
 * initEventRespone. A code-sent event starts a 60-second countdown on confirmView. The bank-list
 * event fills bankList for the dialog. The bind event parses the server reply and, on result 1,
 * opens a result screen. The countdown timer and bankList are shared between the event handlers
 * and EventClick, and finish cancels the timer.
 */
package com.renvevik.module_mine.ui.activity.wallet;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityBindBankcardBinding;
import com.renvevik.module_mine.model.BindBankcardPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.ServicePhone;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.ListTextSelectDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/ui/activity/wallet/BindBankcardActivity")
public class BindBankcardActivity extends DatabingBaseActivity<MineAction, ActivityBindBankcardBinding> {
    public ListTextSelectDialog bankDialog;
    public List<ServicePhone> bankList;
    /**
     * Ticks once a second after start: onTick appends the remaining whole seconds to the label,
     * and onFinish restores the plain label.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.confirmView.setText(getString(R.string.mine_login_24));

            // confirmView is re-enabled only when the trimmed phone has exactly 11 characters;
            // otherwise it stays disabled from startCountDown.
            if (binding.phoneEdit.getText().toString().trim().length() == 11) {
                binding.confirmView.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45500 ms left shows "(45s)" and 999 ms shows "(0s)".
            binding.confirmView.setText(ResUtil.getString(R.string.mine_login_24)+"(" + millisUntilFinished / 1000L + "s)");
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();
        // resetCodeButton cancels any running countdown, so no later tick or finish updates the
        // binding after the screen closes.
        hideInput();
        resetCodeButton();
    }
    public final void requestBankList(){
        baseAction.loadBankList();
    }

    @Override
    public void initEventRespone() {
        // This key must match the one passed to sendPhoneCode in the tv_code click, or the
        // countdown never starts.
        registerObserver("EVENT_KEY_MINE_BIND_BIND_BANKCARD_CODE", Object.class)
                .observe(this, o -> onBindCodeReceived(o));
        registerObserver("EVENT_KEY_MINE_BIND_BANKCARD", Object.class)
                .observe(this, o -> onBindBankcardReceived(o));
        registerObserver("EVENT_KEY_MINE_BANK_LIST", null, Object.class)
                .observe(this, (o) -> onBankListReceived(o));
    }

    /**
     * The payload is not inspected, so any arrival of this event counts as a sent code; only an
     * exception from the toast or timer hands the payload to loadJson.
     */
    private void onBindCodeReceived(Object data) {
        try {
            showTipToast(R.string.mine_login_23);
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }

    /**
     * The bind result arrives as JSON text and is parsed through toString(). The server message is
     * always shown. Only result 1 opens the result screen and closes this one. On a parse failure
     * the payload goes to loadJson.
     */
    private void onBindBankcardReceived(Object data) {
        try {
            Gson gson = new Gson();
            Type jsonType = new TypeToken<BaseResultEntity>() {
            }.getType();
            BaseResultEntity resultEntity = gson.fromJson(data.toString(), jsonType);
            showTipToast(resultEntity.getMsg());
            if (resultEntity.getResult() == 1) {
                ARouter.getInstance().build("/module_coures/ui/activity/order/ResultActivity")
                        .withInt("type", 5)
                        .navigation();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }
    /**
     * The cast is unchecked, so a payload of another type fails here or in the loop and goes to
     * loadJson. bankList is replaced on every event, and stays empty when temp is null or empty.
     */
    private void onBankListReceived(Object data) {
        try {
            List<ServicePhone> temp;
            temp=(List<ServicePhone>)data;
            bankList = new ArrayList<>();

            if (CollectionsUtils.isNotEmpty(temp)) {
                for (int i = 0; i < temp.size(); i++) {
                    // Entries are changed in place, not copied, before being added to bankList.
                    ServicePhone types = temp.get(i);
                    // the select dialog shows the phone field, so it carries the bank name
                    types.setPhone(temp.get(i).getName());
                    bankList.add(types);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_bind_bankcard;
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_wallet_21));
        initBankDialog();
        requestBankList();
    }
    /**
     * Choosing an entry writes its phone field, which holds the bank name, into submitView; the
     * submit check then reads submitView as the chosen bank.
     */
    public final void initBankDialog() {
        bankDialog = new ListTextSelectDialog(mActivity);
        bankDialog.setTitle("请选择银行");
        bankDialog.setOnSelectListener(new ListTextSelectDialog.OnSelectListener() {
            @Override
            public void onSelectClick(ServicePhone snapshot) {
                bankDialog.dismiss();
                binding.submitView.setText(snapshot.getPhone());
            }
        });
    }

    public void resetCodeButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.confirmView.setText(getString(R.string.mine_login_24));
        if (binding.phoneEdit.getText().toString().trim().length() == 11) {
            binding.confirmView.setEnabled(true);
        }
    }

    public MyCountDownTimer countDownTimer;

    /**
     * 开启倒计时
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new MyCountDownTimer(60000L, 1000L);
        binding.confirmView.setEnabled(false);
        countDownTimer.start();
    }
    public class EventClick {
        public void onViewClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                // Fields are checked in the order name, account, phone, code, bank, and the first
                // empty one stops the submit with its own toast.
                if (StringUtil.isEmpty(binding.nameEdit.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_wallet_15));
                    return;
                }else if (StringUtil.isEmpty(binding.accountEdit.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_wallet_16));
                    return;
                }
                else if (StringUtil.isEmpty(binding.phoneEdit.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_wallet_17));
                    return;
                }else if (StringUtil.isEmpty(binding.codeEdit.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_setting_15));
                    return;
                }
                else if (StringUtil.isEmpty(binding.submitView.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_wallet_19));
                    return;
                }else {
                    if (CheckNetwork.checkNetwork(mContext)) {
                        // Constructor arguments run account, bank text, name, phone; the SMS code
                        // is set separately afterwards.
                        BindBankcardPost post=new BindBankcardPost(binding.accountEdit.getText().toString().trim(),binding.submitView.getText().toString().trim(),
                                binding.nameEdit.getText().toString().trim(),binding.phoneEdit.getText().toString().trim());
                        post.setCode(binding.codeEdit.getText().toString().trim());

                        baseAction.bindBankcard(post);
                    }
                }
            } else if (view.getId() == R.id.tv_code) {
                // The phone is checked untrimmed here, while onFinish and resetCodeButton trim
                // before checking length 11.
                if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
                    showTipToast(R.string.mine_login_21);
                    return;
                }else if (binding.phoneEdit.getText().toString().length()!= 11) {
                    showTipToast(R.string.mine_login_22);
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    baseAction.sendPhoneCode("EVENT_KEY_MINE_BIND_BIND_BANKCARD_CODE",binding.phoneEdit.getText().toString(), 1);
                }
            }else if(view.getId()==R.id.iv_clear){
                binding.nameEdit.setText("");
            }else if(view.getId()==R.id.et_branch){
                // With no banks loaded, the tap only re-requests the list, and the user must tap
                // again after the list event arrives.
                if (CollectionsUtils.isEmpty(bankList)) {
                    requestBankList();
                    return;
                }
                if(bankDialog==null){
                    initBankDialog();
                }
                bankDialog.setData(bankList);
                bankDialog.show();
            }
        }
    }
}
