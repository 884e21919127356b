package com.renvevik.module_home.model;

import com.renvevik.module_home.R;

/**
 * The two rows of the message centre: announcements first, then messages. The count, content and
 * time are filled from message/count; the constants are shared, so the last values stay on them.
 */
public enum MsgListBean {
    ANNOUNCE(R.string.home_msg_4, R.drawable.icon_notice),
    NOTICE(R.string.home_msg_3, R.drawable.icon_news);

    private final int title;
    private final int icon;
    private int msgCount;
    private String content;
    private String time;

    MsgListBean(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
