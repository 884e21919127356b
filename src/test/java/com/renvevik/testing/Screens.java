package com.renvevik.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.stubserver.User;
import com.renvevik.xjzjf.wxapi.WXEntryActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: a seed user logged in, opening screens as the app does, waiting for answers. */
public final class Screens {
    /** The seeded student. */
    public static final String PHONE = "13800000001";

    private Screens() {
    }

    /** Logs the seed user with this phone in on the server and saves the token and phone as the app does. */
    public static User logIn(ServerRule server, String phone) {
        Application app = RuntimeEnvironment.getApplication();
        User user = server.stub().user(phone);
        MySharedPreferencesUtil.setToken(app, server.stub().state.login(user));
        MySharedPreferencesUtil.setPhone(app, phone);
        return user;
    }

    public static User logIn(ServerRule server) {
        return logIn(server, PHONE);
    }

    /** Opens the route as the app does (ARouter) and creates the activity it started, which must be the next one. */
    public static <T extends Activity> T open(Postcard route, Class<T> type) {
        route.navigation();
        return started(type);
    }

    public static <T extends Activity> T open(String path, Class<T> type) {
        return open(ARouter.getInstance().build(path), type);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Navigates to the route and opens the activity of this type it started, waiting for it. */
    public static <T extends Activity> T route(Class<T> type, String path) {
        ARouter.getInstance().build(path).navigation();
        return open(type, startedIntent(type));
    }

    /** Creates the activity the app started next, which must be of this type. */
    public static <T extends Activity> T started(Class<T> type) {
        return open(type, next(type));
    }

    /** The intent of the next activity the app started, which must be of this type. */
    public static Intent next(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next activity started of this type, waiting for it (others started before it are skipped). */
    public static Intent startedIntent(Class<? extends Activity> type) {
        return startedIntent(type.getName());
    }

    /** The same by class name, for screens of other modules. */
    public static Intent startedIntent(String type) {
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

    /** Waits until the app has started an activity of this type (after an answer from the server), leaving it next. */
    public static void waitForStarted(Class<?> type) {
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Runs the main looper until the condition holds (answers come back from the server). */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    /** The same, letting frames pass too (work the bindings and screens post for later). */
    public static void waitForFrames(BooleanSupplier condition) {
        waitFor(condition, Screens::frame);
    }

    private static void waitFor(BooleanSupplier condition, Runnable step) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step.run();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the frame pass that runs the bindings' pending work (the click handlers they set). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets one short frame pass. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** The row's view at the position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks the visible view showing the text. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        v.performClick();
    }

    /**
     * Taps the middle of the view's part on screen as a finger does, once pages and scrolls have
     * brought it there: the touch goes from the window's root to the view under it that takes it
     * (a view with no click of its own passes it to its parent).
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        waitForFrames(() -> view.getGlobalVisibleRect(shown));
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the bottom dialog that is showing. */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitForFrames(dialog::isShowing);
        clickText(dialog.getWindow().getDecorView(), "确定");
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The visible view showing the text, in the visible view or under it. */
    public static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void assertText(String expected, TextView view) {
        assertEquals(expected, view.getText().toString());
    }

    /** The MD5 hex of a password, as the server keeps the one the app sends. */
    public static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    /**
     * What the WeChat app sends back after its user approved a login, through the SDK's own channel:
     * the WXEntryActivity it starts (its answer then reaches the screen that asked, through ShareUtil).
     */
    public static Intent wechatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "xzmall_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + BaseApplication.WX_APP_ID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        return next(WXEntryActivity.class);
    }
}
