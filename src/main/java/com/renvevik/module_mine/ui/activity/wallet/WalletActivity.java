/*
 * Shows the user's wallet balances above a paged list of account-detail entries, and routes to
 * withdrawal after a pay-password check. Pull-to-refresh and load-more call refreshList, which
 * resets or advances the inherited pageNo and requests account details, plus balances on a
 * refresh. Results arrive as events handled by showUserMoney and handleAccountDetail. Each
 * withdraw button records withdrawType and asks the server whether a pay password exists; result 1
 * opens the withdraw screen with the cached userMoney, otherwise a dialog leads to password setup.
 * onResume triggers an auto refresh each time the screen is shown.
 */
package com.renvevik.module_mine.ui.activity.wallet;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.adapter.WalletAdapter;
import com.renvevik.module_mine.databinding.ActivityWalletBinding;
import com.renvevik.module_mine.model.AccountDetailDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.UserMoneyDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.garylianglib.widget.dialog.AlertBottomDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;

@Route(path = "/module_mine/ui/activity/wallet/WalletActivity")
public class WalletActivity extends DatabingBaseActivity<MineAction, ActivityWalletBinding> {
    /**
     * Starts false, so every amount is drawn as "****" until the eye icon is tapped.
     */
    public boolean moneyVisible;
    public WalletAdapter adapter;
    /**
     * Null until the first balance event; the eye toggle and navigateToWithdraw read it.
     */
    public UserMoneyDto userMoney;
    public double cashMoney;
    /**
     * 2 for tv_withdraw and 1 for tv_refundWithdraw; it is set before the password check and read
     * only when that check's result arrives.
     */
    public int withdrawType;
    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_USER_MONEY", null, Object.class)
                .observe(this, data -> {
                    onUserMoneyReceived(data);
                });
        registerObserver("EVENT_KEY_MINE_ACCOUNT_DETAIL", null, Object.class)
                .observe(this, data -> {
                    onAccountDetailReceived(data);
                });
        registerObserver("EVENT_KEY_MINE_WALLET_CHECK_SET_PWD", Object.class)
                .observe(this, data -> {
                    onCheckPwdReceived(data);
                });
    }

    private void onUserMoneyReceived(Object data) {
        try {
            UserMoneyDto snapshot = (UserMoneyDto) data;
            showUserMoney(snapshot);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }

    private void onAccountDetailReceived(Object data) {
        try {
            HttpListPager<AccountDetailDto> snapshot = (HttpListPager<AccountDetailDto>) data;
            handleAccountDetail(snapshot);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }

    /**
     * Result 1 means a password is set and leads to withdrawal; any other result shows the setup
     * dialog, and a parse failure hands the raw payload to loadJson.
     */
    private void onCheckPwdReceived(Object data) {
        try {
            Gson gson = new Gson();
            Type jsonType = new TypeToken<BaseResultEntity>() {
            }.getType();
            BaseResultEntity resultEntity = gson.fromJson(data.toString(), jsonType);
            if (resultEntity.getResult() == 1) {
                navigateToWithdraw();
            } else {
                showSetPasswordDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(data);
        }
    }

    /**
     * Sends the cash and refund balances last stored by showUserMoney, along with the withdrawType
     * chosen by the button.
     */
    public final void navigateToWithdraw(){
        ARouter.getInstance().build("/module_mine/ui/activity/wallet/WithdrawActivity")
                .withDouble("cashMoney", userMoney.getCashMoney())
                .withDouble("refundMoney",userMoney.getRefundMoney())
                .withInt("type", withdrawType)
                .navigation();

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_wallet_6));
        binding.imageView.setSelected(moneyVisible);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new WalletAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshList(false);
            }
        });
    }

    public final void checkPayPassword() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.checkHasPassword("EVENT_KEY_MINE_WALLET_CHECK_SET_PWD");
        }
    }
    public final void requestAccountDetail() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.loadAccountDetail(pageNo);
        }
    }

    /**
     * On a refresh, an empty page shows the empty state and a non-empty one replaces the list. On
     * load-more the page is appended, and the empty state shows only if the adapter then holds
     * zero items.
     */
    public final void handleAccountDetail(HttpListPager<AccountDetailDto> snapshot) {
        finishRefreshLoad(snapshot.isHasMore());
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(snapshot.getResult())) {
                showEmptyState(false);
                adapter.setItems(snapshot.getResult());
            } else {
                showEmptyState(true);
            }
        } else {
            adapter.addItems(snapshot.getResult());
            showEmptyState(adapter.getData().size() == 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh ends in onRefresh, that is refreshList(true), so balances and page 1 reload
        // on every resume.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * isRefresh is stored before the network check because handleAccountDetail reads it later. For
     * example, a refresh sets page 1, and a load-more from page 1 requests page 2. Offline, both
     * indicators are stopped so neither keeps spinning.
     */
    public void refreshList(boolean refresh) {
        isRefresh = refresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (isRefresh) {
                pageNo = 1;
                // Balances are requested only on a refresh, not on load-more.
                requestUserMoney();
            } else {
                pageNo++;
            }
            requestAccountDetail();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }
    public final void requestUserMoney() {
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.loadUserMoney();
        }
    }
    /**
     * The frozen amount uses the large 36 size, and cash and refund use 20.
     */
    public final void showUserMoney(UserMoneyDto snapshot) {
        userMoney=snapshot;
        binding.scrollView.setVisibility(View.VISIBLE);
        cashMoney=snapshot.getCashMoney();
        setMoneyText(binding.firstBabushkaText,PriceUtils.formatPrice(snapshot.getFreezeMoney()),36);
        setMoneyText(binding.thirdBabushkaText,PriceUtils.formatPrice(snapshot.getCashMoney()),20);
        setMoneyText(binding.secondBabushkaText,PriceUtils.formatPrice(snapshot.getRefundMoney()),20);
    }
    /**
     * reset clears earlier pieces, so repeated calls redraw rather than append. The ¥ prefix is
     * drawn at 11, and the amount is masked as "****" unless moneyVisible is set.
     */
    public final void setMoneyText(BabushkaText textView, String text,int textSize) {
        textView.reset();
        textView.addPiece(new BabushkaText.Piece.Builder("¥")
                .textColor(Color.parseColor("#ffffff"))
                .textSize(DensityUtil.dpToSp(11))
                .build());
        textView.addPiece(new BabushkaText.Piece.Builder(moneyVisible ? text : "****")
                .textColor(Color.parseColor("#ffffff"))
                .textSize(DensityUtil.dpToSp(textSize))
                .build());
        textView.display();
    }

    /**
     * An empty list hides the RecyclerView and shows the divider view instead.
     */
    public final void showEmptyState(boolean isEmpty) {
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.divider.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public final void finishRefreshLoad(boolean hasMore) {
        // Both indicators are finished whichever action started the load; with no more pages,
        // load-more is turned off until the next refresh resets it.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    public final void showSetPasswordDialog() {
        AlertBottomDialog dialog = new AlertBottomDialog(mActivity);
        dialog.setMessage("您当前未设置支付密码，请前往设置");
        dialog.setNegative("取消");
        dialog.setPositive("去设置");
        dialog.setOnClickListener(new AlertBottomDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View v) {
                // Without a stored phone the user is sent to bind one first; otherwise the
                // phone-code screen opens with from=1.
                if (StringUtil.isEmpty(MySharedPreferencesUtil.getPhone(mContext))) {
                    ARouter.getInstance().build("/module_mine/ui/activity/login/LoginBindPhoneActivity").navigation();
                } else {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/account/PhoneCodeActivity").withInt("from", 1).navigation();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public class EventClick {
        public void onViewClick(View view) {
            if (view.getId() == R.id.tv_withdraw) {
                //普通提现
                withdrawType=2;
                checkPayPassword();
            } else if (view.getId() == R.id.tv_refundWithdraw) {
                //退款打入的提现
                withdrawType=1;
                checkPayPassword();
            }else if(view.getId()==R.id.iv_eye){
                // Flips masking and redraws all three amounts from the cached userMoney; before
                // any balance arrives, only the icon state changes.
                moneyVisible=!moneyVisible;
                if (userMoney != null) {
                    setMoneyText(binding.firstBabushkaText,PriceUtils.formatPrice(userMoney.getFreezeMoney()),36);
                    setMoneyText(binding.thirdBabushkaText,PriceUtils.formatPrice(userMoney.getCashMoney()),20);
                    setMoneyText(binding.secondBabushkaText,PriceUtils.formatPrice(userMoney.getRefundMoney()),20);
                }
                binding.imageView.setSelected(moneyVisible);
            }

        }
    }
}
