package com.renvevik.module_study.ui.activity.study;

import static com.renvevik.module_home.HomeScreens.open;
import static com.renvevik.module_home.HomeScreens.route;
import static com.renvevik.module_home.HomeScreens.row;
import static com.renvevik.module_home.HomeScreens.started;
import static com.renvevik.module_study.StudyScreens.IN_CLASS;
import static com.renvevik.module_study.StudyScreens.clock;
import static com.renvevik.module_study.StudyScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.renvevik.lib_live.manager.FJTIMMager;
import com.renvevik.lib_live.model.AttendClassInfoDto;
import com.renvevik.module_mine.ui.activity.audit.AuditActivity;
import com.renvevik.stubserver.User;
import com.renvevik.testing.ServerRule;
import com.renvevik.xjzjf.MainActivity;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The auditor watching the class of the student who bound the auditor's phone, until the teacher ends it. */
@RunWith(RobolectricTestRunner.class)
public class ByStanderMainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    @After
    public void closeScreens() {
        com.renvevik.module_study.StudyScreens.closeAll();
    }

    @Test
    public void theAuditorWatchesTheClassUntilTheTeacherEndsIt() {
        clock(server.stub(), IN_CLASS);
        server.stub().user("13800000001").auditorPhone = "13800000002";
        User auditor = server.stub().user("13800000002");
        Application app = RuntimeEnvironment.getApplication();
        MySharedPreferencesUtil.setToken(app, server.stub().state.login(auditor));
        MySharedPreferencesUtil.setPhone(app, auditor.phone);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ("student_" + auditor.id).equals(TIMManager.getInstance().getLoginUser()));

        // The student's lesson in class, from the auditor's list.
        AuditActivity audit = route(AuditActivity.class, "/module_mine/ui/activity/audit/AuditActivity");
        waitFor(() -> audit.binding.recyclerView.getAdapter() != null && audit.binding.recyclerView.getAdapter().getItemCount() == 1);
        row(audit.binding.recyclerView, 0).performClick();
        Intent intent = started(ByStanderMainActivity.class);
        AttendClassInfoDto info = (AttendClassInfoDto) intent.getSerializableExtra("data");
        assertEquals("class_CN7002", info.getGroupId());
        assertEquals(auditor.nickname, info.getAuditName());

        ByStanderMainActivity watch = open(ByStanderMainActivity.class, intent);
        waitFor(() -> watch.initialized && FJTIMMager.getInstance().isInRoom());
        assertEquals(android.view.View.GONE, watch.binding.studentToolsLayout.getVisibility());

        // The teacher ends the class: the notice shows, then the auditor leaves the room.
        JsonObject cmd = new JsonObject();
        cmd.addProperty("action", 301);
        cmd.addProperty("command", 115);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(cmd.toString().getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "class_CN7002").sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage timMessage) {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        waitFor(() -> {
            PopupWindow popup = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        waitFor(watch::isFinishing);
        assertTrue(!watch.initialized);
    }
}
