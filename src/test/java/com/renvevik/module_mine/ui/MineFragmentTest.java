/*
 * Shows MineFragment inside a bare host activity and checks its header and menu for a logged-in
 * user and for a visitor. The login state comes from the static Public.userInfoDto, cleared before
 * each test and, in the logged-in case, filled from the stub user's info before the fragment is
 * shown. Menu and header clicks are checked by the next activity started.
 */
package com.renvevik.module_mine.ui;

import static com.renvevik.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.login.LoginActivity;
import com.renvevik.module_mine.ui.activity.setting.SettingActivity;
import com.renvevik.module_mine.ui.activity.setting.UserInfoActivity;
import com.renvevik.stubserver.User;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.model.UserInfoDto;
import com.syrator.garylianglib.util.Public;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab: the user's header and the menu, logged in and logged out. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /** The tab's host, as MainActivity holds it. */
    public static class Host extends RxAppCompatActivity {
    }

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // Public.userInfoDto is static and outlives a test, so each test starts logged out.
        Public.userInfoDto = null;
    }

    private MineFragment show() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Runs the main looper 600 ms ahead so posts delayed during the fragment's startup have
        // run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return mine;
    }

    @Test
    public void loggedInShowsTheUserAndOpensTheMenuEntries() throws Exception {
        User user = Screens.logIn(server, "13800000001");
        // Set on the stub user before its info is taken, so the header must show 7.
        user.haveStudyNum = 7;
        Gson gson = new Gson();
        // The stub's user info goes through JSON into UserInfoDto, the type Public holds; it is
        // set before show() so the fragment finds it when created.
        Public.userInfoDto = gson.fromJson(gson.toJson(user.info(server.stub().state)), UserInfoDto.class);
        MineFragment mine = show();

        assertEquals(user.nickname, mine.binding.tvNickname.getText().toString());
        assertEquals("7", mine.binding.tvStudyNum.getText().toString());
        assertEquals(8, mine.binding.rvMenu.getAdapter().getItemCount());

        // Position 7 is the last of the 8 menu entries, the one opening settings.
        mine.binding.rvMenu.findViewHolderForAdapterPosition(7).itemView.performClick();
        next(SettingActivity.class);
        mine.getView().findViewById(R.id.ll_topRoot).performClick();
        next(UserInfoActivity.class);
    }

    @Test
    public void loggedOutTheHeaderSendsToLogin() throws Exception {
        MineFragment mine = show();
        assertEquals("登录/注册", mine.binding.tvNickname.getText().toString());
        mine.getView().findViewById(R.id.ll_topRoot).performClick();
        next(LoginActivity.class);
    }
}
