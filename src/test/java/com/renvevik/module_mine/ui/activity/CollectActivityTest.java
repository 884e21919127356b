package com.renvevik.module_mine.ui.activity;

import static com.renvevik.module_mine.MineWalletScreens.row;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.rows;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.renvevik.module_mine.R;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collected teachers: the list from the server, and a teacher uncollected from it. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        Screens.logIn(server, "13800000001");
    }

    @Test
    public void listsTheCollectedTeacherAndUncollectsHim() throws Exception {
        CollectActivity collect = open("/module_mine/ui/activity/CollectActivity", CollectActivity.class);
        waitFor(() -> rows(collect.binding.recyclerView) == 1);
        settle();
        View teacher = row(collect.binding.recyclerView, 0);
        assertEquals("李老师", ((TextView) teacher.findViewById(R.id.tv_name)).getText().toString());

        teacher.findViewById(R.id.iv_collect).performClick();
        waitForToast("已取消收藏");
        waitFor(() -> collect.binding.placeholderView.getVisibility() == View.VISIBLE);
        assertEquals(0, server.stub().state.array("collects").size());
    }
}
