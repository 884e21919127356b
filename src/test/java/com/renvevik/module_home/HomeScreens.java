package com.renvevik.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvevik.stubserver.StubServer;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the home module's tests share: the seeded student's login, opening screens, waiting for answers. */
public final class HomeScreens {
    public static final String PHONE = "13800000001";

    private HomeScreens() {
    }

    /** Leaves the app logged in as the seeded student with a token the server issued. */
    public static User login(ServerRule rule) {
        return login(rule, PHONE);
    }

    public static User login(ServerRule rule, String phone) {
        User u = rule.stub().user(phone);
        Application app = RuntimeEnvironment.getApplication();
        MySharedPreferencesUtil.setToken(app, rule.stub().state.login(u));
        MySharedPreferencesUtil.setPhone(app, phone);
        return u;
    }

    /** Navigates to the route as the app does and opens the activity it started. */
    public static <T extends Activity> T route(Class<T> type, String path) {
        ARouter.getInstance().build(path).navigation();
        return open(type, started(type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity started of this type, waiting for it (others started before it are skipped). */
    public static Intent started(Class<? extends Activity> type) {
        return started(type.getName());
    }

    /** The same by class name, for screens of other modules. */
    public static Intent started(String type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && type.equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Runs the main looper until the condition holds (answers come back from the server). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row's view at the position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the visible view showing the text. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The server's demands of the user. */
    public static List<JsonObject> demands(StubServer server, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.state.array("demands")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == u.id) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public static void assertText(String expected, TextView view) {
        assertEquals(expected, view.getText().toString());
    }
}
