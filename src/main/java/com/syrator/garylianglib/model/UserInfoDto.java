/*
 * Holds a user's profile text fields and integer counters as a plain mutable bean, filled through
 * its setters and read through its getters. The getters for String fields turn a null field into
 * an empty string, so callers reading text never get null, while the numeric fields start at 0
 * until set.
 */
package com.syrator.garylianglib.model;

public class UserInfoDto {
    /**
     * avatar：头像
     * constellation：星座
     * haveStudyNum：已学课时
     * id：id
     * nickname：昵称
     * nonReadNum：未读图文消息
     * openId：微信 openId
     * phone：手机号
     * sex：性别
     * surplusClassHourNum：剩余课时
     * wechatName：微信名
     */
    private String avatar;
    private String constellation;
    private int haveStudyNum;
    private long id;
    private String nickname;
    private int nonReadNum;
    private String openId;
    private String phone;
    /**
     * Stored as a raw int code; nothing in this class maps it to a label or checks its range.
     */
    private int sex;
    private int surplusClassHourNum;
    private String wechatName;

    public String getAvatar() {
        // The same null-to-empty rule holds for every String getter in this class, so callers
        // cannot tell an unset value from an explicitly empty one.
        return avatar == null ? "" : avatar;
    }

    public String getConstellation() {
        return constellation == null ? "" : constellation;
    }

    public int getHaveStudyNum() {
        return haveStudyNum;
    }

    /**
     * Kept as a long, unlike the int counters, so ids beyond the int range survive.
     */
    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getNonReadNum() {
        return nonReadNum;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getSex() {
        return sex;
    }

    public int getSurplusClassHourNum() {
        return surplusClassHourNum;
    }

    public String getWechatName() {
        return wechatName == null ? "" : wechatName;
    }

    /**
     * Setters store the argument unchanged, null included; only the getters hide a null.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setHaveStudyNum(int haveStudyNum) {
        this.haveStudyNum = haveStudyNum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNonReadNum(int nonReadNum) {
        this.nonReadNum = nonReadNum;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSurplusClassHourNum(int surplusClassHourNum) {
        this.surplusClassHourNum = surplusClassHourNum;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
