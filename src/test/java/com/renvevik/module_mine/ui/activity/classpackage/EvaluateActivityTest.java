/*
 * Drives the class-package evaluation screens after a login and checks both what they show and
 * what reaches the server rule's state. The first test sets a rating, checks one tag, types text
 * and submits. It then reads the newest stored appraise and reopens the same order on the detail
 * screen to see it rendered again. The second test taps four tags and shows that only three label
 * ids are sent. Both tests wait for the refresh layout to become visible and call settle before
 * touching the tag list.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.settle;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvevik.module_mine.R;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Evaluating a class package: no submit without stars; stars, a tag and text saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // Each test starts logged in as this phone, so the screens' requests carry its token.
        Screens.logIn(server, "13800000002");
    }

    @Test
    public void savesStarsATagAndTextAndShowsTheSavedEvaluation() throws Exception {
        EvaluateActivity evaluate = open(ARouter.getInstance()
                .build("/module_mine/ui/activity/classpackage/EvaluateActivity").withString("orderNo", "CP9001"), EvaluateActivity.class);
        // The order loads asynchronously, and the refresh layout turning visible is the sign the
        // test uses that the data has arrived.
        waitFor(() -> evaluate.binding.refreshLayout.getVisibility() == View.VISIBLE);
        settle();
        // The server supplies four tags for this order, and the second test relies on there being
        // at least four.
        assertEquals(4, evaluate.binding.flowTag.getChildCount());
        // Without a star the submit button stays off.
        assertFalse(evaluate.binding.tvTodo.isEnabled());

        evaluate.binding.ratingBar.setRating(4);
        // setRating alone both updates the level text and enables submit, so the rating listener
        // runs synchronously.
        assertEquals("好", evaluate.binding.tvLevel.getText().toString());
        assertTrue(evaluate.binding.tvTodo.isEnabled());
        // Checks the tag at child position 1, which is saved below as label id 2. In this data
        // each id is its position plus one.
        evaluate.binding.flowTag.getChildAt(1).performClick();
        // the checked tag shows in the on colour, the others stay off
        assertEquals(evaluate.getColor(R.color.mine_wallet_express), tagColour(evaluate.binding.flowTag, 1));
        assertEquals(evaluate.getColor(R.color.mine_wallet_express_off), tagColour(evaluate.binding.flowTag, 0));
        evaluate.binding.etContent.setText("讲得很清楚");
        // The typed text is 5 characters, so the counter reads 5 of a 200 limit.
        assertEquals("5/200", evaluate.binding.tvCount.getText().toString());
        evaluate.findViewById(R.id.tv_todo).performClick();
        waitForToast("评价成功");

        // Earlier appraises may already be stored, so the newest, last element is the one just
        // sent.
        JsonArray appraises = server.stub().state.array("appraises");
        JsonObject saved = appraises.get(appraises.size() - 1).getAsJsonObject();
        assertEquals("CP9001", saved.get("orderNo").getAsString());
        assertEquals(4, saved.get("starLevel").getAsInt());
        // labelIds is compared as JSON text, so it must be an array of numbers, not of strings.
        assertEquals("[2]", saved.get("labelIds").toString());
        // teacherId is never entered on screen; it comes from the order data loaded for CP9001.
        assertEquals(2002, saved.get("teacherId").getAsLong());

        EvaluateDetailActivity detail = open(ARouter.getInstance()
                .build("/module_mine/ui/activity/classpackage/EvaluateDetailActivity").withString("orderNo", "CP9001"), EvaluateDetailActivity.class);
        // The content text matching is the signal that the detail data has loaded; the level,
        // stars and labels are checked only after it.
        waitFor(() -> "讲得很清楚".contentEquals(detail.binding.tvContent.getText()));
        assertEquals("好", detail.binding.tvLevel.getText().toString());
        // One view per star: 4 stars give 4 children.
        assertEquals(4, detail.binding.llStar.getChildCount());
        // Only the single tag that was checked is shown.
        assertEquals(1, detail.binding.flowLabel.getChildCount());
    }

    @Test
    public void aFourthTagPastTheThreeAllowedIsNotSent() throws Exception {
        EvaluateActivity evaluate = open(ARouter.getInstance()
                .build("/module_mine/ui/activity/classpackage/EvaluateActivity").withString("orderNo", "CP9001"), EvaluateActivity.class);
        waitFor(() -> evaluate.binding.refreshLayout.getVisibility() == View.VISIBLE);
        settle();
        // Five stars enable submit; the loop then taps positions 0 to 3 in order.
        evaluate.binding.ratingBar.setRating(5);
        for (int i = 0; i < 4; i++) evaluate.binding.flowTag.getChildAt(i).performClick();
        // The fourth tap is refused once three are checked, so position 3 keeps the off colour.
        assertEquals(evaluate.getColor(R.color.mine_wallet_express_off), tagColour(evaluate.binding.flowTag, 3));
        evaluate.findViewById(R.id.tv_todo).performClick();
        waitForToast("评价成功");

        JsonArray appraises = server.stub().state.array("appraises");
        // Positions 0, 1 and 2 give ids 1, 2 and 3; the fourth tag never reaches the request.
        assertEquals("[1,2,3]", appraises.get(appraises.size() - 1).getAsJsonObject().get("labelIds").toString());
    }

    /**
     * Each flow child is a group whose first child carries the background. getCurrent picks the
     * state-list entry for the tag's present state, and that entry must be a ColorDrawable or the
     * cast fails.
     */
    private static int tagColour(ViewGroup tags, int position) {
        View tag = ((ViewGroup) tags.getChildAt(position)).getChildAt(0);
        return ((ColorDrawable) tag.getBackground().getCurrent()).getColor();
    }
}
