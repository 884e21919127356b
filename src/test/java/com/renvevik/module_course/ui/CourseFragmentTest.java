/*
 * Drives the main screen's course tab against the test server. Each test logs in, opens the tab
 * and waits for the seeded teachers. It then launches a picker, search or filter screen for a
 * result, builds that screen by hand from the recorded intent, works it, and hands its result
 * intent back. The checks cover the teacher list, the grade-and-subject label, the server's stored
 * state and the saved search history.
 */
package com.renvevik.module_course.ui;

import static com.renvevik.testing.Screens.assertText;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.renvevik.module_course.R;
import com.renvevik.module_course.ui.activity.appointment.ScreenActivity;
import com.renvevik.module_course.ui.activity.appointment.SelectGradeSubActivity;
import com.renvevik.module_course.ui.activity.search.SearchActivity;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.MainActivity;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course tab: the teachers of the student's grade and subject, a new choice, search with its history, filters. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity main;
    private CourseFragment course;

    @Before
    public void openCourseTab() {
        // The login comes before the main screen is built, so the screen starts with a logged-in
        // student.
        logIn(server);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        course = main.courseFragment;
        // the seeded choice is 小学 三年级 数学: its teachers 王老师 and 张老师
        waitFor(() -> course.adapter.getData().size() == 2);
        // The label joins the stage's first character, the grade's first character and the
        // subject, so 小学 三年级 数学 gives 小三数学.
        assertText("小三数学", course.binding.gradeSubjectText);
    }

    @Test
    public void aNewGradeAndSubjectIsLinkedAndListsItsTeachers() {
        course.binding.gradeSubjectText.performClick();
        // Robolectric does not start the activity itself. The click is only recorded, and the
        // picker is built from the recorded intent so that its result can be passed back.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        SelectGradeSubActivity pick = Robolectric.buildActivity(SelectGradeSubActivity.class, request).setup().get();
        // Waits until the server's stages and subject tabs have loaded, two of each in the seed.
        waitFor(() -> pick.gradeAdapter.getData().size() == 2 && pick.subTextAdapter.getData().size() == 2);

        // 初中 → 初二, then its only subject 物理
        RecyclerView grades = row(pick.binding.gradeRecyclerView, 1).findViewById(R.id.grade_recyview);
        row(grades, 0).performClick();
        // Picking a grade refills the subject tags with that grade's subjects, here just one.
        waitFor(() -> pick.binding.subjectFlowLayout.getChildCount() == 1);
        pick.binding.subjectFlowLayout.getChildAt(0).performClick();
        pick.binding.confirmText.performClick();
        waitFor(pick::isFinishing);
        // Confirming has already saved the choice on the server: student 1001 is now linked to
        // channel 211.
        assertEquals(211, server.stub().state.object("studentChannels").get("1001").getAsInt());

        // The result must be delivered by hand. Only after that does the tab reload its teachers
        // for the new choice.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitFor(() -> course.adapter.getData().size() == 1);
        assertEquals("李老师", course.adapter.getItem(0).getNickname());
        // 初中 初二 物理 gives 初初物理 by the same rule as above.
        assertText("初初物理", course.binding.gradeSubjectText);
    }

    @Test
    public void searchKeepsTheNameInTheHistoryAndFiltersTheTab() {
        course.binding.searchText.performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        // With no saved history, the history block is hidden.
        assertEquals(View.GONE, search.binding.historyContainer.getVisibility());
        search.binding.searchEditText.setText("张");
        // The IME search action submits the name and finishes the screen at once, so no wait is
        // needed before the check.
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitFor(() -> course.adapter.getData().size() == 1);
        assertEquals("张老师", course.adapter.getItem(0).getNickname());

        Application app = RuntimeEnvironment.getApplication();
        // The searched name is saved as the history string.
        assertEquals("张", MySharedPreferencesUtil.getSearchHistory(app));
        // A fresh search screen, built with no intent, reads the saved history and shows one tag
        // for it.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.binding.historyContainer.getVisibility());
        assertEquals(1, again.binding.historyFlowLayout.getChildCount());
    }

    @Test
    public void aHistoryTagSearchesItsNameAgain() {
        // Saving the history directly gives the search screen a tag to click.
        MySharedPreferencesUtil.saveSearchHistory(RuntimeEnvironment.getApplication(), "张");
        course.binding.searchText.performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        // Tapping the tag submits its name just as typing it and searching would.
        search.binding.historyFlowLayout.getChildAt(0).performClick();
        assertTrue(search.isFinishing());

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitFor(() -> course.adapter.getData().size() == 1);
        assertEquals("张老师", course.adapter.getItem(0).getNickname());
    }

    @Test
    public void screenFiltersTheTabBySchool() {
        course.binding.screenText.performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, request).setup().get();
        // the student's subject comes back from the server for the filter
        waitFor(() -> screen.subjectId == 111);
        screen.binding.flowSchool.getChildAt(1).performClick(); // 211
        screen.binding.actionText5.performClick(); // confirm
        assertTrue(screen.isFinishing());

        // After the school filter, only 王老师 is left of the two seeded teachers.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        waitFor(() -> course.adapter.getData().size() == 1);
        assertEquals("王老师", course.adapter.getItem(0).getNickname());
    }
}
