/*
 * Screen for withdrawing a balance to a bank card or WeChat, with an in-app numeric keypad for the
 * amount. Every sensitive action (withdraw, change card, unbind card) runs through one chain:
 * requestSetPwdCheck stores pendingAction and asks whether a payment password exists, the
 * CHECK_SET_PWD observer opens the password dialog, the dialog sends an MD5 hash for checking, and
 * the CHECK_PWD observer performs whichever action pendingAction names. The bank card list is
 * reloaded on every resume and after a successful unbind, and bindBankcard redraws the card area
 * from it. WeChat binding starts an auth request, receives the user info through ShareUtil, and
 * saves the nickname once the server confirms.
 */
package com.renvevik.module_mine.ui.activity.wallet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityWithdrawBinding;
import com.renvevik.module_mine.model.BankcardDto;
import com.renvevik.module_mine.model.WithdrawPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.data.ListBottomTypeValue;
import com.syrator.garylianglib.model.CheckPwdPost;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.wx.WXUserInfo;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.BaseResultDto;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.cusview.keyboardview.KeyBoardAdapter;
import com.syrator.garylianglib.widget.cusview.keyboardview.OnPasswordInputFinish;
import com.syrator.garylianglib.widget.dialog.ListBottomDialog;
import com.syrator.garylianglib.widget.dialog.PayPasswordDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/module_mine/ui/activity/wallet/WithdrawActivity")
public class WithdrawActivity extends DatabingBaseActivity<MineAction, ActivityWithdrawBinding> {


    /**
     * Chooses which balance is shown and sent with a withdrawal: 2 means cashMoney, and
     * refreshAmount turns any other value into 1, which means refundMoney.
     */
    public int accountType;
    public double refundMoney;
    public double cashMoney;

    /**
     * Zero means no card is bound; the unbind option is refused while it is zero.
     */
    public long bankcardId = 0;

    public int payChannel = 4;//3 微信，4 银行卡
    /**
     * Keypad labels in grid order: positions 0–8 hold "1"–"9", position 9 ".", position 10 "0",
     * and position 11 an empty label that acts as backspace.
     */
    public ArrayList<Map<String, String>> keyboardItems;
    public GridView keyboardGrid;
    public ListBottomDialog typeDialog;
    public PayPasswordDialog payPwdDialog;
    /**
     * Balance currently on display, copied from cashMoney or refundMoney by refreshAmount and used
     * by the "withdraw all" button.
     */
    public double balance;


    @Override
    public void initEventRespone() {
        // The payload is cast straight to a list of cards; if that fails, it goes to loadJson
        // instead.
        registerObserver("EVENT_KEY_MINE_BANKCARD_LIST",null, Object.class).observe(this, it -> {
            try {
                List<BankcardDto> resultEntity = (List<BankcardDto>) it;
                bindBankcard(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(it);
            }
        });
        // A successful withdrawal opens the result screen with type 4 and closes this one; on
        // failure only the server message is shown.
        registerObserver("EVENT_KEY_MINE_WITHDRAW", Object.class).observe(this, it -> {
            try {
                BaseResultEntity resultEntity = new Gson().fromJson(it.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                showTipToast(resultEntity.getMsg());
                if (resultEntity.getResult() == 1) {
                    ARouter.getInstance()
                            .build("/module_coures/ui/activity/order/ResultActivity")
                            .withInt("type", 4)
                            .navigation();
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Result 1 means a payment password is already set, so the password dialog opens; any
        // other result shows the server message, and pendingAction stays set until the next
        // request.
        registerObserver("EVENT_KEY_MINE_CHECK_SET_PWD", Object.class).observe(this, it -> {
            try {
                BaseResultEntity resultEntity = new Gson().fromJson(it.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                if (resultEntity.getResult() == 1) {
                    if (payPwdDialog != null && !payPwdDialog.isShowing()) {
                        payPwdDialog.show();
                    }
                } else {
                    showTipToast(resultEntity.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(it);
            }
        });
        // After a successful unbind the card list is reloaded, so bindBankcard can clear the card
        // area when no card remains.
        registerObserver("EVENT_KEY_MINE_UNBIND_BANKCARD", Object.class).observe(this, it -> {
            try {
                BaseResultEntity resultEntity = new Gson().fromJson(it.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                showTipToast(resultEntity.getMsg());
                if (resultEntity.getResult() == 1) {
                    loadBankcardList();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(it);
            }
        });
        // Reached only after the password dialog sends a hash; pendingAction decides which of the
        // three guarded actions runs now that the password is confirmed.
        registerObserver("EVENT_KEY_MINE_CHECK_PWD", Object.class).observe(this, it -> {
            try {
                BaseResultEntity resultEntity = new Gson().fromJson(it.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                if (resultEntity.getResult() == 1) {
                    switch (pendingAction) {
                        case 0:
                            if (CheckNetwork.checkNetwork(mContext)) {
                                // The amount cannot be empty here because the submit button checks
                                // it, and a trailing dot such as "5." still parses as 5.0.
                                WithdrawPost post = new WithdrawPost(Double.parseDouble(binding.etAmount.getText().toString().trim()), bankcardId, payChannel);
                                post.setAccountType(accountType);
                                baseAction.applyWithdraw(post);
                            }
                            break;
                        case 1:
                            //更换银行卡
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/wallet/BindBankcardActivity")
                                    .withInt("type", 5)
                                    .navigation();
                            break;
                        case 2:
                            //解除银行卡
                            if (CheckNetwork.checkNetwork(mContext)) {
                                baseAction.unbindBankcard(new IdBean(bankcardId));
                            }
                            break;
                    }
                } else {
                    showTipToast(resultEntity.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(it);
            }
        });
        // The server confirming the WeChat binding is the point at which the nickname received
        // from WeChat gets saved locally.
        registerObserver("EVENT_KEY_MINE_BIND_WECHAT2", Object.class).observe(this, it -> {
            try {
                BaseResultDto resultDto = new Gson().fromJson(it.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                if (resultDto.getResult() == 1) {
                    saveNickname();
                } else {
                    showTipToast(resultDto.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(it);
            }
        });
    }

    /**
     * Draws a prefix, the amount and a suffix, with the amount larger (18 against 12) and darker;
     * the reset clears earlier pieces so repeated refreshes do not pile up text.
     */
    public final void showAmountSpan(BabushkaText babushkaText, String amount) {
        babushkaText.reset();
        babushkaText.addPiece(new BabushkaText.Piece.Builder(ResUtil.getString(R.string.mine_wallet_24))
                .textColor(Color.parseColor("#999999"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        babushkaText.addPiece(new BabushkaText.Piece.Builder(amount)
                .textColor(Color.parseColor("#666666"))
                .textSize(DensityUtil.dpToSp(18))
                .build());
        babushkaText.addPiece(new BabushkaText.Piece.Builder(ResUtil.getString(R.string.mine_wallet_25))
                .textColor(Color.parseColor("#999999"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        babushkaText.display();
    }

    /**
     * Click handler passed to the data-binding layout; it dispatches on the clicked view's id.
     */
    public class EventClick {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_change) {
                if (typeDialog != null && !typeDialog.isShowing()) {
                    // Offers bank or WeChat as the destination; the choice is handled in
                    // setupTypeDialog and sets payChannel.
                    typeDialog.setData(ListBottomTypeValue.withdrawDestination());
                    typeDialog.show();
                }
            } else if (id == R.id.ll_bankcard) {
                if (typeDialog != null && !typeDialog.isShowing()) {
                    // Presets the change-card action, although choosing an entry in the dialog
                    // calls requestSetPwdCheck, which sets pendingAction again.
                    pendingAction = 1;
                    typeDialog.setData(ListBottomTypeValue.bankcard());
                    typeDialog.show();
                }
            } else if (id == R.id.tv_todo) {
                //提现申请
                if (StringUtil.isEmpty(binding.etAmount.getText().toString().trim())) {
                    ToastUtils.show(ResUtil.getString(R.string.mine_wallet_10));
                    return;
                }
                // Submitting does not send the withdrawal directly; it starts the password chain
                // with action 0.
                requestSetPwdCheck(0);
            } else if (id == R.id.tv_withdrawType) {
                // Switches between the two balances, for example 2 becomes 1 and 1 becomes 2, then
                // redraws the label and amount.
                accountType = (accountType == 2) ? 1 : 2;
                refreshAmount();
            } else if (id == R.id.tv_all) {
                // Fills in the full displayed balance and puts the cursor at the end so further
                // keys append.
                binding.etAmount.setText(PriceUtils.formatPrice(balance));
                binding.etAmount.setSelection(binding.etAmount.getText().toString().length());
            } else if (id == R.id.ll_wechat) {
                //微信登录
                if (StringUtil.isEmpty(MySharedPreferencesUtil.getWechatNickname(mContext))
                        && StringUtil.isEmpty(MySharedPreferencesUtil.getWechatNickname(mContext))) {
                    // Auth is requested only when no nickname is saved yet, and only if the WeChat
                    // app is installed.
                    if (!BaseApplication.getWxApi().isWXAppInstalled()) {
                        showNormalToast("请先下载微信");
                        return;
                    }
                    // The reply to this request arrives through the login listener registered in
                    // setupShare.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "xzmall_login";
                    BaseApplication.getWxApi().sendReq(req);
                }
            }
        }
    }

    /**
     * Builds the text by appending key labels rather than using the system keyboard, enforcing the
     * amount format key by key.
     */
    public final void setupKeyboard() {
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(mContext, keyboardItems);
        keyboardGrid.setAdapter(keyBoardAdapter);
        keyboardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                // Positions 0–10 are digits and the dot; position 11 is backspace.
                if (position < 11) {
                    String text = binding.etAmount.getText()
                            .toString();
                    // Once two digits follow the dot, every digit and dot key is ignored, e.g.
                    // "12.34" accepts no more input until backspace.
                    if (StringUtil.isNotEmpty(text)&&text.contains(".")){
                        String[] split = text.split("\\.");
                        if (split.length>1&&split[1].length()==2){
                            return;
                        }
                    }
                    // The dot is refused as the first character and when the text already contains
                    // one.
                    if (position == 9) {//点击小数点验证
                        if (StringUtil.isEmpty(binding.etAmount.getText().toString())) {
                            return;
                        } else if (binding.etAmount.getText().toString().contains(keyboardItems.get(position).get("name"))) {
                            return;
                        }
                    }
                    // Zero is refused as the first character, but it can follow a digit or the
                    // dot.
                    if (position == 10) {//输入为空时不能以0开头
                        if (StringUtil.isEmpty(binding.etAmount.getText().toString())) {
                            return;
                        }
                    }
                    text += keyboardItems.get(position).get("name");//点击其他按钮，文本相加
                    binding.etAmount.setText(text);
                    binding.etAmount.setSelection(text.length());
                } else {// 点击退格键
                    // Backspace removes the character just before the cursor, which is not always
                    // the last character.
                    int index = binding.etAmount.getSelectionStart();
                    if (index > 0 && !binding.etAmount.getText().toString()
                            .equals("")) {
                        binding.etAmount.getText()
                                .delete(index - 1, index);
                    }
                }
            }
        });
    }

    /**
     * Shows the balance for accountType, so each toggle or restart uses the right amount.
     */
    public final void refreshAmount() {
        binding.tvWithdrawType.setText((accountType==2)?"可提现收益":"退款余额");
        balance = accountType == 2 ? cashMoney : refundMoney;
        showAmountSpan(binding.tvBalance, PriceUtils.formatPrice(balance));
        // Turns any value other than 2 into 1, e.g. a missing "type" extra reads as 0, shows the
        // refund balance and becomes 1, so the toggle and the withdraw request see only 1 or 2.
        accountType = (accountType == 2) ? 2 : 1;
    }

    /**
     * 保存绑定微信昵称
     */
    public final void saveNickname() {
        // Stores the nickname received from WeChat; the WeChat tap handler checks this value to
        // decide whether to start a new auth request.
        MySharedPreferencesUtil.setWechatNickname(mContext,nickname);
        showWechatBinding();
    }

    /** Shows whether a WeChat account is bound, with its saved nickname. */
    private void showWechatBinding() {
        binding.tvWechat.setText(StringUtil.isEmpty(MySharedPreferencesUtil.getWechatNickname(mContext)) ? "未绑定微信" : "已绑定微信(" + MySharedPreferencesUtil.getWechatNickname(mContext) + ")");
    }

    /**
     * Only sets pendingAction when the network check passes, so offline taps leave the previous
     * action in place.
     */
    public final void requestSetPwdCheck(int action) {
        if (CheckNetwork.checkNetwork(mContext)) {
            pendingAction = action;
            baseAction.checkHasPassword("EVENT_KEY_MINE_CHECK_SET_PWD");
        }
    }

    public int pendingAction = 0;//0:提现申请  1:更换银行卡  2:解除银行卡

    public ShareUtil shareUtil;
    public String openid;
    public String nickname;
    public String headImgUrl;


    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_wallet_4));
        binding.titleBar.setRtitle(ResUtil.getString(R.string.mine_wallet_12));
        // Both balances default to 0 when the extras are absent.
        cashMoney = getIntent().getDoubleExtra("cashMoney", 0);
        refundMoney = getIntent().getDoubleExtra("refundMoney", 0);
        accountType = getIntent().getIntExtra("type", 0);
        refreshAmount();

        showWechatBinding();
        binding.titleBar.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/wallet/WithdrawRecordActivity")
                        .navigation();
            }
        });
        payPwdDialog = new PayPasswordDialog(mContext);
        // Each finished password entry is hashed with MD5 and sent for checking; the result comes
        // back to the CHECK_PWD observer.
        payPwdDialog.setPasswordInputFinish(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String password) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    CheckPwdPost post = new CheckPwdPost(MD5Utils.getMd5Value(password));
                    baseAction.checkPassword(post);
                }
                // The dismiss listener is attached before dismiss is called, so the entered digits
                // are cleared on this dismissal and the dialog reopens empty.
                payPwdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        payPwdDialog.clear();
                    }
                });
                payPwdDialog.dismiss();
            }
        });
        // The grid must be fetched before setupKeyboard, which attaches the adapter and click
        // handling to it.
        keyboardGrid = binding.keyboardView.getGridView();
        initKeyboardItems();
        setupKeyboard();
        setupTypeDialog();
        setupShare();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_withdraw;
    }


    public final void loadBankcardList() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.loadBankcardList();
        }
    }

    /**
     * Only the first card in the list is used; it sets bankcardId and enables submitting and
     * typing in the amount field.
     */
    public final void bindBankcard(List<BankcardDto> bankcardList) {
        if (CollectionsUtils.isNotEmpty(bankcardList)) {
            BankcardDto bankcardDto = bankcardList.get(0);
            bankcardId = bankcardDto.getId();
            binding.tvOpenBank.setText(bankcardDto.getOpenBank());
            // Cards longer than five characters show only their last four, e.g. "6222021234567890"
            // gives "**** **** **** 7890"; shorter values such as "12345" are shown whole after
            // the mask.
            if (bankcardDto.getCardNo().length() > 5) {
                binding.tvCardNo.setText("**** **** **** " + bankcardDto.getCardNo().substring(bankcardDto.getCardNo().length() - 4, bankcardDto.getCardNo().length()));
            } else {
                binding.tvCardNo.setText("**** **** **** " + bankcardDto.getCardNo());
            }
            binding.llCardInfo.setVisibility(View.VISIBLE);
            binding.tvTodo.setEnabled(true);
            binding.etAmount.setFocusable(true); //设置输入框可聚集
            binding.etAmount.setFocusableInTouchMode(true);//设置触屏聚焦
        } else {
            // An empty list hides the card details and resets bankcardId to 0, but the submit
            // button and field focus are not changed here.
            bankcardId = 0;
            binding.tvOpenBank.setText(ResUtil.getString(R.string.mine_wallet_26));
            binding.tvCardNo.setText("**** **** **** ****");
            binding.llCardInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * One dialog serves both lists, the destination choice and the card options, depending on
     * which data was set before it was shown.
     */
    public final void setupTypeDialog() {
        typeDialog = new ListBottomDialog(mContext);
        typeDialog.setChooseTypeListener(new ListBottomDialog.OnChooseTypeListener() {
            @Override
            public void chosen(ListBottomTypeValue type) {
                switch (type) {
                    case BANK:
                        binding.tvWithdrawTo.setText(ResUtil.getString(R.string.mine_wallet_7));
                        binding.llBank.setVisibility(View.VISIBLE);
                        binding.llWechat.setVisibility(View.GONE);
                        payChannel = 4;
                        break;
                    case WECHAT:
                        binding.tvWithdrawTo.setText(ResUtil.getString(R.string.mine_wallet_13));
                        binding.llBank.setVisibility(View.GONE);
                        binding.llWechat.setVisibility(View.VISIBLE);
                        showWechatBinding();
                        payChannel = 3;
                        break;
                    case UNBIND_BANKCARD:
                        // Unbinding is refused without a bound card, so no password is asked for
                        // nothing; the early return also leaves the dialog open.
                        if (bankcardId == 0) {
                            ToastUtils.show(ResUtil.getString(R.string.mine_wallet_27));
                            return;
                        }
                        requestSetPwdCheck(2);
                        break;
                    case CHANGE_BANKCARD:
                        requestSetPwdCheck(1);
                        break;
                    default:
                        break;
                }
                // Reached by every choice except the refused unbind.
                typeDialog.dismiss();
            }
        });
    }

    /**
     * Builds the twelve keypad entries so that list index i-1 holds the label for loop value i.
     */
    public final void initKeyboardItems() {
        keyboardItems = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", ".");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            keyboardItems.add(map);
        }
    }

    /**
     * Registers for WeChat login replies; a success with an empty unionid is rejected before
     * anything is sent to the server.
     */
    public final void setupShare() {
        shareUtil = new ShareUtil(this);
        shareUtil.register();
        shareUtil.setLoginListener(new ShareUtil.OnLoginResponseListener() {
            @Override
            public void onSuccess(WXUserInfo info) {
                if (StringUtil.isEmpty(info.getUnionid())){
                    showNormalToast("获取微信信息获取失败，请重新获取");
                    return;
                }
                Log.e("信息", "打印 ..onSuccess.." + info.toString());
                openid = info.getOpenid();
                nickname = info.getNickname();//个人信息
                headImgUrl =info.getHeadimgurl();//头像
                Log.e("信息", "unionid：" + openid);
                hideInput();
                if (CheckNetwork.checkNetwork(mContext)) {
                    // The bind result is posted under BIND_WECHAT2, which the observer in
                    // initEventRespone listens for before saving the nickname.
                    baseAction.bindWechat("EVENT_KEY_MINE_BIND_WECHAT2", openid);
                }
            }

            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.mine_wx_login_user_tip_1));
                loadDiss();
            }

            @Override
            public void onFail(String msg) {
                showNormalToast(msg);
                loadDiss();
            }
        });
    }

    @Override
    public void initTitlebar() {
        View top_view = binding.getRoot().findViewById(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.titleBar(top_view)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag(getClass().getName())
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also refreshes the card area after returning from the bind-card screen
        // opened by the change-card action.
        loadBankcardList();
    }
}
