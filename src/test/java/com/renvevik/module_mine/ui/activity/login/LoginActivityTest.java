/*
 * Covers SMS login for an unknown phone, password login reached through the switch button, a wrong
 * password, an empty phone and a wrong code. Success is judged by the saved token becoming
 * non-empty and the server resolving that token to the expected user. Failure is judged by the
 * token staying empty. An SMS login of a new phone ends on the lottery screen, while the password
 * login of an account with logins set to 1 leaves main open and closes both login screens.
 */
package com.renvevik.module_mine.ui.activity.login;

import static com.renvevik.testing.Screens.md5;
import static com.renvevik.testing.Screens.next;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.started;
import static com.renvevik.testing.Screens.text;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renvevik.module_mine.R;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.MainActivity;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging in with an SMS code, or with a password after switching to password login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * ARouter path of the login screen, shared by several tests.
     */
    private static final String LOGIN = "/module_mine/ui/activity/login/LoginActivity";

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Shared preferences are read through the application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newPhoneLogsInWithTheSmsCodeAndOpensTheLottery() throws Exception {
        String phone = "13912345678";
        LoginActivity login = open(LOGIN, LoginActivity.class);
        login.binding.etPhone.setText(phone);
        // With a phone typed in, the get-code button is enabled; it becomes disabled once the code
        // is sent.
        assertTrue(login.binding.tvCode.isEnabled());
        login.binding.tvCode.performClick();
        waitForToast(text(R.string.mine_login_23));
        assertFalse(login.binding.tvCode.isEnabled());

        login.binding.etCode.setText(server.stub().smsCode(phone));
        login.binding.tvTodo.performClick();
        // Login is asynchronous, and the saved token appearing marks it done.
        waitFor(() -> !MySharedPreferencesUtil.getToken(app).isEmpty());

        // The phone had no user before, so this shows the server created one for it.
        User user = server.stub().userByToken(MySharedPreferencesUtil.getToken(app));
        assertEquals(phone, user.phone);
        assertEquals(phone, MySharedPreferencesUtil.getPhone(app));
        // The lottery screen is opened with from set to 0.
        assertEquals(0, next(LotteryActivity.class).getIntExtra("from", -1));
    }

    @Test
    public void passwordLoginSendsTheMd5AndReturnsToMain() throws Exception {
        User user = server.stub().user("13800000002");
        // The server stores MD5 digests, so logging in succeeds only if the screen sends the
        // digest of the typed password.
        user.password = md5("abc123");
        user.logins = 1;
        // Main is built first so that it can be shown to stay open at the end. Clearing the
        // started activities keeps its launches from being taken for the screens under test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        LoginActivity login = open(LOGIN, LoginActivity.class);
        login.findViewById(R.id.tv_pwd).performClick();
        // started takes the password screen from the next started intent.
        PwdLoginActivity pwd = started(PwdLoginActivity.class);
        pwd.binding.phoneEdit.setText(user.phone);
        pwd.binding.passwordEdit.setText("abc123");
        pwd.findViewById(R.id.tv_todo).performClick();
        waitFor(() -> !MySharedPreferencesUtil.getToken(app).isEmpty());

        assertEquals(user, server.stub().userByToken(MySharedPreferencesUtil.getToken(app)));
        assertEquals(user.phone, MySharedPreferencesUtil.getLoginPhone(app));
        // The screens close after a delay, and idling the main looper 600 ms lets both finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(pwd.isFinishing());
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        User user = server.stub().user("13800000002");
        user.password = md5("abc123");
        PwdLoginActivity pwd = open("/module_mine/ui/activity/login/PwdLoginActivity", PwdLoginActivity.class);
        pwd.binding.phoneEdit.setText(user.phone);
        pwd.binding.passwordEdit.setText("abc124");
        pwd.findViewById(R.id.tv_todo).performClick();
        waitForToast("账号或密码错误");
        // An empty string, not null, means no token was saved.
        assertEquals("", MySharedPreferencesUtil.getToken(app));
    }

    @Test
    public void emptyPhoneAsksForTheNumberAndNoCodeIsSent() throws Exception {
        LoginActivity login = open(LOGIN, LoginActivity.class);
        login.binding.tvCode.performClick();
        waitForToast(text(R.string.mine_login_21));
        // The button keeps its initial label, so no countdown began.
        assertEquals(text(R.string.mine_login_24), login.binding.tvCode.getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndNothingIsSaved() throws Exception {
        String phone = "13912345679";
        LoginActivity login = open(LOGIN, LoginActivity.class);
        login.binding.etPhone.setText(phone);
        login.binding.tvCode.performClick();
        waitForToast(text(R.string.mine_login_23)); // the app has the code's answer
        String code = server.stub().smsCode(phone);
        login.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.tvTodo.performClick();
        waitForToast("验证码错误");

        assertEquals("", MySharedPreferencesUtil.getToken(app));
        // A refused code login creates no user for the phone.
        assertNull(server.stub().user(phone));
        assertFalse(login.isFinishing());
    }
}
