/*
 * Tests the become-teacher screen. Logged in, opening it sends an application the stub stores with
 * the user's id and shows a share link with an invite code; opened by a visitor from the login
 * screen, it shows the bare link and stores no application. Both tests wait for the link text
 * before asserting.
 */
package com.renvevik.module_mine.ui.activity;

import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.started;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renvevik.module_mine.R;
import com.renvevik.module_mine.ui.activity.login.LoginActivity;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Becoming a teacher: the application reaches the server and its link is shown; before login, the link alone. */
@RunWith(RobolectricTestRunner.class)
public class BecomeTeacherActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void sendsTheApplicationAndShowsItsLink() throws Exception {
        Screens.logIn(server, "13800000001");
        BecomeTeacherActivity become = open("/module_mine/ui/activity/BecomeActivity", BecomeTeacherActivity.class);
        waitFor(() -> become.binding.tvFirst.getText().length() > 0);
        // The link is the stub's base URL plus the share path, with the logged-in user's invite
        // code as a query parameter.
        assertEquals(server.baseUrl() + "share/teacher?inviteCode=101001", become.binding.tvFirst.getText().toString());
        assertEquals(View.VISIBLE, become.binding.shadowContainer.getVisibility());
        // The stored application carries the logged-in user's id, 1001.
        assertEquals(1001, server.stub().state.array("teacherApplications").get(0).getAsJsonObject().get("userId").getAsLong());
    }

    @Test
    public void aVisitorOnTheLoginScreenGetsTheLinkWithoutAnApplication() throws Exception {
        LoginActivity login = open("/module_mine/ui/activity/login/LoginActivity", LoginActivity.class);
        login.findViewById(R.id.tv_tutor).performClick();
        // The tutor link on the login screen starts the activity; started returns that started
        // activity.
        BecomeTeacherActivity become = started(BecomeTeacherActivity.class);
        waitFor(() -> become.binding.tvFirst.getText().length() > 0);
        assertEquals(server.baseUrl() + "share/teacher", become.binding.tvFirst.getText().toString());
        // Without a login no application reaches the stub.
        assertEquals(0, server.stub().state.array("teacherApplications").size());
    }
}
