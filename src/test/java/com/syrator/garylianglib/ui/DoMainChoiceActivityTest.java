/*
 * Drives DoMainChoiceActivity as opened through its ARouter route and checks what its submit
 * button does with the address. A typed address is trimmed and saved, the main activity is
 * relaunched on a fresh task, and a request built by the screen's BaseAction then reaches the
 * ServerRule server. Confirming the address already in use saves nothing new and starts nothing.
 * Both tests first save an address and then call openByRoute, which turns the intent the route
 * started into a live activity.
 */
package com.syrator.garylianglib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.R;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server address screen, opened by its route: the address chosen there is where requests go. */
@RunWith(RobolectricTestRunner.class)
public class DoMainChoiceActivityTest {
    /**
     * Saved before the screen opens; the second test expects the entry at position 0 to be marked
     * as the one in use.
     */
    private static final String LISTED = "https://api.example/studentApi/";

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Records what a request hands its listener. */
    static class Recorder implements HttpOnNextListener {
        /**
         * Stays null until onNext runs; the wait loop stops once this or error is set.
         */
        Object data;
        ApiException error;

        public void onNext(Object data, String method) { this.data = data; }
        public void onNext(Object data, String method, Type type) { this.data = data; }
        public void onError(int code, String message, String method) { }
        public void onError(ApiException e, String method) { error = e; }
    }

    /**
     * Navigating by route leaves the started intent in the shadow application, and the activity is
     * built from that intent and taken through setup so its views and list exist.
     */
    private DoMainChoiceActivity openByRoute() {
        ARouter.getInstance().build("/library_common/ui/DoMainChoiceActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(DoMainChoiceActivity.class, intent).setup().get();
    }

    @Test
    public void typedAddressIsWhereTheNextRequestGoes() throws Exception {
        // Binds a free port and closes it at once, so the saved address points where nothing
        // listens; a request that still succeeds must have used the newly typed address.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        MySharedPreferencesUtil.setBaseUrl(app, "http://127.0.0.1:" + closedPort + "/studentApi/");
        DoMainChoiceActivity screen = openByRoute();

        // The spaces around the address check that the screen trims before saving, since the next
        // assertion compares against the bare address.
        screen.binding.etInputValue.setText(" " + server.baseUrl() + " ");
        screen.binding.tvSubmit.performClick();

        assertEquals(server.baseUrl(), MySharedPreferencesUtil.getBaseUrl(app));
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals("com.renvevik.xjzjf.MainActivity", relaunch.getComponent().getClassName());
        // Masks the flags so only the new-task and clear-task bits are compared; any other flags
        // on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                relaunch.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        Recorder recorder = new Recorder();
        // Posts through the screen's own BaseAction after the save, so the request is built on the
        // address saved by the click.
        screen.baseAction.post("EVENT_KEY_DOMAIN_TEST", false, recorder,
                service -> screen.baseAction.manager.request(service.GetData("home/list")));
        // Polls for up to 15 seconds, idling the main looper each round so results posted to it
        // reach the recorder.
        long end = System.currentTimeMillis() + 15000;
        while (recorder.data == null && recorder.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(recorder.error);
        assertNotNull(recorder.data);
    }

    @Test
    public void listedAddressInUseIsMarkedAndConfirmingItChangesNothing() {
        MySharedPreferencesUtil.setBaseUrl(app, LISTED);
        DoMainChoiceActivity screen = openByRoute();

        // Position 0 carries the check icon because LISTED is the saved address; position 2
        // carries the gray one.
        ImageView mark = screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_chose);
        assertEquals(R.drawable.icon_check, shadowOf(mark.getDrawable()).getCreatedFromResId());
        ImageView other = screen.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_chose);
        assertEquals(R.drawable.icon_check_gray, shadowOf(other.getDrawable()).getCreatedFromResId());

        screen.binding.tvSubmit.performClick();
        assertEquals(LISTED, MySharedPreferencesUtil.getBaseUrl(app));
        // No started intent means no relaunch took place.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
