/*
 * Holds the two classroom panel flags kept as json in the group introduction; a new instance
 * starts with both at 0.
 */
package com.renvevik.lib_live.model;

/**
 * 课堂面板状态，以 json 存在群简介中
 */
public class IMCustomPanelDto {
    /**
     * 1：老师画面全屏
     */
    private int stuFullScreen;
    /**
     * 1：有旁听
     */
    private int isHadAudit;

    public int getStuFullScreen() {
        return stuFullScreen;
    }

    public void setStuFullScreen(int stuFullScreen) {
        this.stuFullScreen = stuFullScreen;
    }

    public int getIsHadAudit() {
        return isHadAudit;
    }

    public void setIsHadAudit(int isHadAudit) {
        this.isHadAudit = isHadAudit;
    }
}
