/*
 * Checks the request to cancel a waiting lesson, reached from the lesson's detail screen with the
 * record id as an extra. A reason typed in updates a count against a 200 limit. Confirming it
 * stores the reason and a new status on the stub's record and opens the result screen. A blank
 * reason is refused on the screen.
 */
package com.renvevik.module_study.ui.activity;

import static com.renvevik.module_study.StudyScreens.MORNING;
import static com.renvevik.module_study.StudyScreens.classStatus;
import static com.renvevik.module_study.StudyScreens.clock;
import static com.renvevik.module_study.StudyScreens.record;
import static com.renvevik.testing.Screens.clickText;
import static com.renvevik.testing.Screens.lastToast;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asking the teacher to cancel a waiting lesson, with a reason. */
@RunWith(RobolectricTestRunner.class)
public class AppointCancelActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Opens the cancel screen through the detail of waiting lesson CN7001, the way a user reaches
     * it.
     */
    private AppointCancelActivity openFromDetail() {
        CourseDetailActivity detail = CourseDetailActivityTest.openDetail("CN7001");
        waitForFrames(() -> "待上课".equals(detail.binding.tvStatus.getText().toString()));
        clickText(detail.binding.llBottom, "取消预约");
        Intent intent = startedIntent(AppointCancelActivity.class);
        assertEquals(7001L, intent.getLongExtra("recordId", 0));
        return open(AppointCancelActivity.class, intent);
    }

    @Test
    public void cancellingALessonSendsTheReason() {
        logIn(server);
        clock(server.stub(), MORNING);
        AppointCancelActivity cancel = openFromDetail();
        cancel.binding.etCourseType.setText("家里有事");
        // Four characters typed, shown against a limit of 200.
        assertEquals("4/200", cancel.binding.tvCount.getText().toString());
        cancel.binding.tvConfirm.performClick();

        // The cancel request opens the result screen with type 1.
        assertEquals(1, startedIntent("com.renvevik.module_course.ui.activity.order.ResultActivity").getIntExtra("type", 0));
        assertEquals(3, classStatus(server.stub(), 7001));
        // auditBy records who must answer the request, and it is 1 here.
        assertEquals(1, record(server.stub(), 7001).get("auditBy").getAsInt());
        assertEquals("家里有事", record(server.stub(), 7001).get("cancelReason").getAsString());
    }

    @Test
    public void aCancellationWithoutAReasonIsNotSent() {
        logIn(server);
        clock(server.stub(), MORNING);
        AppointCancelActivity cancel = openFromDetail();
        // A reason made only of spaces is refused the same way as an empty one.
        cancel.binding.etCourseType.setText("   ");
        cancel.binding.tvConfirm.performClick();
        assertEquals("请填写申请调课的原因", lastToast());
        // The status remains 0, showing that nothing reached the server.
        assertEquals(0, classStatus(server.stub(), 7001));
    }
}
