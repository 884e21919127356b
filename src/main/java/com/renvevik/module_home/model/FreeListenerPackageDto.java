/*
 * A plain serializable bean carrying the audition package's class hours, duration, effective time,
 * price, remaining count, status and hint text. It has one getter and setter per field and no
 * checks.
 */
package com.renvevik.module_home.model;

import java.io.Serializable;

/**
 * The audition class-hour package (classHourPackage/one). count is how many purchases of it are
 * left today; status 0 means the free lesson can still be taken.
 */
public class FreeListenerPackageDto implements Serializable {
    private long id;
    private int classHour;
    private int duration;
    private int effectiveTime;
    /**
     * Kept as a double, so values like 0.1 are not exact; round or format before displaying or
     * comparing prices.
     */
    private double price;
    private int count;
    /**
     * An int that starts at 0, so an instance whose status was never set reads as 0, which the
     * class comment treats as the free lesson still being available.
     */
    private int status;
    /**
     * Null until setHint is called.
     */
    private String hint;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getClassHour() {
        return classHour;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
