/*
 * Serializable holder for a time string, an int timeLocation and a year string, used as one
 * element of the time list in AppointPost.
 */
package com.syrator.garylianglib.model;

import java.io.Serializable;

public class AppointTimeBean implements Serializable {
    private String time;
    private int timeLocation;
    private String year;

    /**
     * Null arguments are stored unchanged; only the getters turn a null time or year into an empty
     * string.
     */
    public AppointTimeBean(String time, int timeLocation, String year) {
        this.time = time;
        this.timeLocation = timeLocation;
        this.year = year;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public int getTimeLocation() {
        return timeLocation;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeLocation(int timeLocation) {
        this.timeLocation = timeLocation;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
