/*
 * Checks the personal info screen: it shows the server's nickname, the nickname editor trims and
 * saves a new one, and a photo path given to the upload method is sent and becomes the user's
 * avatar.
 */
package com.renvevik.module_mine.ui.activity.setting;

import static com.renvevik.testing.Screens.open;
import static com.renvevik.testing.Screens.started;
import static com.renvevik.testing.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.renvevik.module_mine.R;
import com.renvevik.stubserver.User;
import com.renvevik.testing.Screens;
import com.renvevik.testing.ServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The personal info screen: what the server holds, a new nickname, a new avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private static final String USER_INFO = "/module_mine/ui/activity/setting/UserInfoActivity";

    @Rule
    public ServerRule server = new ServerRule();
    private User user;

    @Before
    public void setUp() throws Exception {
        user = Screens.logIn(server, "13800000001");
    }

    @Test
    public void showsTheServersInfoAndSavesANewNickname() throws Exception {
        UserInfoActivity info = open(USER_INFO, UserInfoActivity.class);
        // The nickname loads asynchronously, and a match with the server's value marks the screen
        // as filled.
        waitFor(() -> user.nickname.contentEquals(info.binding.tvNickName.getText()));

        info.findViewById(R.id.rl_nickName).performClick();
        UpdateUserInfoActivity update = started(UpdateUserInfoActivity.class);
        update.binding.etContent.setText("  新昵称 ");
        // The text is 6 characters with two leading spaces and one trailing space; the counter
        // shows 3, so it counts the trimmed text against a limit of 12.
        assertEquals("3/12", update.binding.tvCount.getText().toString());
        update.findViewById(R.id.tv_todo).performClick();
        waitFor(update::isFinishing);
        // The server stores the trimmed nickname.
        assertEquals("新昵称", user.nickname);
    }

    @Test
    public void uploadsTheTakenPhotoAndSavesItAsTheAvatar() throws Exception {
        UserInfoActivity info = open(USER_INFO, UserInfoActivity.class);
        File photo = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        // Kept so the wait below can tell when the avatar has changed.
        String before = user.avatar;

        info.uploadAvatarFile(photo.getPath(), true);
        waitFor(() -> user.avatar != null && !user.avatar.equals(before));
        // The file stored under the new avatar path holds exactly the photo's bytes.
        assertArrayEquals(bytes, server.stub().upload(user.avatar));
    }
}
