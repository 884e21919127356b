/*
 * Tests WeChat login for a new user against the stub server. Before each test, a system property
 * sends the app's WeChat API calls to the stub's "sns/" path, and after the test the property is
 * cleared so that later tests do not see it. The test opens the login screen through ARouter, has
 * the stub issue an authorization code, and delivers the answer through the SDK's channel into
 * WXEntryActivity. The new account must carry the WeChat identity but no phone until the
 * bind-phone screen adds one with a code sent by SMS; the lottery screen opens last.
 */
package com.renvevik.xjzjf.wxapi;

import static com.renvevik.testing.Screens.next;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.wechatAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renvevik.module_mine.ui.activity.login.LoginActivity;
import com.renvevik.module_mine.ui.activity.login.LoginBindPhoneActivity;
import com.renvevik.module_mine.ui.activity.login.LotteryActivity;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat login: the WeChat app's answer, the user's WeChat profile, then a phone for the new account. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshEventBusAndWechatAtTheStandIn() throws Exception {
        System.setProperty(ShareUtil.WX_API_PROPERTY, server.baseUrl() + "sns/");
    }

    @After
    public void clearSetting() {
        System.clearProperty(ShareUtil.WX_API_PROPERTY);
    }

    @Test
    public void newWechatUserLogsInBindsAPhoneAndOpensTheLottery() throws Exception {
        open("/module_mine/ui/activity/login/LoginActivity", LoginActivity.class);
        // The stub issues a code tied to this open id, nickname and avatar; the app trades it for
        // the profile.
        String code = server.stub().wechat.authorize("oWx-test-1", "微信同学", "http://127.0.0.1/a.png", 2);

        // wechatAnswer returns the intent that the SDK channel started for WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(code)).setup();
        // Waits for any started screen; next then checks that it is the bind-phone screen.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toBind = next(LoginBindPhoneActivity.class);
        assertEquals(2, toBind.getIntExtra("from", 0));
        // The token the app saved maps to the account the stub created from the WeChat profile.
        User user = server.stub().userByToken(MySharedPreferencesUtil.getToken(app));
        assertEquals("oWx-test-1", user.openId);
        assertEquals("微信同学", user.nickname);
        assertNull(user.phone);

        String phone = "13612345678";
        LoginBindPhoneActivity bind = Robolectric.buildActivity(LoginBindPhoneActivity.class, toBind).setup().get();
        bind.binding.etPhone.setText(phone);
        bind.binding.tvBindPhone.performClick();
        // The SMS code exists only after the stub has handled the request made by the bind click.
        waitFor(() -> server.stub().smsCode(phone) != null);
        bind.binding.etCode.setText(server.stub().smsCode(phone));
        bind.binding.ivClearPhone.performClick(); // the agreement
        bind.binding.tvJump.performClick();
        // The screen finishes only after the bind has succeeded.
        waitFor(bind::isFinishing);

        assertEquals(phone, user.phone);
        // The saved token still maps to the same account, now with the phone attached.
        assertEquals(user, server.stub().userByToken(MySharedPreferencesUtil.getToken(app)));
        next(LotteryActivity.class);
    }
}
