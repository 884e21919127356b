/*
 * Describes one version record: content text, a download address, a version name, two int version
 * numbers, an id, a type and a creation time held as a long. The String getters return an empty
 * string when their field is null, while the numeric fields read 0 until set.
 */
package com.syrator.garylianglib.model;

public class CheckUpdateDto {
    private String content;
    /**
     * createTime is a long here, not a String as in AnnounceDto, so an unset value reads 0.
     */
    private long createTime;
    private String downloadUrl;
    private long id;
    /**
     * lowestVersionNum and versionNum are independent ints, and nothing in this class compares
     * them or keeps one below the other.
     */
    private int lowestVersionNum;
    private int type;
    private String versionName;
    private int versionNum;

    public String getContent() {
        return content == null ? "" : content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public long getId() {
        return id;
    }

    public int getLowestVersionNum() {
        return lowestVersionNum;
    }

    public int getType() {
        return type;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLowestVersionNum(int lowestVersionNum) {
        this.lowestVersionNum = lowestVersionNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }
}
