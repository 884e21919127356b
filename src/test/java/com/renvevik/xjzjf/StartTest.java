/*
 * Runs the app's start as the launcher would, with each step's activity built from the intent the
 * previous one started. On a fresh install the splash shows the agreement and keeps its text view
 * disabled. Accepting starts the guide and finishes the splash; the guide's enter button records
 * the guide as done and starts the main screen, whose home page must then show values fetched
 * directly from the stub. Once the guide is done, the splash creates no agreement and goes
 * straight to the main screen. Declining finishes the splash without starting anything or marking
 * the guide done.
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
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvevik.testing.ServerRule;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start as the launcher runs it: splash, agreement, guide, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallGoesThroughAgreementAndGuideToHomeWithServerData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.agreementDialog.isShowing());
        // The text view stays disabled while the agreement is unanswered.
        assertFalse(splash.binding.textView.isEnabled());
        // Accepting the agreement is what starts the next screen and finishes the splash.
        splash.agreementDialog.findViewById(R.id.tv_todo).performClick();

        Intent toGuide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        // isLead is read with false as its default, so this checks that the splash set it to true.
        assertTrue(toGuide.getBooleanExtra("isLead", false));
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        guide.findViewById(R.id.btn_enter).performClick();
        // The guide's enter click records the guide as done before it starts the main screen.
        assertTrue(MySharedPreferencesUtil.isGuideDone(app));
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The virtual student count sits two "data" levels down in the home answer.
        JsonObject home = get("home/list").getAsJsonObject("data");
        String students = home.getAsJsonObject("data").get("virtualStudent").getAsString();
        // Page 1 with size 10 gives the first teacher's nickname, which the home page shows.
        String teacher = get("home/teacher/list?pageNo=1&pageSize=10").getAsJsonObject("data")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("nickname").getAsString();
        View homeView = main.homeFragment.getView();
        // Waits until both server values are shown in the home fragment's view.
        waitFor(() -> shows(homeView, students) && shows(homeView, teacher));
        assertEquals(0, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void secondStartSkipsAgreementAndGuide() {
        // Builds a guide with no intent and clicks enter, only to record the guide as done, as an
        // earlier start would have.
        Robolectric.buildActivity(GuideActivity.class).setup().get()
                .findViewById(R.id.btn_enter).performClick();
        // Drops the main screen that the guide started, so the next started intent is the one from
        // the splash.
        shadowOf(app).clearNextStartedActivities();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is null, so it was never created, not merely hidden.
        assertNull(splash.agreementDialog);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheAgreementStopsOnTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.agreementDialog.findViewById(R.id.cancel).performClick();

        // Declining starts no screen at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.agreementDialog.isShowing());
        assertTrue(splash.isFinishing());
        // The guide stays undone, so the next start shows the agreement again.
        assertFalse(MySharedPreferencesUtil.isGuideDone(app));
    }

    /** What the server answers on a path, asked directly. */
    private JsonObject get(String path) throws Exception {
        // The path is added to the base address as it is; try-with-resources closes the stream
        // even when parsing fails.
        try (InputStreamReader in = new InputStreamReader(
                new URL(server.baseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            // The answer must be a JSON object; any other top-level value makes getAsJsonObject
            // throw.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
