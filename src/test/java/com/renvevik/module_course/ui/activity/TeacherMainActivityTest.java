/*
 * Opens a teacher's page through the router and checks what it loads from the test server: the
 * profile, the evaluation count and newest evaluation, the seven-day timetable, collecting, and
 * the paged list of all evaluations. A second test runs on a phone-sized screen and checks that
 * one day's inner list lays out every time slot.
 */
package com.renvevik.module_course.ui.activity;

import static com.renvevik.testing.Screens.assertText;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvevik.module_course.R;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A teacher's page: the teacher, the newest evaluation, the week's times (each day's all shown), collecting; all evaluations page by page. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void teacherPageShowsTheTeacherAndCollectsAndListsAllEvaluations() {
        logIn(server);
        // Eleven copies of the first evaluation, with new ids and rising creation times, fill a
        // second page. With them the page counts 13 in all.
        JsonArray appraises = server.stub().state.array("appraises");
        for (int i = 0; i < 11; i++) {
            JsonObject a = appraises.get(0).getAsJsonObject().deepCopy();
            a.addProperty("id", 700 + i);
            a.addProperty("createTime", 1700000000000L + i);
            appraises.add(a);
        }
        // The router's start is only recorded, and the page is then built from the recorded
        // intent.
        ARouter.getInstance().build("/module_coures/ui/activity/TeacherMainActivity").withLong("id", 2001).navigation();
        TeacherMainActivity page = open(TeacherMainActivity.class, startedIntent(TeacherMainActivity.class));

        // The three parts load separately, so the wait covers the teacher, all seven days and the
        // shown evaluation block.
        waitFor(() -> page.teacherDetail != null && page.weekDataAdapter.getData().size() == 7
                && page.binding.layoutTeacherInfo.evaluateList.getRoot().getVisibility() == View.VISIBLE);
        assertText("王老师", page.binding.tvNickname);
        assertEquals(View.VISIBLE, page.binding.testTag.getVisibility());
        assertText("共13条", page.binding.layoutTeacherInfo.tvElvateNum);
        // newest first
        assertText("讲解很清楚，孩子进步明显。", page.binding.layoutTeacherInfo.evaluateList.tvContent);
        // Day 0 of the week list is today.
        assertTrue(page.weekDataAdapter.getItem(0).isToday());

        assertFalse(page.binding.ivCollect.isSelected());
        page.binding.ivCollect.performClick();
        // The collect icon turns selected only after the server answers. The server then holds a
        // collect row for user 1001 and teacher 2001.
        waitFor(() -> page.binding.ivCollect.isSelected());
        assertTrue(collected(1001, 2001));

        page.binding.layoutTeacherInfo.rlEvaluate.performClick();
        EvaluateListActivity list = open(EvaluateListActivity.class, startedIntent(EvaluateListActivity.class));
        // The first page holds 10 of the 13 evaluations. The call with false brings the remaining
        // 3, so 10 + 3 = 13.
        waitFor(() -> list.adapter.getData().size() == 10);
        assertEquals(4, list.binding.evaluateFlowLayout.getChildCount());
        list.loadData(false);
        waitFor(() -> list.adapter.getData().size() == 13);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, as the start runs on
    public void eachDayShowsAllItsTimes() {
        logIn(server);
        // 张老师 has no evaluations, so his page is short
        ARouter.getInstance().build("/module_coures/ui/activity/TeacherMainActivity").withLong("id", 2003).navigation();
        TeacherMainActivity page = open(TeacherMainActivity.class, startedIntent(TeacherMainActivity.class));
        waitFor(() -> page.weekDataAdapter.getData().size() == 7);
        int times = page.getResources().getStringArray(R.array.time_list).length;
        RecyclerView day = row(page.binding.rvWeekData, 0).findViewById(R.id.recyclerView);
        waitForFrames(() -> day.getChildCount() == times);
    }

    /**
     * True when the server's collects hold a row with both ids.
     */
    private boolean collected(long userId, long teacherId) {
        for (JsonElement e : server.stub().state.array("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsLong() == userId && c.get("teacherId").getAsLong() == teacherId) return true;
        }
        return false;
    }
}
