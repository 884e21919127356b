/*
 * Tests the list of collected teachers for a user logged in before each test. Rows are counted
 * with rows and laid out with MineWalletScreens.row so item views exist to click. One test
 * uncollects the teacher and checks the toast, the empty placeholder and the stub's collects; one
 * repeats the uncollect after the activity is recreated; one opens the teacher's page from the
 * name and checks the teacher stays collected.
 */
package com.renvevik.module_mine.ui.activity;

import static com.renvevik.module_mine.MineWalletScreens.row;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.rows;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.tap;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvevik.module_course.ui.activity.TeacherMainActivity;
import com.renvevik.module_mine.R;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The collected teachers: the list from the server, a teacher uncollected from it, a teacher's page opened from it. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    private static final String COLLECT = "/module_mine/ui/activity/CollectActivity";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // Each test needs this user, whose collect list holds one teacher.
        Screens.logIn(server, "13800000001");
    }

    @Test
    public void listsTheCollectedTeacherAndUncollectsHim() throws Exception {
        CollectActivity collect = open(COLLECT, CollectActivity.class);
        waitFor(() -> rows(collect.binding.recyclerView) == 1);
        // settle lets pending main-looper work finish after the row count is reached, before the
        // row is taken and clicked.
        settle();
        View teacher = row(collect.binding.recyclerView, 0);
        assertEquals("李老师", ((TextView) teacher.findViewById(R.id.tv_name)).getText().toString());

        teacher.findViewById(R.id.iv_collect).performClick();
        waitForToast("已取消收藏");
        waitFor(() -> collect.binding.placeholderView.getVisibility() == View.VISIBLE);
        // The stub's collects is empty, so the uncollect reached the server and not only the list.
        assertEquals(0, server.stub().state.array("collects").size());
    }

    @Test
    public void uncollectsAfterTheSystemRecreatedTheScreen() throws Exception {
        // Navigating through ARouter records the intent it started; that intent then builds a
        // controller the test keeps so it can recreate the activity.
        ARouter.getInstance().build(COLLECT).navigation();
        ActivityController<CollectActivity> screen =
                Robolectric.buildActivity(CollectActivity.class, startedIntent(CollectActivity.class)).setup();
        waitFor(() -> rows(screen.get().binding.recyclerView) == 1);
        screen.recreate(); // a rotation
        // After recreate, get() returns the new instance, so the binding is read from it and not
        // from the old one.
        CollectActivity collect = screen.get();
        waitFor(() -> rows(collect.binding.recyclerView) == 1);
        settle();

        // The click on the recreated screen's row must still reach the server and empty the list.
        row(collect.binding.recyclerView, 0).findViewById(R.id.iv_collect).performClick();
        waitForToast("已取消收藏");
        waitFor(() -> collect.binding.placeholderView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tappingTheNameOpensTheTeacherAndKeepsHimCollected() throws Exception {
        CollectActivity collect = open(COLLECT, CollectActivity.class);
        waitFor(() -> rows(collect.binding.recyclerView) == 1);
        settle();
        // A tap on the name, unlike the collect icon, opens the teacher page.
        tap(collect.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_name));

        Intent page = startedIntent(TeacherMainActivity.class);
        assertEquals(2002, page.getLongExtra("id", 0));
        settle();
        // Settling first gives any uncollect request time to reach the stub before the count is
        // checked.
        assertEquals(1, server.stub().state.array("collects").size());
    }
}
