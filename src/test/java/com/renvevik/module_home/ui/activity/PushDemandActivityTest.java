/*
 * Tests the publish-demand screen by filling the class-time and demand fields, pressing submit,
 * and checking the toast, whether the activity finished, and the demands the stub holds for the
 * user. One test covers a successful post, one a blank class time refused on the client, and one a
 * student without a chosen grade and subject refused by the server.
 */
package com.renvevik.module_home.ui.activity;

import static com.renvevik.module_home.HomeScreens.demands;
import static com.renvevik.testing.Screens.assertText;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.route;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Publishing a demand for the student's stage, grade and subject. */
@RunWith(RobolectricTestRunner.class)
public class PushDemandActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void demandIsPublishedForTheStudentsSubject() {
        User u = logIn(server);
        PushDemandActivity push = route(PushDemandActivity.class, "/module_home/ui/activity/PushDemandActivity");
        // 小学, 三年级, 数学 from subjectChannel/student.
        waitFor(() -> "小三数学".equals(push.binding.tvClassSelect.getText().toString()));
        push.binding.etClassTime.setText("周日下午");
        push.binding.etDemand.setText("英语口语练习");
        // The counter shows the class-time length against a limit of 200: "周日下午" is 4 characters,
        // giving 4/200.
        assertText("4/200", push.binding.tvClassTimeCounter);
        push.binding.btnSubmit.performClick();

        waitFor(push::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Index 1 because the user already has one seeded demand at index 0; the published one is
        // expected second.
        JsonObject added = demands(server.stub(), u).get(1);
        // The channel sent is the one the screen loaded for the student, not one the test chose.
        assertEquals(111, added.get("channelId").getAsInt());
        assertEquals("周日下午", added.get("classTime").getAsString());
        assertEquals("英语口语练习", added.get("demand").getAsString());
    }

    @Test
    public void emptyClassTimeIsRefusedWithoutSending() {
        User u = logIn(server);
        PushDemandActivity push = route(PushDemandActivity.class, "/module_home/ui/activity/PushDemandActivity");
        // Only spaces, which the screen must treat as empty, so the refusal shows the class time
        // is trimmed before the check.
        push.binding.etClassTime.setText("   ");
        push.binding.etDemand.setText("英语口语练习");
        push.binding.btnSubmit.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入上课时间", ShadowToast.getTextOfLatestToast());
        assertFalse(push.isFinishing());
        // Still one demand, the seeded one: nothing was sent.
        assertEquals(1, demands(server.stub(), u).size());
    }

    @Test
    public void demandWithoutAChosenSubjectIsRefusedByTheServer() {
        // The second seeded student has chosen no grade and subject yet.
        User u = logIn(server, "13800000002");
        PushDemandActivity push = route(PushDemandActivity.class, "/module_home/ui/activity/PushDemandActivity");
        push.binding.etClassTime.setText("周日下午");
        push.binding.etDemand.setText("英语口语练习");
        push.binding.btnSubmit.performClick();
        // This toast follows the server's refusal, so waitFor polls for that exact text rather
        // than for any toast.
        waitFor(() -> "请选择年级科目".equals(ShadowToast.getTextOfLatestToast()));

        assertText("", push.binding.tvClassSelect);
        assertFalse(push.isFinishing());
        // Zero: the refusal left nothing stored for this student.
        assertEquals(0, demands(server.stub(), u).size());
    }
}
