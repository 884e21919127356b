package com.renvevik.module_study;

import com.google.gson.JsonObject;
import com.renvevik.stubserver.StubServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/** What the study module's tests share beside Screens: the server's clock and class records, the class group. */
public final class StudyScreens {
    /** 2026-12-16 09:00 UTC: lesson CN7002 (14:00 that day) waits, CN7003 (12-10) is over. */
    public static final long MORNING = 1797411600000L;
    /** 2026-12-16 14:05 UTC: lesson CN7002 is in class. */
    public static final long IN_CLASS = 1797429900000L;

    private StudyScreens() {
    }

    public static void clock(StubServer server, long time) {
        server.state.clock = () -> time;
    }

    /** The server's class record by id. */
    public static JsonObject record(StubServer server, long id) {
        return server.state.byId("subscribes", id);
    }

    public static int classStatus(StubServer server, long id) {
        return record(server, id).get("classStatus").getAsInt();
    }

    /** Sends the command to the IM group as a custom message, as the teacher's app does. */
    public static void sendToGroup(String group, JsonObject cmd) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(cmd.toString().getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.Group, group).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage timMessage) {
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
    }
}
