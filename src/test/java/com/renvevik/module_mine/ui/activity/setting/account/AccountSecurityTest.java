/*
 * Exercises the account security screens for a logged-in phone. It covers changing the phone with
 * codes sent to the old and the new number, changing the login password and refusing two new
 * passwords that differ. It sets the pay password through the on-screen keypad in two entries,
 * binds and unbinds WeChat, and cancels the account after the pay password, including a second
 * confirm tap while cancellation is sent. Tests set the starting state by writing fields of the
 * server's user object and check results by reading them back. type drives the keypad, and confirm
 * taps the latest dialog.
 */
package com.renvevik.module_mine.ui.activity.setting.account;

import static com.renvevik.testing.Screens.md5;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.started;
import static com.renvevik.testing.Screens.text;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static com.renvevik.testing.Screens.wechatAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.login.LoginActivity;
import com.renvevik.stubserver.User;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.wxapi.WXEntryActivity;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account security: phone, login password, pay password, WeChat and closing the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private static final String ACCOUNT = "/module_mine/ui/activity/setting/account/AccountActivity";
    /**
     * The logged-in phone, also used to fetch its SMS codes and to check that the user has moved
     * or gone.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public ServerRule server = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private User user;

    @Before
    public void setUp() throws Exception {
        user = Screens.logIn(server, PHONE);
    }

    @Test
    public void changesThePhoneWithCodesSentToTheOldAndTheNewOne() throws Exception {
        open(ACCOUNT, AccountActivity.class).findViewById(R.id.tv_phone).performClick();
        OriginalPhoneActivity original = started(OriginalPhoneActivity.class);
        // The middle four digits are masked: 13800000001 shows as 138****0001.
        assertEquals("138****0001", original.binding.phoneText.getText().toString());
        original.findViewById(R.id.tv_todo).performClick();

        PhoneCodeActivity check = started(PhoneCodeActivity.class);
        check.findViewById(R.id.tv_code).performClick();
        // The code is issued asynchronously and read from the server once it exists.
        waitFor(() -> server.stub().smsCode(PHONE) != null);
        check.binding.etCode.setText(server.stub().smsCode(PHONE));
        check.findViewById(R.id.tv_todo).performClick();
        // The check screen finishes once the old phone's code is accepted, and the new-phone
        // screen is started after it.
        waitFor(check::isFinishing);

        String newPhone = "13911112222";
        NewPhoneActivity change = started(NewPhoneActivity.class);
        change.binding.etPhone.setText(newPhone);
        change.findViewById(R.id.tv_code).performClick();
        waitFor(() -> server.stub().smsCode(newPhone) != null);
        change.binding.etCode.setText(server.stub().smsCode(newPhone));
        change.findViewById(R.id.tv_todo).performClick();
        waitFor(change::isFinishing);

        // assertSame shows the same user object is now found under the new phone, and the old
        // phone no longer finds anyone.
        assertSame(user, server.stub().user(newPhone));
        assertNull(server.stub().user(PHONE));
    }

    @Test
    public void changesTheLoginPassword() throws Exception {
        // Stored as a digest, so the typed old password matches only if the screen hashes it.
        user.password = md5("abc123");
        ModifyPwdActivity modify = open("/module_mine/ui/activity/setting/account/ModifyPwdActivity", ModifyPwdActivity.class);
        modify.binding.etOldPwd.setText("abc123");
        modify.binding.etNewPwd.setText("xyz789");
        modify.binding.etConfirmPwd.setText("xyz789");
        modify.findViewById(R.id.tv_todo).performClick();
        waitFor(modify::isFinishing);
        assertEquals(md5("xyz789"), user.password);
    }

    @Test
    public void twoNewPasswordsThatDifferAreNotSent() throws Exception {
        user.password = md5("abc123");
        ModifyPwdActivity modify = open("/module_mine/ui/activity/setting/account/ModifyPwdActivity", ModifyPwdActivity.class);
        modify.binding.etOldPwd.setText("abc123");
        modify.binding.etNewPwd.setText("xyz789");
        modify.binding.etConfirmPwd.setText("xyz788");
        modify.findViewById(R.id.tv_todo).performClick();
        // A mismatch raises this toast, the screen stays open and the stored digest is unchanged.
        waitForToast(text(R.string.mine_setting_pwd_12));
        assertFalse(modify.isFinishing());
        assertEquals(md5("abc123"), user.password);
    }

    @Test
    public void setsThePayPasswordWithTheVirtualKeyboard() throws Exception {
        // With no pay password set, the button first leads through an SMS check.
        user.payPassword = null;
        open(ACCOUNT, AccountActivity.class).findViewById(R.id.tv_pay_pwd).performClick();
        PhoneCodeActivity check = started(PhoneCodeActivity.class);
        check.findViewById(R.id.tv_code).performClick();
        waitFor(() -> server.stub().smsCode(PHONE) != null);
        check.binding.etCode.setText(server.stub().smsCode(PHONE));
        check.findViewById(R.id.tv_todo).performClick();
        waitFor(check::isFinishing);

        PayPwdActivity pay = started(PayPwdActivity.class);
        // The first entry of six digits; after submit, isFirstInput turns false and the screen
        // waits for the repeat.
        type(pay, 2, 5, 8, 0, 1, 3);
        pay.findViewById(R.id.tv_todo).performClick();
        assertFalse(pay.isFirstInput);
        type(pay, 2, 5, 8, 0, 1, 3);
        pay.findViewById(R.id.tv_todo).performClick();
        waitFor(pay::isFinishing);
        // Both entries matched, so the server stores the MD5 of the six digits.
        assertEquals(md5("258013"), user.payPassword);
    }

    @Test
    public void aPayPasswordShorterThanSixDigitsIsRefused() throws Exception {
        PayPwdActivity pay = open("/module_mine/ui/activity/setting/account/PayPwdActivity", PayPwdActivity.class);
        // Only three digits are typed.
        type(pay, 1, 2, 3);
        pay.findViewById(R.id.tv_todo).performClick();
        waitForToast(text(R.string.mine_setting_pwd_11));
        // The short entry is not kept, so the screen stays on the first input.
        assertTrue(pay.isFirstInput);
    }

    @Test
    public void bindsWechatWithTheWechatAppsAnswer() throws Exception {
        // Points the WeChat web API at the server rule's sns path. This is a process-wide
        // property, so it is cleared in finally to keep other tests from inheriting it.
        System.setProperty(ShareUtil.WX_API_PROPERTY, server.baseUrl() + "sns/");
        try {
            AccountActivity account = open(ACCOUNT, AccountActivity.class);
            assertEquals("未绑定", account.binding.tvWechatStatus.getText().toString());
            account.findViewById(R.id.rl_wechat).performClick();
            confirm();
            // With no WeChat app here, the test answers itself below, as WeChat would.
            waitForToast("请先下载微信"); // this device has no WeChat app to ask

            // The server issues an auth code tied to this open id, nickname and picture url.
            String code = server.stub().wechat.authorize("oWx-bind-1", "小明微信", "http://127.0.0.1/a.png", 1);
            // Launching WXEntryActivity with that code is how the reply reaches the app.
            Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(code)).setup();
            // The bound status includes the WeChat nickname in parentheses.
            waitFor(() -> "已绑定(小明微信)".contentEquals(account.binding.tvWechatStatus.getText()));
            assertEquals("oWx-bind-1", user.openId);
        } finally {
            System.clearProperty(ShareUtil.WX_API_PROPERTY);
        }
    }

    @Test
    public void unbindsWechat() throws Exception {
        user.openId = "wx-open-id";
        user.wechatName = "小明";
        // Both the server user and the saved local nickname are set, so the screen opens already
        // bound.
        MySharedPreferencesUtil.setWechatNickname(app, "小明");
        AccountActivity account = open(ACCOUNT, AccountActivity.class);
        assertEquals("已绑定(小明)", account.binding.tvWechatStatus.getText().toString());

        account.findViewById(R.id.rl_wechat).performClick();
        confirm();
        waitFor(() -> "未绑定".contentEquals(account.binding.tvWechatStatus.getText()));
        // Unbinding clears the open id on the server.
        assertNull(user.openId);
    }

    @Test
    public void cancelsTheAccountAfterThePayPassword() throws Exception {
        user.payPassword = md5("123456");
        open(ACCOUNT, AccountActivity.class).findViewById(R.id.tv_cancellation).performClick();
        started(AccountCancellationActivity.class).findViewById(R.id.tv_confirm).performClick();
        // The pay screen is started asynchronously, so the test waits for it before taking it.
        Screens.waitForStarted(PayPwdActivity.class);
        PayPwdActivity pay = started(PayPwdActivity.class);
        // This hint marks the pay screen as being in cancellation mode.
        assertEquals(text(R.string.mine_setting_account_cancellation_4), pay.binding.tvHint.getText().toString());
        // The sixth digit sends the cancellation on its own, with no tap on the submit button.
        type(pay, 1, 2, 3, 4, 5, 6);
        waitFor(() -> server.stub().user(PHONE) == null);
        Screens.waitForStarted(LoginActivity.class);
        // The user is removed from the user list itself, not just from lookup by phone.
        assertFalse(server.stub().state.users.contains(user));
    }

    @Test
    public void confirmTappedTwiceWhileTheCancellationIsSentKeepsTheScreen() throws Exception {
        user.payPassword = md5("123456");
        open(ACCOUNT, AccountActivity.class).findViewById(R.id.tv_cancellation).performClick();
        started(AccountCancellationActivity.class).findViewById(R.id.tv_confirm).performClick();
        Screens.waitForStarted(PayPwdActivity.class);
        PayPwdActivity pay = started(PayPwdActivity.class);
        type(pay, 1, 2, 3, 4, 5, 6);
        // The sixth digit above has already sent the cancellation; this tap and the second entry
        // happen while it is under way.
        pay.findViewById(R.id.tv_todo).performClick();
        type(pay, 1, 2, 3, 4, 5, 6);
        pay.findViewById(R.id.tv_todo).performClick();
        // The screen stays on first input, and the cancellation still completes and login opens.
        assertTrue(pay.isFirstInput);
        waitFor(() -> server.stub().user(PHONE) == null);
        Screens.waitForStarted(LoginActivity.class);
    }

    /** Taps digits on the screen's keyboard grid (keys 1-9 at positions 0-8, 0 at position 10). */
    private static void type(PayPwdActivity pay, int... digits) {
        for (int d : digits) {
            // Digit 0 maps to position 10 and digits 1 to 9 to positions 0 to 8, so 5 taps
            // position 4; position 9 is never tapped.
            int position = d == 0 ? 10 : d - 1;
            // The item view is passed as null, and the id equals the position.
            pay.keyboardGrid.performItemClick(null, position, position);
        }
    }

    private static void confirm() {
        // The most recent dialog is the confirmation that the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
