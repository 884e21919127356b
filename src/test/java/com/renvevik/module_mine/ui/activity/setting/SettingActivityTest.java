/*
 * Tests the settings screen for a logged-in user: the cache size shown and cleared, and logout,
 * which drops the token on the server and on the device and then opens login. It also covers the
 * about page, whose agreement text comes from the server's protocols. Its update check sets the
 * static Constants.hasNewVersion flag once the server lists a higher version number.
 */
package com.renvevik.module_mine.ui.activity.setting;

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

import com.google.gson.JsonObject;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.login.LoginActivity;
import com.renvevik.module_mine.ui.activity.setting.about.AboutUsActivity;
import com.renvevik.module_mine.ui.activity.setting.about.WebActivity;
import com.renvevik.stubserver.User;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: clearing the cache, logging out, and the about page's protocols and update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * ARouter path of the settings screen.
     */
    private static final String SETTING = "/module_mine/ui/activity/setting/SettingActivity";

    @Rule
    public ServerRule server = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private User user;

    @Before
    public void setUp() throws Exception {
        // Logs in so the screens' requests carry a token.
        user = Screens.logIn(server, "13800000001");
    }

    @Test
    public void clearsTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "picture.tmp");
        // 10240 bytes is 10 KB, shown as 10KB; this relies on the cache dir holding nothing else
        // at the start.
        Files.write(cached.toPath(), new byte[10240]);
        SettingActivity setting = open(SETTING, SettingActivity.class);
        assertEquals("10KB", setting.binding.tvCacheSize.getText().toString());

        setting.findViewById(R.id.ll_clean).performClick();
        // Clearing runs synchronously: the file is gone and the label reset before the toast is
        // awaited.
        assertFalse(cached.exists());
        assertEquals("0KB", setting.binding.tvCacheSize.getText().toString());
        waitForToast(text(R.string.clean_cache_1));
    }

    @Test
    public void logsOutOnTheServerAndForgetsTheLogin() throws Exception {
        // Read before logout, because logout clears the saved token.
        String token = MySharedPreferencesUtil.getToken(app);
        SettingActivity setting = open(SETTING, SettingActivity.class);
        setting.findViewById(R.id.tv_todo).performClick();
        waitFor(setting::isFinishing);

        // The server no longer maps the old token to any user.
        assertNull(server.stub().userByToken(token));
        assertEquals("", MySharedPreferencesUtil.getToken(app));
        // next asserts that the login screen was started.
        next(LoginActivity.class);
    }

    @Test
    public void aboutOpensTheAgreementFromTheServer() throws Exception {
        open(SETTING, SettingActivity.class).findViewById(R.id.rl_about).performClick();
        started(AboutUsActivity.class).findViewById(R.id.tv_agreement).performClick();
        WebActivity web = started(WebActivity.class);
        // The agreement is entry 0 of the server's protocols, and the web view's data must contain
        // it.
        String agreement = server.stub().state.object("protocols").get("0").getAsString();
        // The web view is filled only after the protocol arrives, so the test waits for the load.
        waitFor(() -> shadowOf(web.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web.binding.webView).getLastLoadDataWithBaseURL().data.contains(agreement));
    }

    @Test
    public void checkForUpdateFindsTheNewerVersion() throws Exception {
        // The flag is static and lives across tests in the same process, so it is reset before the
        // check.
        Constants.hasNewVersion = false;
        JsonObject newer = server.stub().state.array("versions").get(0).getAsJsonObject();
        // Raising the first listed version's number to 2 gives the check a newer version to find.
        newer.addProperty("versionNum", 2);
        open(SETTING, SettingActivity.class).findViewById(R.id.rl_about).performClick();
        started(AboutUsActivity.class).findViewById(R.id.rl_check).performClick();
        waitFor(() -> Constants.hasNewVersion);
    }
}
