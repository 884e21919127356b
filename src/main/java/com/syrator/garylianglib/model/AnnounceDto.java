/*
 * Holds one record of text, id, time and int code fields behind plain getters and setters, and
 * implements Serializable so whole instances can be written as Java objects. Most String getters
 * return an empty string in place of null, so callers can use the text without a null check.
 */
package com.syrator.garylianglib.model;

import java.io.Serializable;

public class AnnounceDto implements Serializable {
    private String businessNo;
    private String content;
    private String createTime;
    private String digest;
    /**
     * id and userId are long values, so they read 0 until a setter fills them and can never be
     * null.
     */
    private long id;
    /**
     * read, recommend, status and type are plain ints, and their setters accept any int without a
     * range check.
     */
    private int read;
    private int recommend;
    private String sendTime;
    private int status;
    private String title;
    private int type;
    private String updateTime;
    private long userId;

    public String getBusinessNo() {
        return businessNo == null ? "" : businessNo;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDigest() {
        return digest == null ? "" : digest;
    }

    public long getId() {
        return id;
    }

    public int getRead() {
        return read;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getSendTime() {
        // Returns the stored value as is, so it can be null when no send time was set, unlike the
        // other String getters in this class.
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
