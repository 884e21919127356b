/*
 * Checks the wallet against the stub server for one logged-in user. The wallet screen loads the
 * balances and two detail rows, and its withdraw button leads to the withdraw screen, which loads
 * the bound card. A withdrawal there takes an amount and the pay password; the test then checks
 * the user's money fields and the withdrawal records in the stub. The second test shows that an
 * empty amount, a wrong password and an amount above the cash balance each leave the stub
 * unchanged. Both tests reach the withdraw screen the same way, once inline and once through
 * openWithdraw.
 */
package com.renvevik.module_mine.ui.activity.wallet;

import static com.renvevik.module_mine.MineWalletScreens.typePayPassword;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.rows;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.started;
import static com.renvevik.testing.Screens.text;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.renvevik.module_mine.R;
import com.renvevik.stubserver.User;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet: its balances and details from the server, a withdrawal to the bound card with the
 * pay password (the balance drops, a record waits for review), and the refusals on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private static final String WALLET = "/module_mine/ui/activity/wallet/WalletActivity";

    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Kept from the login so the tests can read the server-side balances after a withdrawal.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        user = Screens.logIn(server, "13800000001");
    }

    /** Opens the wallet, waits for its balance and goes on to the withdraw screen of the cash. */
    private WithdrawActivity openWithdraw() throws Exception {
        WalletActivity wallet = open(WALLET, WalletActivity.class);
        // The balance and the detail rows come from separate requests; waiting for both, then
        // settling, keeps later clicks from running before the screen is filled.
        waitFor(() -> wallet.userMoney != null && rows(wallet.binding.recyclerView) == 2);
        settle();
        wallet.findViewById(R.id.tv_withdraw).performClick();
        Screens.waitForStarted(WithdrawActivity.class);
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        // 8001 is the card the stub already has bound for this user, and the withdraw screen loads
        // it after it opens.
        waitFor(() -> withdraw.bankcardId == 8001);
        settle();
        return withdraw;
    }

    @Test
    public void showsTheBalanceAndWithdrawsToTheBoundCardWithThePayPassword() throws Exception {
        WalletActivity wallet = open(WALLET, WalletActivity.class);
        waitFor(() -> wallet.userMoney != null && rows(wallet.binding.recyclerView) == 2);
        settle();
        // The cash balance stays masked until the eye icon is clicked.
        assertEquals("¥****", wallet.binding.thirdBabushkaText.getText().toString());
        wallet.findViewById(R.id.iv_eye).performClick();
        // Once unmasked, the third text shows the cash balance of 200 that the withdrawal is taken
        // from.
        assertEquals("¥200", wallet.binding.thirdBabushkaText.getText().toString());
        assertEquals("¥50", wallet.binding.secondBabushkaText.getText().toString());

        wallet.findViewById(R.id.tv_withdraw).performClick();
        Screens.waitForStarted(WithdrawActivity.class);
        WithdrawActivity withdraw = started(WithdrawActivity.class);
        waitFor(() -> withdraw.bankcardId == 8001);
        settle();
        assertEquals("中国工商银行", withdraw.binding.tvOpenBank.getText().toString());
        // Only the last four digits of the card number are shown.
        assertEquals("**** **** **** 3445", withdraw.binding.tvCardNo.getText().toString());
        withdraw.binding.etAmount.setText("50");
        withdraw.findViewById(R.id.tv_todo).performClick();
        typePayPassword("123456");
        waitForToast("提现申请已提交");
        // The 50 leaves cashMoney, so 200 becomes 150, and refundMoney is then 50.
        assertEquals(150.0, user.cashMoney, 0.001);
        assertEquals(50.0, user.refundMoney, 0.001);

        // Index 1 is the new record, because the stub starts with one withdrawal (the other test
        // checks the count stays at 1). Its status 1 is the state in which a new request waits for
        // review.
        JsonObject record = server.stub().state.array("withdrawals").get(1).getAsJsonObject();
        assertEquals(50.0, record.get("cashPrice").getAsDouble(), 0.001);
        assertEquals(1, record.get("status").getAsInt());

        WithDrawRecordActivity records = open("/module_mine/ui/activity/wallet/WithdrawRecordActivity", WithDrawRecordActivity.class);
        // The records screen lists both the earlier withdrawal and the new one.
        waitFor(() -> rows(records.binding.recyclerView) == 2);
    }

    @Test
    public void refusesAnEmptyAmountATooLargeOneAndAWrongPayPassword() throws Exception {
        WithdrawActivity withdraw = openWithdraw();
        withdraw.findViewById(R.id.tv_todo).performClick();
        // An empty amount is refused on the screen before the password is asked for.
        waitForToast(text(R.string.mine_wallet_10));

        withdraw.binding.etAmount.setText("50");
        withdraw.findViewById(R.id.tv_todo).performClick();
        typePayPassword("654321");
        // A wrong pay password is refused with its own toast, and no money moves.
        waitForToast("支付密码错误");

        // 250 is above the 200 cash balance; because the password is right this time, the refusal
        // comes from the balance check.
        withdraw.binding.etAmount.setText("250");
        withdraw.findViewById(R.id.tv_todo).performClick();
        typePayPassword("123456");
        waitForToast("可提现余额不足");
        // The balance, the record count and the open screen all stay as they were, so the user can
        // correct the amount and try again.
        assertEquals(200.0, user.cashMoney, 0.001);
        assertEquals(1, server.stub().state.array("withdrawals").size());
        assertTrue(!withdraw.isFinishing());
    }
}
