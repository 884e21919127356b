/*
 * Carries the summary of one study record as plain fields, each with a getter and a setter: ids,
 * teacher, nickname, avatar, a time, status and type codes, two flags and a course number. String
 * getters turn null into an empty string. Number and boolean fields read 0 or false when unset.
 */
package com.renvevik.module_study.model;

public class StudyRecordDto {

    private long id;
    private int auditBy;
    private String avatar;
    /**
     * Reads 0 when never set, so 0 is the only marker of a missing time.
     */
    private long bespeakTime;
    private String channelStr;
    private String nickname;
    private int status;
    private long teacherId;
    private int type;

    private boolean appraise;
    /**
     * This field is named isCanApply, but code reads it through isCanApply() and writes it through
     * setCanApply(canApply).
     */
    private boolean isCanApply;
    private String courseNo;

    public int getAuditBy() {
        return auditBy;
    }

    public String getAvatar() {
        // A null avatar, channelStr, nickname or courseNo all read back as empty strings, so these
        // getters can't tell unset from blank.
        return avatar != null ? avatar : "";
    }

    public long getBespeakTime() {
        return bespeakTime;
    }

    public String getChannelStr() {
        return channelStr != null ? channelStr : "";
    }

    public String getCourseNo() {
        return courseNo != null ? courseNo : "";
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname != null ? nickname : "";
    }

    public int getStatus() {
        return status;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public int getType() {
        return type;
    }

    public boolean isAppraise() {
        return appraise;
    }

    public boolean isCanApply() {
        return isCanApply;
    }

    public void setAppraise(boolean appraise) {
        this.appraise = appraise;
    }

    public void setAuditBy(int auditBy) {
        this.auditBy = auditBy;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBespeakTime(long bespeakTime) {
        this.bespeakTime = bespeakTime;
    }

    public void setCanApply(boolean canApply) {
        isCanApply = canApply;
    }

    public void setChannelStr(String channelStr) {
        this.channelStr = channelStr;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
