package com.renvevik.module_study;

import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.renvevik.stubserver.StubServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;

import com.renvevik.module_home.HomeScreens;

/** What the study module's tests share, beside HomeScreens: the server's clock and records, dialogs, toasts. */
public final class StudyScreens {
    /** 2026-12-16 09:00 UTC: lesson CN7002 (14:00 that day) waits, CN7003 (12-10) is over. */
    public static final long MORNING = 1797411600000L;
    /** 2026-12-16 14:05 UTC: lesson CN7002 is in class. */
    public static final long IN_CLASS = 1797429900000L;

    private StudyScreens() {
    }

    public static void clock(StubServer server, long time) {
        server.state.clock = () -> time;
    }

    /** The server's class record by id. */
    public static JsonObject record(StubServer server, long id) {
        return server.state.byId("subscribes", id);
    }

    public static int classStatus(StubServer server, long id) {
        return record(server, id).get("classStatus").getAsInt();
    }

    /**
     * Closes the screens a test opened, logs out of IM and empties the process-wide LiveBus. A screen observing a key
     * that LiveBus already holds skips its first event (taken for a replay); the fragments never
     * clear their keys, so keys left by an earlier test in this JVM would swallow a first answer.
     */
    public static void closeAll() {
        com.syrator.garylianglib.util.data.ActivityStack.getInstance().removeAll();
        // The IM connection is process-wide too: log out, so that the next test's user logs in.
        com.renvevik.lib_live.manager.FJTIMMager.getInstance().logout2(null);
        settle();
        try {
            java.lang.reflect.Field keys = com.syrator.garylianglib.event.LiveBus.class.getDeclaredField("mLiveBus");
            keys.setAccessible(true);
            ((java.util.Map<?, ?>) keys.get(com.syrator.garylianglib.event.LiveBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Confirms the bottom dialog that is showing. */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(dialog::isShowing);
        HomeScreens.clickText(dialog.getWindow().getDecorView(), "确定");
    }

    /** Runs the main looper, frames included, until the condition holds (answers come back from the server). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            org.junit.Assert.assertTrue("timed out", System.currentTimeMillis() < end);
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the frames pass that run the bindings' pending work (click handlers bound by variables). */
    public static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    public static String lastToast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
