/*
 * Holds profile edits (avatar, constellation, nickname, sex); string getters map null to "" while
 * the int sex defaults to 0 when never set.
 */
package com.renvevik.module_mine.model;

public class UpdateUserInfoPost {
    private String avatar;
    private String constellation;
    private String nickname;
    private int sex;

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public String getConstellation() {
        return constellation==null?"":constellation;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    /**
     * Returns 0 if setSex was never called, since an int field starts at 0.
     */
    public int getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than the getters, so an unset string shows as null here but
        // as "" through its getter.
        return "UpdateUserInfoPost{" +
                "avatar='" + avatar + '\'' +
                ", constellation='" + constellation + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                '}';
    }
}
