/*
 * Stand-in for the device in the start command: it starts the server stand-in, then runs the app in
 * Robolectric from its launcher as a device would, printing each screen it reaches and saving a
 * picture of it under target/app-start/. Run it with
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * (its name matches none of surefire's test patterns, so the normal test run leaves it out).
 */
package com.renvevik.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvevik.stubserver.StubServer;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final File out = new File("target/app-start");
    private int screen;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        StubServer server = new StubServer().start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The app's own setting for its server (what DoMainChoiceActivity sets).
            MySharedPreferencesUtil.setBaseUrl(app, server.baseUrl());
            System.out.println("server stand-in: " + server.baseUrl());
            System.out.println("application: " + app.getClass().getName());

            // The launcher: the manifest's MAIN/LAUNCHER activity.
            ActivityController<? extends Activity> splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Dialog agreement = showingDialog();
            if (agreement != null) {
                show("agreement", agreement.getWindow().getDecorView());
                click(agreement.getWindow().getDecorView(), id(app, "tv_todo"));
                settle(300);
            }
            ActivityController<? extends Activity> next = next(app);
            leave(splash);
            if (next != null && !next.get().getClass().getSimpleName().equals("MainActivity")) {
                click(next.get().getWindow().getDecorView(), id(app, "btn_enter"));
                settle(300);
                ActivityController<? extends Activity> guide = next;
                next = next(app);
                leave(guide);
            }
            if (next == null) {
                throw new IllegalStateException("the start stopped after screen " + screen);
            }
            showTabs(app, server, next);
        } finally {
            server.stop();
        }
    }

    /**
     * Taps each tab of the main screen's bottom navigation, showing what it opens. Course and study
     * ask for a login: the user logs in with the SMS code that the server stand-in issues to the
     * seed's first student, and taps the tab again.
     */
    private void showTabs(Application app, StubServer server, ActivityController<? extends Activity> controller)
            throws Exception {
        Activity main = controller.get();
        List<View> tabs = new ArrayList<>();
        collectClickable(main.findViewById(id(app, "bottom_navigation")), tabs);
        boolean loggedIn = false;
        for (int tab = 0; tab < 4 && tab < tabs.size(); tab++) {
            tabs.get(tab).performClick();
            settle(1500);
            Dialog dialog = showingDialog();
            if (dialog != null) {
                show("dialog over tab " + tab, dialog.getWindow().getDecorView());
                if (loggedIn) {
                    dialog.dismiss();
                } else {
                    click(dialog.getWindow().getDecorView(), id(app, "tv_confirm"));
                    controller.pause();
                    logIn(app, server, "13800000001");
                    controller.resume();
                    settle(1500);
                    loggedIn = true;
                    tab--;
                    continue;
                }
            }
            show("tab " + tab, main.getWindow().getDecorView());
            System.out.println("   shown:" + visibleFragment(main));
        }
    }

    private void logIn(Application app, StubServer server, String phone) throws Exception {
        ActivityController<? extends Activity> login = next(app);
        View root = login.get().getWindow().getDecorView();
        ((TextView) root.findViewById(id(app, "et_phone"))).setText(phone);
        click(root, id(app, "tv_code"));
        settle(1000);
        ((TextView) root.findViewById(id(app, "et_code"))).setText(server.smsCode(phone));
        show("login filled in", root);
        click(root, id(app, "tv_todo"));
        settle(1500);
        System.out.println("   logged in: " + !MySharedPreferencesUtil.getToken(app).isEmpty());
        leave(login);
    }

    /** The dialog on top, if one shows (loading dialogs come and go in between). */
    private static Dialog showingDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) top = dialog;
        }
        return top;
    }

    private static String visibleFragment(Activity main) {
        String name = "";
        int widest = 0;
        Rect shown = new Rect();
        if (main instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().getGlobalVisibleRect(shown) && shown.width() > widest) {
                    widest = shown.width();
                    name = " " + f.getClass().getSimpleName();
                }
            }
        }
        return name;
    }

    /** Starts the activity an intent names, as the system would, then shows it. */
    private ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle(1500);
        show(type.getSimpleName(), controller.get().getWindow().getDecorView());
        return controller;
    }

    /** Opens the activity that the last screen started, if any. */
    private ActivityController<? extends Activity> next(Application app) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Takes a screen that another one has covered through the rest of its lifecycle. */
    private static void leave(ActivityController<? extends Activity> controller) {
        controller.pause().stop();
        if (controller.get().isFinishing()) controller.destroy();
    }

    /** Runs the main looper for a while so that answers from the server reach the screen. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // Moves the clock on too, so that animations (the pager's scroll) run to their end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Prints the screen's visible texts and saves its picture. */
    private void show(String name, View root) throws Exception {
        screen++;
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // Robolectric lays windows out but draws them only when asked: a few frames let scrolls end
        // (the pager's page change) and what they start come back.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 4; frame++) {
            bitmap.eraseColor(Color.WHITE);
            root.draw(new Canvas(bitmap));
            settle(250);
        }
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== screen " + screen + ": " + name);
        System.out.println("   " + String.join(" | ", texts));
        File file = new File(out, String.format("%02d-%s.png", screen, name.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void collectClickable(View view, List<View> found) {
        if (view == null) return;
        if (view.hasOnClickListeners()) {
            found.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectClickable(group.getChildAt(i), found);
        }
    }

    private static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view != null) view.performClick();
    }

    private static int id(Application app, String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
