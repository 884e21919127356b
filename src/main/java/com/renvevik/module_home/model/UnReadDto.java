/*
 * Carries the unread summary for two channels, news and messages, as three parallel fields each,
 * stored and read back through plain accessors with no checks.
 */
package com.renvevik.module_home.model;

import java.io.Serializable;

/**
 * message/count: for announcements (news) and messages, the unread count, the latest content and
 * its time in milliseconds (0 when there is none).
 */
public class UnReadDto implements Serializable {
    /**
     * This is an int that defaults to 0, so an absent count and a zero count look the same.
     */
    private int newsCount;
    private String newsContent;
    /**
     * Kept as long because a present-day millisecond count is in the trillions, far past the int
     * maximum of 2,147,483,647.
     */
    private long newsTime;
    private int msgCount;
    private String msgContent;
    private long msgTime;

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public long getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(long newsTime) {
        this.newsTime = newsTime;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
