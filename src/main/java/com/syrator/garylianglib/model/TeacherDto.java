/*
 * Holds a teacher summary with the same kinds of fields as TeacherDetailDto except collect, plus
 * two separate nickname fields and a channel list of plain strings beside the ChannelsBean list.
 * String and list getters return empty values in place of null, and each field is set only through
 * its own setter.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

public class TeacherDto {
    private String avatar;
    private int diamond;
    private int grade;
    private long id;
    private String introduce;
    /**
     * nickName and nickname are two independent fields with their own getters and setters; neither
     * getter falls back to the other, so a value stored in one reads as an empty string from the
     * other.
     */
    private String nickName;
    private String nickname;
    private int level;
    private double price;
    private String honor;
    private String schoolName;
    private int sex;
    private boolean isTest;
    /**
     * channel holds strings while channels holds ChannelsBean objects; they are set separately and
     * nothing here keeps them in step.
     */
    private List<String> channel;
    private List<ChannelsBean> channels;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public List<String> getChannel() {
        // A null list gives a new empty ArrayList on each call that is never stored back, so
        // changes made to it are lost.
        return channel == null ? new ArrayList<>() : channel;
    }

    public List<ChannelsBean> getChannels() {
        return channels == null ? new ArrayList<>() : channels;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getGrade() {
        return grade;
    }

    public String getHonor() {
        return honor == null ? "" : honor;
    }

    public long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public double getPrice() {
        return price;
    }

    public String getSchoolName() {
        return schoolName == null ? "" : schoolName;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Reads the isTest field, which starts false until setTest is called.
     */
    public boolean isTest() {
        return isTest;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Writes the isTest field read by isTest(); this setter is named without the is prefix.
     */
    public void setTest(boolean test) {
        isTest = test;
    }
}
