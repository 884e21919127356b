/*
 * Holds a tag's text, a selected flag and an integer type. The four constructors each set only
 * some of these, leaving the rest at null, false or 0.
 */
package com.renvevik.module_course.modle;

public class BaseTagDto {

    /**
     * This field is public, so direct reads can see null; only getContent maps null to an empty
     * string.
     */
    public String content;
    public boolean select;
    private int type;

    public BaseTagDto() {}

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BaseTagDto(String content) {
        this.content = content;
    }

    public BaseTagDto(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public BaseTagDto(boolean select) {
        this.select = select;
    }
}
