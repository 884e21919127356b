package com.syrator.garylianglib.model;

/**
 * A tag the server offers (evaluation tags, course tags); selected is the screen's own mark.
 */
public class TagDto {
    private long id;
    private String name;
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
