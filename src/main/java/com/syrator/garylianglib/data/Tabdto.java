/*
 * Holds a tab's name and width, plus a tabCont count that is set separately and starts at zero;
 * getName returns an empty string instead of null, so callers can display it directly.
 */
package com.syrator.garylianglib.data;

public class Tabdto {

    private String name;
    private int width;
    private int tabCont;

    public Tabdto(String name, int width) {
        this.name = name;
        this.width = width;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getTabCont() {
        return tabCont;
    }

    public int getWidth() {
        return width;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabCont(int tabCont) {
        this.tabCont = tabCont;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
