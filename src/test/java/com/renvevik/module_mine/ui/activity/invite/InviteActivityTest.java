/*
 * Checks the invite screen after a login. It loads the user's invite code, lays it out one digit
 * per text view, draws a QR bitmap, builds the share link from the server's base url and lists the
 * friends who joined. The second test installs a WeChat package carrying the signature the SDK
 * compares against. It then shares to a friend through the share dialog and rebuilds the SDK
 * request from the intent that was started.
 */
package com.renvevik.module_mine.ui.activity.invite;

import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.rows;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.renvevik.module_mine.R;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Inviting friends: the invite code digit by digit, its QR picture, the friends who joined with it, sharing by WeChat. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // This user holds invite code 101001 and has one invited friend in the server state.
        Screens.logIn(server, "13800000001");
    }

    @Test
    public void showsTheInviteCodeItsQrPictureAndTheInvitedFriends() throws Exception {
        InviteActivity invite = open("/module_mine/ui/activity/invite/InviteActivity", InviteActivity.class);
        // Waits for both the code and the friend list, since either may arrive first.
        waitFor(() -> invite.inviteCode != null && rows(invite.binding.recyclerView) == 1);
        assertEquals("101001", invite.inviteCode);
        // Six digits give six child text views, and the first one shows 1.
        assertEquals(6, invite.binding.llInviteCode.getChildCount());
        assertEquals("1", ((TextView) invite.binding.llInviteCode.getChildAt(0)).getText().toString());
        // The QR image must be a BitmapDrawable holding a bitmap, otherwise the cast or the
        // assertion fails.
        assertNotNull(((BitmapDrawable) invite.binding.ivQrCode.getDrawable()).getBitmap());
        // The link is the base url plus share/register, with the code as the query value.
        assertEquals(server.baseUrl() + "share/register?inviteCode=101001", invite.shareLink);
        assertEquals("1", invite.binding.tvFriendCount.getText().toString());
        assertEquals("小红家长", invite.friendAdapter.getItem(0).getNickname());
    }

    @Test
    public void sharesTheInviteWithAWechatFriend() throws Exception {
        // Installed before the share, so the SDK's check for the app finds it.
        installWechat();
        InviteActivity invite = open("/module_mine/ui/activity/invite/InviteActivity", InviteActivity.class);
        waitFor(() -> invite.shareLink != null);
        // iv_right opens the share dialog, and getLatestDialog picks it up.
        invite.findViewById(R.id.iv_right).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_friend).performClick();

        // WeChat is asked, once the share picture has loaded, to send the invite link to a friend
        Intent toWechat = startedIntent("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        // Rebuilds the request from the intent extras to read exactly what was handed to WeChat.
        SendMessageToWX.Req sent = new SendMessageToWX.Req(toWechat.getExtras());
        // WXSceneSession is the SDK's scene for sending to a single chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertEquals(invite.shareLink, ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        // A non-null thumbnail shows the share picture was loaded and attached before the request
        // was sent.
        assertNotNull(sent.message.thumbData);
        assertFalse(share.isShowing());
    }

    /** This device gets the WeChat app, signed as the WeChat SDK checks. */
    private static void installWechat() throws Exception {
        // Reads the SDK's static signature constant by reflection, because the field cannot be
        // reached otherwise. setAccessible opens it, and get(null) works because the field is
        // static.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }
}
