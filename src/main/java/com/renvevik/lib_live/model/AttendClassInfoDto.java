/*
 * Holds what the server returns for joining a class: the IM group and TRTC room to enter, the
 * teacher, time already passed and used, trial limits and the auditor. It is Serializable so it
 * can travel whole, and it has only getters, so the fields are filled by deserialization; nothing
 * in the class writes them.
 */
package com.renvevik.lib_live.model;

import java.io.Serializable;

/**
 * 进入课堂的信息（classRecord/attendClass）
 */
public class AttendClassInfoDto implements Serializable {
    /**
     * IM 群组ID
     */
    private String groupId;
    /**
     * TRTC 房间号
     */
    private int roomId;
    private String teacherId;
    /**
     * 已开课时间，毫秒
     */
    private long pastTime;
    /**
     * 已用时长、总时长，分钟
     */
    private int usedDuration;
    private int totalDuration;
    /**
     * 1：试听课
     */
    private int isFree;
    /**
     * 试听剩余秒数
     */
    private long freeSecond;
    /**
     * 旁听人
     */
    private String auditName;
    private String auditAvatar;

    public String getGroupId() {
        return groupId;
    }

    /**
     * An int here, while TXTRTCLiveRoom.enterRoom takes the room ID as a String, so callers must
     * convert it.
     */
    public int getRoomId() {
        return roomId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public long getPastTime() {
        return pastTime;
    }

    public int getUsedDuration() {
        return usedDuration;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getIsFree() {
        return isFree;
    }

    /**
     * Seconds, while pastTime is milliseconds and the durations are minutes; convert before
     * comparing them.
     */
    public long getFreeSecond() {
        return freeSecond;
    }

    public String getAuditName() {
        return auditName;
    }

    public String getAuditAvatar() {
        return auditAvatar;
    }
}
