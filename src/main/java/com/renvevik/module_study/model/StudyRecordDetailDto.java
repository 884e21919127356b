/*
 * Carries the full detail of one study record as plain fields, each with a getter and a setter. It
 * has every field of StudyRecordDto under the same names, plus class timing, hours, cancel and
 * transfer fields. Each String getter turns null into an empty string, so callers need no null
 * check. Number and boolean fields read 0 or false when never set.
 */
package com.renvevik.module_study.model;

public class StudyRecordDetailDto {

    /**
     * This block holds the same nine fields as the first block of StudyRecordDto, plus
     * cancelReason.
     */
    private int auditBy;
    private String avatar;
    private long bespeakTime;
    private String cancelReason;
    private String channelStr;
    private long id;
    private String nickname;
    private int status;
    private long teacherId;
    private int type;

    private boolean appraise;
    /**
     * The field keeps the is prefix, while its accessors are isCanApply() and
     * setCanApply(canApply).
     */
    private boolean isCanApply;
    /**
     * The long time fields from here on read 0 when the record never set them, so 0 is the only
     * sign of a missing time.
     */
    private long attendClassTime;
    private int classHour;
    /**
     * The lower-case d carries into getClassduration and setClassduration, so callers must spell
     * them the same way.
     */
    private int classduration;
    private String courseNo;
    private long finishClassTime;
    private int freeHour;
    private String transferReason;
    private long transferClassTime;
    private String transferChannelStr;

    public long getAttendClassTime() {
        return attendClassTime;
    }

    public int getAuditBy() {
        return auditBy;
    }

    public String getAvatar() {
        return avatar != null ? avatar : "";
    }

    public long getBespeakTime() {
        return bespeakTime;
    }

    public String getCancelReason() {
        // A null cancel reason comes back as an empty string, so an empty result can't tell a
        // missing reason from a blank one.
        return cancelReason != null ? cancelReason : "";
    }

    public String getChannelStr() {
        return channelStr != null ? channelStr : "";
    }

    public int getClassHour() {
        return classHour;
    }

    public int getClassduration() {
        return classduration;
    }

    public String getCourseNo() {
        return courseNo != null ? courseNo : "";
    }

    public long getFinishClassTime() {
        return finishClassTime;
    }

    public int getFreeHour() {
        return freeHour;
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

    public String getTransferChannelStr() {
        // Follows the same null-to-empty rule as the other String getters, while the
        // transferClassTime field beside it only defaults to 0.
        return transferChannelStr != null ? transferChannelStr : "";
    }

    public long getTransferClassTime() {
        return transferClassTime;
    }

    public String getTransferReason() {
        return transferReason != null ? transferReason : "";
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

    public void setAttendClassTime(long attendClassTime) {
        this.attendClassTime = attendClassTime;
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

    /**
     * Writes the isCanApply field; there is no setIsCanApply.
     */
    public void setCanApply(boolean canApply) {
        isCanApply = canApply;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setChannelStr(String channelStr) {
        this.channelStr = channelStr;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setClassduration(int classduration) {
        this.classduration = classduration;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setFinishClassTime(long finishClassTime) {
        this.finishClassTime = finishClassTime;
    }

    public void setFreeHour(int freeHour) {
        this.freeHour = freeHour;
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

    public void setTransferChannelStr(String transferChannelStr) {
        this.transferChannelStr = transferChannelStr;
    }

    public void setTransferClassTime(long transferClassTime) {
        this.transferClassTime = transferClassTime;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public void setType(int type) {
        this.type = type;
    }
}
