/*
 * Describes one navigation entry: an image, a name, an inner link given by a long id, a name and
 * an int type, and an outer link string. Every String getter returns an empty string in place of
 * null, and the numeric fields read 0 until set.
 */
package com.syrator.garylianglib.model;

public class LinkDto {

    /**
     * image : 图片地址
     * innerLinkId : 导航链接类型内部ID
     * innerLinkName : 导航内部链接名字
     * innerLinkType : 导航路径内外类型
     * name : 名字
     * outLinkSrc : 外部链接
     */

    private String image;
    /**
     * innerLinkId is a long and cannot be null, so an unset id shows as 0 rather than as missing.
     */
    private long innerLinkId;
    private String innerLinkName;
    /**
     * innerLinkType is a plain int, and nothing in this class picks between the inner and outer
     * link fields, so that choice is left to the caller.
     */
    private int innerLinkType;
    private String name;
    private String outLinkSrc;

    public String getImage() {
        return image == null ? "" : image;
    }

    public long getInnerLinkId() {
        return innerLinkId;
    }

    public String getInnerLinkName() {
        return innerLinkName == null ? "" : innerLinkName;
    }

    public int getInnerLinkType() {
        return innerLinkType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOutLinkSrc() {
        return outLinkSrc == null ? "" : outLinkSrc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInnerLinkId(long innerLinkId) {
        this.innerLinkId = innerLinkId;
    }

    public void setInnerLinkName(String innerLinkName) {
        this.innerLinkName = innerLinkName;
    }

    public void setInnerLinkType(int innerLinkType) {
        this.innerLinkType = innerLinkType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutLinkSrc(String outLinkSrc) {
        this.outLinkSrc = outLinkSrc;
    }
}
