/*
 * Books a teacher's free time with a seeded class package. The setup adds a paid 10-hour package
 * and opens the teacher's week of times. One test goes from a free slot through the subject picker
 * to the booking, then checks the server's new subscription, the frozen hour and the slot's new
 * status. The other test confirms with no time chosen.
 */
package com.renvevik.module_course.ui.activity.appointment;

import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvevik.module_course.R;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.syrator.garylianglib.model.TimetableDto;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Booking a teacher's free time with the class hours of a package: the times, the subject, the booking. */
@RunWith(RobolectricTestRunner.class)
public class AppointMentActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private User user;
    private JsonObject classPackage;
    private SelectCourseDataActivity times;
    /**
     * This is the subscription count before the test, so a new booking lands at this index.
     */
    private int seeded;

    @Before
    public void studentWithAPackageOpensTheTimes() {
        user = logIn(server);
        // a paid package of 10 class hours with 王老师, as paying for one leaves it
        classPackage = new JsonObject();
        classPackage.addProperty("orderNo", "CP1");
        classPackage.addProperty("userId", user.id);
        classPackage.addProperty("teacherId", 2001);
        classPackage.addProperty("total", 10);
        classPackage.addProperty("freezeNum", 0);
        classPackage.addProperty("status", 1);
        // The package goes straight into the server's state, and the user's remaining hours are
        // set to match its total of 10.
        server.stub().state.array("classPackages").add(classPackage);
        user.surplusClassHourNum = 10;
        seeded = server.stub().state.array("subscribes").size();

        ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectCourseDataActivity")
                .withLong("teacherId", 2001).withBoolean("isTest", true).navigation();
        times = open(SelectCourseDataActivity.class, startedIntent(SelectCourseDataActivity.class));
        // Waits for the seven days of the teacher's timetable.
        waitFor(() -> times.weekAdapter.getData().size() == 7);
    }

    @Test
    public void aChosenFreeTimeIsBookedAndIsNoLongerFree() {
        // the first free time from tomorrow on
        int d = 1, r = 0;
        // Status 1 marks a free slot. The scan treats each day as 10 rows: when r reaches 10 it
        // moves to row 0 of the next day, so with nothing free on day 1 it goes on at d = 2, r =
        // 0.
        while (times.weekAdapter.getItem(d).getRowVos().get(r).getStatus() != 1) {
            if (++r == 10) { r = 0; d++; }
        }
        TimetableDto.RowVosBean slot = times.weekAdapter.getItem(d).getRowVos().get(r);
        // The slot is clicked in the day's nested list, found inside row d of the week list.
        RecyclerView day = row(times.binding.recyclerView, d).findViewById(R.id.recyclerView);
        row(day, r).performClick();
        // The title acts as confirm and opens the booking screen with the one chosen time as its
        // only tag.
        times.binding.titleText.performClick();
        AppointMentActivity appoint = open(AppointMentActivity.class, startedIntent(AppointMentActivity.class));
        assertEquals(1, appoint.binding.timeTagLayout.getChildCount());

        appoint.binding.gradepicker.performClick();
        Intent request = shadowOf(appoint).getNextStartedActivityForResult().intent;
        SelectGradeSubActivity pick = Robolectric.buildActivity(SelectGradeSubActivity.class, request).setup().get();
        // only the stages, grades and subjects the teacher teaches: 小学 三年级 数学 and 英语
        waitFor(() -> pick.gradeAdapter.getData().size() == 1);
        RecyclerView grades = row(pick.binding.gradeRecyclerView, 0).findViewById(R.id.grade_recyview);
        row(grades, 0).performClick();
        waitFor(() -> pick.binding.subjectFlowLayout.getChildCount() == 2);
        pick.binding.subjectFlowLayout.getChildAt(0).performClick();
        pick.binding.confirmText.performClick();
        // The picked grade and subject are handed back by hand and shown as 小三数学.
        shadowOf(appoint).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("小三数学", appoint.binding.gradepicker.getText().toString());

        appoint.binding.tvConfirm.performClick();
        waitFor(appoint::isFinishing);
        JsonArray booked = server.stub().state.array("subscribes");
        // Exactly one subscription is added, at index seeded.
        assertEquals(seeded + 1, booked.size());
        JsonObject lesson = booked.get(seeded).getAsJsonObject();
        assertEquals(user.id, lesson.get("userId").getAsLong());
        assertEquals(111, lesson.get("channelId").getAsInt());
        // The date is the slot's year and time joined by a dash, and timeLocation is the row index
        // r.
        assertEquals(slot.getYear() + "-" + slot.getTime(), lesson.get("date").getAsString());
        assertEquals(r, lesson.get("timeLocation").getAsInt());
        // Booking freezes one hour of the package: freezeNum goes from 0 to 1.
        assertEquals(1, classPackage.get("freezeNum").getAsInt());

        // Reopened without isTest, the same slot now has status 2 instead of the free 1.
        ARouter.getInstance().build("/module_coures/ui/activity/appointment/SelectCourseDataActivity")
                .withLong("teacherId", 2001).navigation();
        SelectCourseDataActivity again = open(SelectCourseDataActivity.class, startedIntent(SelectCourseDataActivity.class));
        waitFor(() -> again.weekAdapter.getData().size() == 7);
        assertEquals(2, again.weekAdapter.getItem(d).getRowVos().get(r).getStatus());
    }

    @Test
    public void confirmingWithNoTimeChosenBooksNothing() {
        times.binding.titleText.performClick();
        // Confirming with no time chosen only shows this toast. No screen starts and no
        // subscription is added.
        assertEquals("请选择上课时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(seeded, server.stub().state.array("subscribes").size());
    }
}
