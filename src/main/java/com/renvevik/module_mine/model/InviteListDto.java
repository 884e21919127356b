package com.renvevik.module_mine.model;

/**
 * A friend who registered with this user's invite code: avatar, nickname and when they joined.
 */
public class InviteListDto {
    private String avatar;
    private String nickname;
    private long createTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public long getCreateTime() {
        return createTime;
    }
}
