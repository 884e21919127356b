/*
 * Exercises the demand hall list and a demand's detail screen against the stub server, checking
 * both the UI and the stub's stored demands through HomeScreens.demands. Screens open through
 * route or open, from an ARouter path or a started intent, and every assertion on loaded data
 * first waits with waitFor. The tests cover the remove-teacher confirmation, deleting a demand
 * from the top bar, a click on another row landing between the confirm and the server's answer,
 * and loading in pages of ten.
 */
package com.renvevik.module_home.ui.activity;

import static com.renvevik.module_home.HomeScreens.demands;
import static com.renvevik.testing.Screens.assertText;
import static com.renvevik.testing.Screens.clickText;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.route;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvevik.module_home.R;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The demand hall and a demand's detail: removing a teacher's offer and deleting the demand. */
@RunWith(RobolectricTestRunner.class)
public class DemandHallActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void hallOpensADemandWhereATeacherIsRemovedAndTheDemandDeleted() {
        User u = logIn(server);
        // route opens the activity by its ARouter path; the user's single seeded demand is the
        // only row expected.
        DemandHallActivity hall = route(DemandHallActivity.class, "/module_home/ui/activity/DemandHallActivity");
        waitFor(() -> hall.listAdapter.getData().size() == 1);
        assertEquals("三年级数学", hall.listAdapter.getItem(0).getChannel());
        assertEquals(2, hall.listAdapter.getItem(0).getTeacherNum());

        row(hall.binding.recyclerView, 0).performClick();
        // The row click must carry the demand's id 1 as "id"; that same intent then opens the
        // detail screen.
        Intent toDetail = startedIntent(DemandDetailActivity.class);
        assertEquals(1L, toDetail.getLongExtra("id", 0));
        DemandDetailActivity detail = open(DemandDetailActivity.class, toDetail);
        waitFor(() -> detail.teachAdapter.getData().size() == 2);
        assertText("周六上午", detail.binding.tvClassTime);
        assertText("想提高应用题的解题能力。", detail.binding.tvDemand);

        // Remove the first teacher (王老师) after confirming.
        row(detail.binding.recyclerView, 0).findViewById(R.id.ll_del).performClick();
        // The removal happens only once the dialog's confirm text is clicked; getLatestDialog is
        // the dialog the row's delete control just showed.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> detail.teachAdapter.getData().size() == 1);
        assertEquals(2003L, detail.teachAdapter.getItem(0).getId());
        // The stub state is checked too, proving the removal reached the server and not only the
        // adapter: one teacher id is left.
        JsonObject demand = demands(server.stub(), u).get(0);
        assertEquals("[2003]", demand.get("teacherIds").toString());

        // The top bar's right icon deletes the whole demand; the screen finishes and the user's
        // demands in the stub become empty.
        detail.binding.topBarLayout.getIvRight().performClick();
        waitFor(detail::isFinishing);
        assertTrue(demands(server.stub(), u).isEmpty());
    }

    @Test
    public void theRemovedTeachersRowGoesThoughAnotherRowIsTappedBeforeTheAnswer() {
        logIn(server);
        // Opened straight from an ARouter postcard carrying id 1, without passing through the
        // hall.
        DemandDetailActivity detail = open(ARouter.getInstance()
                .build("/module_home/ui/activity/DemandDetailActivity").withLong("id", 1), DemandDetailActivity.class);
        waitFor(() -> detail.teachAdapter.getData().size() == 2);
        // The second row's view is captured before the removal, so it can be clicked while the
        // removal request is still pending.
        View other = row(detail.binding.recyclerView, 1);

        row(detail.binding.recyclerView, 0).findViewById(R.id.ll_del).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // A click on another row between confirming and the answer must not change which row the
        // removal drops: the remaining teacher must still be 2003.
        other.findViewById(R.id.ll_parent).performClick();
        waitFor(() -> detail.teachAdapter.getData().size() == 1);
        assertEquals(2003L, detail.teachAdapter.getItem(0).getId());
    }

    @Test
    public void demandsLoadTenAPageAndTheNextOnScrollingToTheEnd() {
        User u = logIn(server);
        // Eleven more besides the seeded one: twelve, two pages.
        for (int i = 0; i < 11; i++) {
            JsonObject d = new JsonObject();
            // The assertions below expect the list newest first: the last one added (i = 10) heads
            // page one and the seeded demand with id 1 is row 11 of twelve.
            d.addProperty("id", server.stub().state.newId());
            d.addProperty("userId", u.id);
            d.addProperty("channelId", 112);
            d.addProperty("classTime", "周末");
            d.addProperty("demand", "需求" + i);
            d.addProperty("createTime", "2026-12-11 09:00:00");
            d.add("teacherIds", new JsonArray());
            server.stub().state.array("demands").add(d);
        }
        DemandHallActivity hall = route(DemandHallActivity.class, "/module_home/ui/activity/DemandHallActivity");
        // First page only: ten of the twelve.
        waitFor(() -> hall.listAdapter.getData().size() == 10);
        assertEquals("需求10", hall.listAdapter.getItem(0).getDemand());

        // Scrolling far past the end makes the list load its next page, which adds the remaining
        // two for a total of 12.
        hall.binding.recyclerView.scrollBy(0, 100000);
        waitFor(() -> hall.listAdapter.getData().size() == 12);
        assertEquals(1L, hall.listAdapter.getItem(11).getId());
    }
}
