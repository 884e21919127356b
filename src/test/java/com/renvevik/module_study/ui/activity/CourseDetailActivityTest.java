/*
 * Checks the detail screen of one class record and gives the other activity tests in this package
 * their way into it. openDetail navigates by route with the course number, then builds the started
 * activity from the recorded intent. The test answers a teacher's pending cancel request with
 * agree and a confirm dialog, and then checks both the reloaded screen and the stub's record.
 */
package com.renvevik.module_study.ui.activity;

import static com.renvevik.module_study.StudyScreens.MORNING;
import static com.renvevik.module_study.StudyScreens.classStatus;
import static com.renvevik.module_study.StudyScreens.clock;
import static com.renvevik.module_study.StudyScreens.record;
import static com.renvevik.testing.Screens.clickText;
import static com.renvevik.testing.Screens.confirmDialog;
import static com.renvevik.testing.Screens.frame;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_study.R;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A class record's detail: its state from the server, and answering the teacher's request to cancel. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Package-private so the adjust and cancel tests can open a detail screen the same way;
     * navigation only records the start, so open must build the activity from that intent.
     */
    static CourseDetailActivity openDetail(String courseNo) {
        ARouter.getInstance().build("/module_study/ui/activity/CourseDetailActivity").withString("courseNo", courseNo).navigation();
        CourseDetailActivity detail = open(CourseDetailActivity.class, startedIntent(CourseDetailActivity.class));
        frame();
        return detail;
    }

    @Test
    public void agreeingToTheTeachersCancellationCancelsTheLesson() {
        logIn(server);
        clock(server.stub(), MORNING);
        CourseDetailActivity detail = openDetail("CN7004");
        // CN7004 is the record on which the teacher has asked to cancel, and its state arrives
        // only after the load.
        waitForFrames(() -> "教员申请取消预约".equals(detail.binding.tvStatus.getText().toString()));
        // The first row of the reason block holds the teacher's reason.
        TextView reason = detail.binding.llReasonInfo.getChildAt(0).findViewById(R.id.tv_value);
        assertEquals("教员临时有事", reason.getText().toString());

        clickText(detail.binding.llBottom, "同意");
        confirmDialog();
        // The server cancels it and frees its time; the screen reloads the new state.
        waitForFrames(() -> "已取消".equals(detail.binding.tvStatus.getText().toString()));
        // The record now carries the cancelled class status 4, and its status field is 0.
        assertEquals(4, classStatus(server.stub(), 7004));
        assertEquals(0, record(server.stub(), 7004).get("status").getAsInt());
    }
}
