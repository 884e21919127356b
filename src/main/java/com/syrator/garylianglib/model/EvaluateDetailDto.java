/*
 * Holds one evaluation record: content text, a level string, int mold and starLevel codes, a long
 * time and a list of label strings. The String and list getters return empty values in place of
 * null.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDetailDto {
    private String content;
    private String level;
    private int mold;
    /**
     * The setter puts no range on starLevel, and any int is kept.
     */
    private int starLevel;
    private long time;
    private List<String> labelList;

    public String getContent() {
        return content == null ? "" : content;
    }

    public List<String> getLabelList() {
        // The empty list returned for a null field is a new object on each call and is not stored,
        // so adding to it leaves this instance unchanged.
        return labelList == null ? new ArrayList<>() : labelList;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public int getMold() {
        return mold;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public long getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
