/*
 * Holds an invite code, a picture, a share link and a title.
 */
package com.renvevik.module_mine.model;

public class InviteDto {
    /**
     * Boxed Integer, so getInviteCode can return null unlike the String getters; unboxing it into
     * an int when absent throws NullPointerException.
     */
    private Integer inviteCode;
    private String picture;
    private String shareLink;
    private String title;

    public Integer getInviteCode() {
        return inviteCode;
    }

    public String getPicture() {
        // picture, shareLink and title all fall back to "" when null.
        return picture == null ? "" : picture;
    }

    public String getShareLink() {
        return shareLink == null ? "" : shareLink;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setInviteCode(Integer inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
