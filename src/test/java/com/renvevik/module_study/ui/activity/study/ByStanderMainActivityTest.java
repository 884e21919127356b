/*
 * Checks the auditor's watch screen for a lesson that is in class. A student record gets the
 * auditor's phone, and the auditor logs in. The main screen performs the live IM login, and the
 * auditor's list yields the intent, with a class-info object, that opens the watch screen. A
 * custom message sent to the class group then ends the class, and the screen shows a notice and
 * finishes. Without the IM login the room refuses entry, and the screen finishes instead of
 * staying open.
 */
package com.renvevik.module_study.ui.activity.study;

import static com.renvevik.module_study.StudyScreens.IN_CLASS;
import static com.renvevik.module_study.StudyScreens.clock;
import static com.renvevik.module_study.StudyScreens.sendToGroup;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.route;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.module_mine.ui.activity.audit.AuditActivity;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.MainActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The auditor watching the class of the student who bound the auditor's phone, until the teacher ends it. */
@RunWith(RobolectricTestRunner.class)
public class ByStanderMainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theAuditorWatchesTheClassUntilTheTeacherEndsIt() {
        // At this time lesson CN7002 is in class, so the auditor's list has a lesson to watch.
        clock(server.stub(), IN_CLASS);
        // Binds the auditor's phone to this student before the auditor logs in, so the auditor's
        // list shows the student's lessons.
        server.stub().user("13800000001").auditorPhone = "13800000002";
        User auditor = logIn(server, "13800000002");
        Application app = RuntimeEnvironment.getApplication();
        // Only the main screen performs the live IM login, which entering the room needs.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The IM login uses the auditor's own user id with the student prefix.
        waitForFrames(() -> ("student_" + auditor.id).equals(TIMManager.getInstance().getLoginUser()));

        Intent intent = pickTheLessonInClass();
        AttendClassInfoDto info = (AttendClassInfoDto) intent.getSerializableExtra("data");
        // The group id is the lesson number with the class prefix, which is also where the end
        // command is sent below.
        assertEquals("class_CN7002", info.getGroupId());
        assertEquals(auditor.nickname, info.getAuditName());

        ByStanderMainActivity watch = open(ByStanderMainActivity.class, intent);
        // Both the screen's own setup and entry into the live room must finish before the end
        // command can be handled.
        waitForFrames(() -> watch.initialized && FJTIMMager.getInstance().isInRoom());
        // An auditor watching the class gets none of the student's tools.
        assertEquals(android.view.View.GONE, watch.binding.studentToolsLayout.getVisibility());

        // The teacher ends the class: the notice shows, then the auditor leaves the room.
        JsonObject cmd = new JsonObject();
        cmd.addProperty("action", 301);
        cmd.addProperty("command", 115);
        sendToGroup("class_CN7002", cmd);
        waitForFrames(() -> {
            // The end notice is a popup window; the application's shadow reports the latest one
            // shown.
            PopupWindow popup = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        waitForFrames(watch::isFinishing);
        // Leaving the room also resets the screen's initialized flag.
        assertTrue(!watch.initialized);
    }

    @Test
    public void aRoomThatCannotBeEnteredClosesTheScreenInsteadOfRetrying() {
        // The same setup as the first test, except that no main screen runs.
        clock(server.stub(), IN_CLASS);
        server.stub().user("13800000001").auditorPhone = "13800000002";
        logIn(server, "13800000002");

        // Without the live login (the main screen never ran), the room refuses the entry.
        ByStanderMainActivity watch = open(ByStanderMainActivity.class, pickTheLessonInClass());
        // The failed entry finishes the screen rather than retrying, and the screen never becomes
        // initialized.
        waitForFrames(watch::isFinishing);
        assertTrue(!watch.initialized);
    }

    /** The student's lesson in class, from the auditor's list: the intent that opens the watch screen. */
    private static Intent pickTheLessonInClass() {
        // Opens the auditor's list by its route and takes the only lesson in class, so both tests
        // start the watch screen from the same real intent.
        AuditActivity audit = route(AuditActivity.class, "/module_mine/ui/activity/audit/AuditActivity");
        waitForFrames(() -> audit.binding.recyclerView.getAdapter() != null && audit.binding.recyclerView.getAdapter().getItemCount() == 1);
        row(audit.binding.recyclerView, 0).performClick();
        return startedIntent(ByStanderMainActivity.class);
    }
}
