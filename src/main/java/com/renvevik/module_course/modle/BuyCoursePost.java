/*
 * Collects the fields of a course purchase: class hours, duration, effective time and type as
 * ints, teacher and ticket ids as longs, and three prices kept as strings. The class is
 * Serializable and every field is a primitive or a String, so Java serialization can write the
 * whole object with no further work. The string getters return an empty string for null, while
 * numeric fields stay 0 until set.
 */
package com.renvevik.module_course.modle;

import java.io.Serializable;

public class BuyCoursePost implements Serializable {

    private int classHour;
    private int duration;
    private int effectiveTime;
    /**
     * Prices are stored as text, not numbers, so any arithmetic on them needs parsing first.
     */
    private String payPrice;
    private String price;

    private long teacherId;
    private long ticketId;
    private String ticketPrice;
    private int type;

    public int getClassHour() {
        return classHour;
    }

    public int getDuration() {
        return duration;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public String getPayPrice() {
        return payPrice == null ? "" : payPrice;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public long getTicketId() {
        return ticketId;
    }

    public String getTicketPrice() {
        return ticketPrice == null ? "" : ticketPrice;
    }

    public int getType() {
        return type;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
