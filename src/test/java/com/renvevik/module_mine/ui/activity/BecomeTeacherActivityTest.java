package com.renvevik.module_mine.ui.activity;

import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Becoming a teacher: the application reaches the server and its link is shown. */
@RunWith(RobolectricTestRunner.class)
public class BecomeTeacherActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        Screens.logIn(server, "13800000001");
    }

    @Test
    public void sendsTheApplicationAndShowsItsLink() throws Exception {
        BecomeTeacherActivity become = open("/module_mine/ui/activity/BecomeActivity", BecomeTeacherActivity.class);
        waitFor(() -> become.binding.tvFirst.getText().length() > 0);
        assertEquals(server.baseUrl() + "share/teacher?inviteCode=101001", become.binding.tvFirst.getText().toString());
        assertEquals(View.VISIBLE, become.binding.shadowContainer.getVisibility());
        assertEquals(1001, server.stub().state.array("teacherApplications").get(0).getAsJsonObject().get("userId").getAsLong());
    }
}
