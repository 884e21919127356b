/*
 * Resets a forgotten password with the SMS code the server issued for the phone. It also checks
 * that a wrong code leaves the stored password unchanged and keeps the screen open. askForCode is
 * the shared first half and must run first in each test. It fills in the phone, requests a code,
 * waits until the server holds one, then types the new password.
 */
package com.renvevik.module_mine.ui.activity.login;

import static com.renvevik.testing.Screens.md5;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password: a new one set with the SMS code sent to the phone. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private User user;
    private ForgetPwdActivity forget;

    /**
     * Sets the user and forget fields that both tests read afterwards.
     */
    private void askForCode() throws Exception {
        user = server.stub().user("13800000001");
        forget = open("/module_mine/ui/activity/login/ForgetPwdActivity", ForgetPwdActivity.class);
        forget.binding.etPhone.setText(user.phone);
        forget.binding.tvGetCode.performClick();
        // smsCode stays null until the request reaches the server.
        waitFor(() -> server.stub().smsCode(user.phone) != null);
        forget.binding.etPwd.setText("newpass1");
    }

    @Test
    public void setsTheNewPasswordWithTheSmsCode() throws Exception {
        askForCode();
        forget.binding.etCode.setText(server.stub().smsCode(user.phone));
        forget.binding.tvConfirm.performClick();
        waitForToast("密码设置成功");
        // The server keeps an MD5 hex digest; it is lower-cased because the stored case may differ
        // from md5's output.
        assertEquals(md5("newpass1"), user.password.toLowerCase());
        waitFor(forget::isFinishing);
    }

    @Test
    public void wrongCodeKeepsTheOldPassword() throws Exception {
        askForCode();
        String old = user.password;
        String code = server.stub().smsCode(user.phone);
        // Picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        forget.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        forget.binding.tvConfirm.performClick();
        waitForToast("验证码错误");
        assertEquals(old, user.password);
        assertFalse(forget.isFinishing());
    }
}
