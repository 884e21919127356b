package com.renvevik.module_mine.ui.activity.invite;

import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.rows;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inviting friends: the invite code digit by digit, its QR picture and the friends who joined with it. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        Screens.logIn(server, "13800000001");
    }

    @Test
    public void showsTheInviteCodeItsQrPictureAndTheInvitedFriends() throws Exception {
        InviteActivity invite = open("/module_mine/ui/activity/invite/InviteActivity", InviteActivity.class);
        waitFor(() -> invite.inviteCode != null && rows(invite.binding.recyclerView) == 1);
        assertEquals("101001", invite.inviteCode);
        assertEquals(6, invite.binding.llInviteCode.getChildCount());
        assertEquals("1", ((TextView) invite.binding.llInviteCode.getChildAt(0)).getText().toString());
        assertNotNull(((BitmapDrawable) invite.binding.ivQrCode.getDrawable()).getBitmap());
        assertEquals(server.baseUrl() + "share/register?inviteCode=101001", invite.shareLink);
        assertEquals("1", invite.binding.tvFriendCount.getText().toString());
        assertEquals("小红家长", invite.friendAdapter.getItem(0).getNickname());
    }
}
