package com.syrator.garylianglib.model;

/**
 * One level of the grade tree (a class or a subject); selected is the screen's own mark.
 */
public class LevelListDto {
    private long id;
    private String name;
    private int level;
    private int parent;
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
