/*
 * Registers a new phone end to end. The avatar is uploaded first, while no token exists. Then the
 * SMS code is fetched, a password and an existing user's invite code are entered, the agreement is
 * ticked and the form is sent. The server state then shows the MD5 password, the uploaded avatar
 * path and the inviter's id on the new user.
 */
package com.renvevik.module_mine.ui.activity.login;

import static com.renvevik.testing.Screens.md5;
import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.text;
import static com.renvevik.testing.Screens.waitFor;
import static com.renvevik.testing.Screens.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.renvevik.module_mine.R;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering: avatar (uploaded before there is a token), phone, SMS code, password, invite code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Holds the photo file, and the folder is deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void registersWithAvatarPasswordAndInviteCode() throws Exception {
        String phone = "13712345678";
        User inviter = server.stub().user("13800000001");
        RegisterActivity register = open("/module_mine/ui/activity/login/RegisterActivity", RegisterActivity.class);

        // The picture the image picker hands on (camera).
        File photo = tmp.newFile("avatar.jpg");
        // Arbitrary bytes; the server's stored upload must equal them exactly, showing the file is
        // sent unchanged.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};
        Files.write(photo.toPath(), bytes);
        register.uploadAvatar(photo.getPath(), true);
        // avatarPath is filled from the upload response, and the test waits for it before reading
        // the stored upload.
        waitFor(() -> register.avatarPath != null);
        assertArrayEquals(bytes, server.stub().upload(register.avatarPath));

        register.binding.etPhone.setText(phone);
        register.binding.tvCode.performClick();
        waitForToast(text(R.string.mine_login_23)); // the app has the code's answer
        register.binding.etCode.setText(server.stub().smsCode(phone));
        register.binding.etPwd.setText("abc123");
        // The inviter's numeric code is typed as text.
        register.binding.etInviteCode.setText(String.valueOf(inviter.inviteCode));
        // Ticks the agreement before the form is sent.
        register.binding.ivAgree.performClick();
        register.binding.tvTodo.performClick();
        waitForToast("注册成功");

        User user = server.stub().user(phone);
        assertEquals(md5("abc123"), user.password.toLowerCase());
        assertEquals(register.avatarPath, user.avatar);
        // invitedBy holds the inviter's id, found from the code that was entered.
        assertEquals(inviter.id, user.invitedBy);
        waitFor(register::isFinishing);
    }
}
