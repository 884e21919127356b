/*
 * Drives the real MainActivity under Robolectric against the stub server that ServerRule supplies,
 * and reads the home fragment's binding and adapter fields directly. Each test logs in first,
 * builds the activity, then polls with waitFor until the asynchronous loads have reached the views
 * before asserting. Clicks are checked through the intent they started rather than by opening the
 * next screen.
 */
package com.renvevik.module_home.ui;

import static com.renvevik.testing.Screens.assertText;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.tap;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.renvevik.module_home.R;
import com.renvevik.module_home.databinding.FragmentHomeBinding;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab in the main screen: banners, totals, recommended teachers, unread count, a teacher's page, booking. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit builds a new instance of the test class, and so of this rule, for each test method.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void homeTabShowsServerDataAndOpensATeacher() {
        // Logging in precedes setup(), so the loads MainActivity starts while being set up run as
        // the logged-in user.
        logIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        FragmentHomeBinding binding = home.binding;

        // Waits for both the two recommended teachers and the visible banner, since neither is set
        // synchronously by setup().
        waitFor(() -> home.teacherAdapter.getData().size() == 2 && binding.banner.getVisibility() == View.VISIBLE);
        assertText("3200", binding.tvStudentNum);
        assertText("180", binding.tvTeacherNum);
        // 1250 class hours: one cell per digit.
        assertEquals(4, binding.llHours.getChildCount());
        assertEquals(View.VISIBLE, binding.ivAd.getVisibility());
        // Recommended teachers only, highest grade first.
        assertEquals("李老师", home.teacherAdapter.getItem(0).getNickname());
        assertEquals("王老师", home.teacherAdapter.getItem(1).getNickname());

        // One unread message and three unread notices, from the user info the main screen loads.
        waitFor(() -> binding.tvMsgNum.getVisibility() == View.VISIBLE);
        assertText("4", binding.tvMsgNum);

        // Clicking the first row, the top-graded teacher, must start the teacher page with that
        // teacher's id as the long extra "id"; the 0 default makes a missing extra fail the check.
        row(binding.recyclerView, 0).performClick();
        Intent teacher = startedIntent("com.renvevik.module_course.ui.activity.TeacherMainActivity");
        assertEquals(2002L, teacher.getLongExtra("id", 0));
    }

    @Test
    public void bookingOnATeacherRowOpensTheTimePicker() {
        logIn(server);
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        waitFor(() -> home.teacherAdapter.getData().size() == 2);
        // A tap on the row's tv_todo view, not on the whole row, starts the time picker instead of
        // the teacher page; row 1 yields 2001 where row 0 yielded 2002, so the id follows the row
        // tapped.
        tap(row(home.binding.recyclerView, 1).findViewById(R.id.tv_todo));
        Intent picker = startedIntent("com.renvevik.module_course.ui.activity.appointment.SelectCourseDataActivity");
        assertEquals(2001L, picker.getLongExtra("teacherId", 0));
    }
}
