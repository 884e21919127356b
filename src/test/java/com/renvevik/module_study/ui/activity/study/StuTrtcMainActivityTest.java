/*
 * Drives a student through one live class in Robolectric, against the stub server that ServerRule
 * starts. The test logs in, sets the server clock, opens the main screen's study tab and joins the
 * one lesson listed there. It then checks the intent that starts the live screen and builds that
 * screen from the same intent. A listener on the IM manager copies the commands sent to the class
 * group into a shared list. Each later step waits, letting frames pass, until that list or the
 * server's record for room 7002 shows the effect.
 */
package com.renvevik.module_study.ui.activity.study;

import static com.renvevik.module_study.StudyScreens.IN_CLASS;
import static com.renvevik.module_study.StudyScreens.classStatus;
import static com.renvevik.module_study.StudyScreens.clock;
import static com.renvevik.module_study.StudyScreens.sendToGroup;
import static com.renvevik.module_study.StudyScreens.record;
import static com.renvevik.testing.Screens.logIn;
import static com.renvevik.testing.Screens.row;
import static com.renvevik.testing.Screens.startedIntent;
import static com.renvevik.testing.Screens.waitForFrames;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.lib_live.manager.TRTCLiveRoomManager;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.module_study.R;
import com.renvevik.module_study.ui.StudyFragment;
import com.renvevik.module_study.ui.fragment.StudyContentFragment;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.MainActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The live class, entered from the study tab as the student does: the server gives the lesson's room
 * and class group, the student's messages reach the group, the teacher's commands show, the time in
 * class is counted and a picture taken in class is stored with the lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class StuTrtcMainActivityTest {
    /**
     * Before each test, clears what earlier tests left in the process and starts a fresh stub
     * server; after the test, stops it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Holds the picture file the test writes; JUnit deletes the folder once the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The commands that reached the class group. */
    private final List<Integer> groupCommands = new ArrayList<>();

    /**
     * Only messages whose conversation peer is this lesson's group id are read, and in them only
     * custom elements; every other message and element is skipped.
     */
    private final TIMMessageListener classGroup = msgs -> {
        for (TIMMessage m : msgs) {
            if (!"class_CN7002".equals(m.getConversation().getPeer())) continue;
            for (int i = 0; i < m.getElementCount(); i++) {
                if (m.getElement(i).getType() == TIMElemType.Custom) {
                    // The element's data bytes are parsed as JSON object text, and its "command"
                    // field is read as an integer.
                    JsonObject o = JsonParser.parseString(new String(((TIMCustomElem) m.getElement(i)).getData())).getAsJsonObject();
                    groupCommands.add(o.get("command").getAsInt());
                }
            }
        }
        // Returning false leaves the messages unclaimed, so other listeners on the manager still
        // get them.
        return false;
    };

    @Test
    public void attendingAClassJoinsItsRoomAndGroup() throws Exception {
        logIn(server);
        // Sets the server's clock to IN_CLASS; the five minutes of past time asserted below come
        // from it.
        clock(server.stub(), IN_CLASS);
        // Grants the camera, microphone and storage permissions before any screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // IM login as the seeded student is started by the main screen; nothing below should run
        // before it has finished.
        waitForFrames(() -> "student_1001".equals(TIMManager.getInstance().getLoginUser()));
        // Tab 2 is the study tab, and row 2 of its tab list matches index 2 of its fragments, the
        // in-class list.
        main.selectTab(2);
        StudyFragment study = main.studyFragment;
        row(study.binding.tabRecyclerView, 2).performClick();
        StudyContentFragment inClass = (StudyContentFragment) study.fragments.get(2);
        // Waits for the adapter to be created and to hold exactly one row, the lesson the server
        // lists at this time.
        waitForFrames(() -> inClass.adapter != null && inClass.adapter.getData().size() == 1);
        // The join click goes through the server first; startedIntent then waits for the live
        // screen's intent and skips any other started screens.
        row(inClass.binding.recyclerView, 0).findViewById(R.id.tv_join_course).performClick();

        Intent intent = startedIntent(StuTrtcMainActivity.class);
        AttendClassInfoDto info = (AttendClassInfoDto) intent.getSerializableExtra("data");
        assertEquals("CN7002", intent.getStringExtra("courseNo"));
        assertEquals("class_CN7002", info.getGroupId());
        // The room id and the group id ("class_" plus the course number) both come from the course
        // CN7002.
        assertEquals(7002, info.getRoomId());
        // Past time is in milliseconds: 5 × 60 × 1000 = 300000.
        assertEquals(5 * 60 * 1000L, info.getPastTime());
        // Joining has already changed the class status the server keeps for room 7002.
        assertEquals(1, classStatus(server.stub(), 7002));

        // The listener is added before the live screen is built, so the command sent when the
        // teacher's video arrives is caught.
        TIMManager.getInstance().addMessageListener(classGroup);
        // Building the screen from the app's own intent runs create, start and resume as a real
        // launch would.
        ActivityController<StuTrtcMainActivity> screen = Robolectric.buildActivity(StuTrtcMainActivity.class, intent).setup();
        StuTrtcMainActivity live = screen.get();
        waitForFrames(() -> live.initialized && FJTIMMager.getInstance().isInRoom());

        // The teacher's video comes: it plays in the teacher's view, and the class group is told (109).
        ((TRTCLiveRoomManager) live.liveRoom).onUserVideoAvailable("teacher_2001", true);
        waitForFrames(() -> groupCommands.contains(109));
        assertEquals("teacher_2001", live.binding.teacherVideo.getUserId());

        // The teacher's command: an auditor joined.
        JsonObject cmd = new JsonObject();
        cmd.addProperty("action", 301);
        cmd.addProperty("command", 103);
        cmd.addProperty("nick", "张旁听");
        // The command goes to the group as a JSON object; the live screen reacts by showing the
        // auditor's layout with the nick.
        sendToGroup("class_CN7002", cmd);
        waitForFrames(() -> live.binding.auditLayout.getVisibility() == View.VISIBLE);
        assertEquals("张旁听", live.binding.tvAuditName.getText().toString());

        // The five-minute beat counts the time in class.
        live.new MyTimerTask().run();
        waitForFrames(() -> record(server.stub(), 7002).has("usedMinutes"));
        assertEquals(5, record(server.stub(), 7002).get("usedMinutes").getAsInt());

        // A picture taken in class: uploaded, then stored with the lesson; the group is told (118).
        File picture = folder.newFile("board.jpg");
        // These bytes are written to the file and later compared byte for byte with what the
        // server stored.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        // The path goes into the screen's picture list before the upload starts.
        live.picturePaths.add(picture.getPath());
        live.baseAction.uploadImage(picture.getPath());
        waitForFrames(() -> record(server.stub(), 7002).has("pictures") && groupCommands.contains(118));
        // The stored record holds the upload's URL, and the stub returns the bytes kept under that
        // URL.
        String url = record(server.stub(), 7002).getAsJsonArray("pictures").get(0).getAsString();
        assertArrayEquals(bytes, server.stub().upload(url));

        // Leaving the class leaves the room and its group.
        screen.pause().stop().destroy();
        waitForFrames(() -> !live.initialized && !FJTIMMager.getInstance().isInRoom());
    }
}
