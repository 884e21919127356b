/*
 * Opens the main screen on its study tab with the server clock fixed, then checks the lists that
 * tab builds from the student's class records. The first list shows waiting lessons by time, and
 * its rows show or hide the adjust, cancel and agree actions by the record's state. A click on the
 * second tab loads the cancelled records. Clicking the only cancelled record starts the detail
 * screen with that record's course number. Every list is filled asynchronously, so each check
 * first waits for frames until the expected count arrives.
 */
package com.renvevik.module_study.ui;

import static com.renvevik.module_study.StudyScreens.MORNING;
import static com.renvevik.module_study.StudyScreens.clock;
import static com.renvevik.testing.Screens.frame;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.renvevik.module_study.R;
import com.renvevik.module_study.ui.activity.CourseDetailActivity;
import com.renvevik.module_study.ui.fragment.StudyContentFragment;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The study tab: the student's class records from the server, one list per state, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void studyTabListsRecordsByStateAndOpensOne() {
        logIn(server);
        // Fixing the clock decides which lessons the server counts as waiting or over, and so how
        // many rows each list gets.
        clock(server.stub(), MORNING);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the study tab; selecting it creates the study fragment and its list pages.
        main.selectTab(2);
        StudyFragment study = main.studyFragment;

        // Waiting lessons, with the changes asked on them, by time.
        StudyContentFragment waiting = (StudyContentFragment) study.fragments.get(0);
        // Four waiting records, which include the ones with a change requested on them.
        waitForFrames(() -> waiting.adapter != null && waiting.adapter.getData().size() == 4);
        // The earliest lesson comes first.
        assertEquals("CN7002", waiting.adapter.getItem(0).getCourseNo());
        View first = row(waiting.binding.recyclerView, 0);
        assertEquals("待上课", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        // A plainly waiting lesson offers both the adjust request and the cancel request.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_apply_adjust).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_cancel_apply).getVisibility());
        waiting.binding.recyclerView.scrollToPosition(2);
        // Scrolling only asks for the position; the frame lays out row 2 so that row() can find
        // it.
        frame();
        View askedByTeacher = row(waiting.binding.recyclerView, 2);
        assertEquals("教员申请取消预约", ((TextView) askedByTeacher.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, askedByTeacher.findViewById(R.id.tv_agree).getVisibility());
        // While the teacher's cancel request is pending, the row offers agree and hides the adjust
        // request.
        assertEquals(View.GONE, askedByTeacher.findViewById(R.id.tv_apply_adjust).getVisibility());

        // The second tab asks the server for the cancelled ones.
        row(study.binding.tabRecyclerView, 1).performClick();
        StudyContentFragment cancelled = (StudyContentFragment) study.fragments.get(1);
        // The second page fills only after its own request, so it waits the same way as the first.
        waitForFrames(() -> cancelled.adapter != null && cancelled.adapter.getData().size() == 1);
        View only = row(cancelled.binding.recyclerView, 0);
        assertEquals("已取消", ((TextView) only.findViewById(R.id.tv_status)).getText().toString());

        only.performClick();
        // The row passes its course number as the courseNo extra to the detail screen.
        assertEquals("CN7006", startedIntent(CourseDetailActivity.class).getStringExtra("courseNo"));
    }
}
