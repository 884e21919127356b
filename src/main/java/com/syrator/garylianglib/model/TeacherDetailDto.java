/*
 * Holds the details of one teacher: avatar, honor, introduce, nickname and school name strings,
 * int diamond, grade, level and sex codes, a double price, a collect flag, a test flag and a list
 * of ChannelsBean channels. Every String getter and the channel list getter return an empty value
 * in place of null, while the numeric fields and flags read 0 or false until set.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailDto {

    private String avatar;
    /**
     * collect starts false and is read through isCollect.
     */
    private boolean collect;
    private int diamond;
    private int grade;
    private String honor;
    private long id;
    private String introduce;
    private int level;
    private String nickname;
    /**
     * price is a double, so it can hold fractional amounts.
     */
    private double price;
    private String schoolName;
    private int sex;
    /**
     * The boolean field is named isTest, so its getter is isTest() and its setter is
     * setTest(boolean).
     */
    private boolean isTest;
    private List<ChannelsBean> channels;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public List<ChannelsBean> getChannels() {
        // Returns a new empty list when channels is null; that list is not stored, so channels
        // must be set through setChannels to be kept.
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

    public boolean isCollect() {
        return collect;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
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
     * The parameter test is written into the isTest field; the names differ, so no this prefix is
     * needed.
     */
    public void setTest(boolean test) {
        isTest = test;
    }
}
