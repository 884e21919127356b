/*
 * Holds one price option: an int classHour with a separate text form in classHourStr, an int
 * effectiveTime and a double price.
 */
package com.syrator.garylianglib.model;

public class PriceListBean {
    private int classHour;
    /**
     * classHourStr is stored apart from classHour, so setting one does not update the other; only
     * this getter turns null into an empty string.
     */
    private String classHourStr;
    private int effectiveTime;
    private double price;

    public int getClassHour() {
        return classHour;
    }

    public String getClassHourStr() {
        return classHourStr == null ? "" : classHourStr;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public double getPrice() {
        return price;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setClassHourStr(String classHourStr) {
        this.classHourStr = classHourStr;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
