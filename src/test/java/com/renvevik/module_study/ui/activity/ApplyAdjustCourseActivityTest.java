/*
 * Checks the request to move a waiting lesson. The screen is reached from the lesson's detail
 * screen, whose button passes the record and teacher ids. The new time and subject come back as
 * activity results from screens in the course module, which the test answers through the
 * Robolectric shadow. Submitting writes the new time, subject and reason into the stub's record
 * and opens the result screen; without a time nothing is sent.
 */
package com.renvevik.module_study.ui.activity;

import static com.renvevik.module_study.StudyScreens.MORNING;
import static com.renvevik.module_study.StudyScreens.classStatus;
import static com.renvevik.module_study.StudyScreens.clock;
import static com.renvevik.module_study.StudyScreens.record;
import static com.renvevik.testing.Screens.clickText;
import static com.renvevik.testing.Screens.frame;
import static com.renvevik.testing.Screens.lastToast;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.model.TimetableDto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asking the teacher to move a waiting lesson to another time and subject. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAdjustCourseActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Opens the adjust screen the way a user reaches it: from the detail of waiting lesson CN7001,
     * so the intent carries the extras that button really sets.
     */
    private ApplyAdjustCourseActivity openFromDetail() {
        CourseDetailActivity detail = CourseDetailActivityTest.openDetail("CN7001");
        waitForFrames(() -> "待上课".equals(detail.binding.tvStatus.getText().toString()));
        clickText(detail.binding.llBottom, "申请调课");
        Intent intent = startedIntent(ApplyAdjustCourseActivity.class);
        assertEquals(7001L, intent.getLongExtra("recordId", 0));
        assertEquals(2001L, intent.getLongExtra("teacherId", 0));
        // The started intent is only recorded, so the activity is built from it here, and the
        // frame lets it finish its first layout.
        ApplyAdjustCourseActivity adjust = open(ApplyAdjustCourseActivity.class, intent);
        frame();
        return adjust;
    }

    @Test
    public void adjustingALessonAsksTheTeacherForTheNewTime() {
        logIn(server);
        clock(server.stub(), MORNING);
        ApplyAdjustCourseActivity adjust = openFromDetail();

        adjust.binding.tvSelectTime.performClick();
        // The time screen sits in another module, so its start is matched by class name rather
        // than by class.
        Intent toTime = startedIntent("com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity");
        // The slot the time screen would return, with year, month-day time and timeLocation.
        TimetableDto.RowVosBean time = new Gson().fromJson(
                "{\"time\":\"12-18\",\"timeLocation\":1,\"year\":\"2026\",\"week\":\"星期五\",\"status\":1}", TimetableDto.RowVosBean.class);
        // Delivers the result to the adjust screen as if the time screen had returned OK with the
        // chosen slot.
        shadowOf(adjust).receiveResult(toTime, Activity.RESULT_OK, new Intent().putExtra("time", time));
        adjust.binding.tvSelectGradeSub.performClick();
        Intent toSubject = startedIntent("com.renvevik.module_course.ui.activity.appointment.SelectGradeSubActivity");
        shadowOf(adjust).receiveResult(toSubject, Activity.RESULT_OK,
                new Intent().putExtra("classSubject", "三年级英语").putExtra("subjectId", 112L));
        // The returned subject name is shown at once in the subject field.
        assertEquals("三年级英语", adjust.binding.tvSelectGradeSub.getText().toString());
        adjust.binding.etReason.setText("周六有考试");
        adjust.binding.tvSubmit.performClick();

        // This request opens the result screen with type 2; the cancel request in the next test
        // file opens it with 1.
        assertEquals(2, startedIntent("com.renvevik.module_course.ui.activity.order.ResultActivity").getIntExtra("type", 0));
        JsonObject r = record(server.stub(), 7001);
        assertEquals(6, classStatus(server.stub(), 7001));
        // transferDate joins the slot's year and month-day time with a hyphen.
        assertEquals("2026-12-18", r.get("transferDate").getAsString());
        assertEquals(1, r.get("transferTimeLocation").getAsInt());
        // The returned subjectId is stored as transferChannelId.
        assertEquals(112, r.get("transferChannelId").getAsInt());
        assertEquals("周六有考试", r.get("transferReason").getAsString());
    }

    @Test
    public void anAdjustmentWithoutATimeIsNotSent() {
        logIn(server);
        clock(server.stub(), MORNING);
        ApplyAdjustCourseActivity adjust = openFromDetail();
        adjust.binding.etReason.setText("周六有考试");
        adjust.binding.tvSubmit.performClick();
        // Without a time the screen refuses the submit with a toast, even when a reason is filled
        // in.
        assertEquals("请选择调课后的上课时间", lastToast());
        // The status remains 0 here, showing that no request reached the server.
        assertEquals(0, classStatus(server.stub(), 7001));
    }
}
