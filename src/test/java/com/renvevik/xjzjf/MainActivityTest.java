/*
 * Tests three behaviours of the main screen against a fresh stub server. With nobody logged in,
 * tapping rl2 opens a login dialog and the pager stays on page 0, while rl4 moves the pager to
 * page 3. With a token saved, the screen loads the profile, saves its phone and shows news 1 in a
 * notice dialog, and the server then records that news as read. When the server's first version
 * entry is edited to a lowest version of 2, the update fragment comes up and cannot be cancelled.
 */
package com.renvevik.xjzjf;

import static com.renvevik.testing.Screens.shows;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import com.renvevik.stubserver.StubServer;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.widget.dialog.NoticeDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: the bottom navigation's login rule, what it loads for a logged-in user, the update offer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void courseTabAsksForLoginWhileMineTabOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No dialog exists before the click, so the one read after it is the login dialog.
        assertNull(ShadowDialog.getLatestDialog());

        main.findViewById(R.id.rl2).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        // While login is asked for, the pager has not moved.
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        login.dismiss();

        main.findViewById(R.id.rl4).performClick();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void loggedInStartLoadsTheProfileAndShowsTheUnreadNoticeMarkedRead() throws Exception {
        StubServer stub = server.stub();
        User user = stub.user("13800000001");
        MySharedPreferencesUtil.setToken(app, stub.state.login(user));
        // Public.toLoad is set before the screen is built, so the loading below runs with it set.
        Public.toLoad = true;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.userInfo != null && ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertEquals(user.phone, main.userInfo.getPhone());
        // The test saved only the token, so the phone stored here comes from the profile the
        // screen loaded.
        assertEquals(user.phone, MySharedPreferencesUtil.getPhone(app));

        // The digest is read from the server's own data, so the text is not fixed in the test.
        String digest = stub.state.byId("news", 1).get("digest").getAsString();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), digest));
        // News ids are longs, so the set is searched with 1L.
        waitFor(() -> stub.state.readNews(user).contains(1L));
    }

    @Test
    public void versionBelowTheServersLowestIsOfferedAsAForcedUpdate() throws Exception {
        shadowOf(app).grantPermissions(MainActivity.storagePermissions);
        JsonObject latest = server.stub().state.array("versions").get(0).getAsJsonObject();
        // Version 3 is the latest; any installed version below 2 must be updated.
        latest.addProperty("versionNum", 3);
        latest.addProperty("lowestVersionNum", 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(UpdateFragment.TAG) != null);
        // A dialog that cannot be cancelled is the forced form of the update offer.
        assertFalse(((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(UpdateFragment.TAG)).isCancelable());
    }
}
