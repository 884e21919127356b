/*
 * Holds one entry with its own id, name, level, parent and creation time, and its child entries as
 * a list of LevelListDto objects in next.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

public class LevelParentListDto {
    private long createTime;
    private long id;
    private int level;
    private String name;
    private int parent;
    private List<LevelListDto> next;

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<LevelListDto> getNext() {
        // A null next gives a new empty list that is not stored, so callers can loop over the
        // children without a null check.
        return next == null ? new ArrayList<>() : next;
    }

    public int getParent() {
        return parent;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(List<LevelListDto> next) {
        this.next = next;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }
}
