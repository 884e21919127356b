/*
 * Drives the bank-card flow end to end against the stub server that ServerRule provides. The bind
 * screen loads the server's bank list, takes a holder name, card number, phone, a bank picked from
 * a dialog and the SMS code the stub issued, and binding adds the card to the server's state. The
 * withdraw screen then shows that card. Unbinding it from the card's menu with the pay password
 * empties the server's card list and resets the screen's card id. Each server-side effect is
 * checked by reading the stub's state directly, not only the toasts.
 */
package com.renvevik.module_mine.ui.activity.wallet;

import static com.renvevik.module_mine.MineWalletScreens.clickInDialog;
import static com.renvevik.module_mine.MineWalletScreens.clickTextInDialog;
import static com.renvevik.module_mine.MineWalletScreens.typePayPassword;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.text;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.renvevik.module_mine.R;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bank card: a new one bound with a bank from the server's list and an SMS code, then unbound. */
@RunWith(RobolectricTestRunner.class)
public class BindBankcardActivityTest {

    /**
     * Gives each test a fresh stub server, so every run starts from the same cards and users.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // Bind and unbind act on the logged-in user's cards, so the login has to happen before any
        // screen opens.
        Screens.logIn(server, "13800000001");
    }

    @Test
    public void bindsANewCardAndUnbindsIt() throws Exception {
        BindBankcardActivity bind = open(ARouter.getInstance()
                .build("/module_mine/ui/activity/wallet/BindBankcardActivity").withInt("type", 5), BindBankcardActivity.class);
        // The bank picker behind et_branch is filled from this list, so the three banks must be
        // loaded before the branch field is clicked; settle then lets the rest of the startup work
        // finish.
        waitFor(() -> bind.bankList != null && bind.bankList.size() == 3);
        settle();
        bind.binding.nameEdit.setText("王小明");
        bind.binding.accountEdit.setText("6225880112345678");
        bind.binding.phoneEdit.setText("13800000001");
        bind.findViewById(R.id.et_branch).performClick();
        clickTextInDialog("招商银行");
        clickInDialog(R.id.tv_confirm);
        // After the picker's confirm, the chosen bank's name is written into submitView.
        assertEquals("招商银行", bind.binding.submitView.getText().toString());
        bind.findViewById(R.id.tv_code).performClick();
        // The toast shows the server has answered the code request; only after that does the stub
        // hold a code for this phone.
        waitForToast(text(R.string.mine_login_23)); // the app has the code's answer
        // The stub records the code it issued per phone, so the test types back exactly that code.
        bind.binding.codeEdit.setText(server.stub().smsCode("13800000001"));
        bind.findViewById(R.id.tv_confirm).performClick();
        waitForToast("绑定成功");
        // After binding, the server's list holds exactly one card, the one typed above.
        assertEquals(1, server.stub().state.array("bankcards").size());
        JsonObject card = server.stub().state.array("bankcards").get(0).getAsJsonObject();
        assertEquals("6225880112345678", card.get("cardNo").getAsString());
        assertEquals("招商银行", card.get("openBank").getAsString());

        WithdrawActivity withdraw = open("/module_mine/ui/activity/wallet/WithdrawActivity", WithdrawActivity.class);
        // The withdraw screen loads the bound card on its own, so the test waits until the new
        // bank shows before using the card menu.
        waitFor(() -> "招商银行".contentEquals(withdraw.binding.tvOpenBank.getText()));
        settle();
        withdraw.findViewById(R.id.ll_bankcard).performClick();
        clickTextInDialog("解除绑定");
        typePayPassword("123456");
        waitForToast("解绑成功");
        assertEquals(0, server.stub().state.array("bankcards").size());
        // The card id drops back to 0 only after the unbind answer arrives, hence a wait rather
        // than a direct check.
        waitFor(() -> withdraw.bankcardId == 0);
    }
}
