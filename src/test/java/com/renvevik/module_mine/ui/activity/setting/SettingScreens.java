package com.renvevik.module_mine.ui.activity.setting;

import static com.renvevik.module_mine.ui.activity.login.LoginScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;

/** What the settings screens' tests share: a seed user logged in, as the login screens leave it. */
public final class SettingScreens {
    private SettingScreens() {
    }

    /** Logs the seed user with this phone in on the server and saves the token and phone as the app does. */
    public static User logIn(ServerRule server, String phone) {
        Application app = RuntimeEnvironment.getApplication();
        User user = server.stub().user(phone);
        MySharedPreferencesUtil.setToken(app, server.stub().state.login(user));
        MySharedPreferencesUtil.setPhone(app, phone);
        return user;
    }

    /** Waits until the app has started an activity of this type (after an answer from the server). */
    public static void waitForStarted(Class<?> type) throws InterruptedException {
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
    }
}
