/*
 * Carries the values of one appointment request: a channel id, a teacher id, two int codes and a
 * list of AppointTimeBean time entries. Every value is given to the constructor and can be
 * replaced later through a setter.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

public class AppointPost {
    private long channelId;
    private int subscribeType;
    private long teacherId;
    private int type;
    private List<AppointTimeBean> time;

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list also
     * show up here.
     */
    public AppointPost(long channelId, int subscribeType, long teacherId,int type, List<AppointTimeBean> time) {
        this.channelId = channelId;
        this.subscribeType = subscribeType;
        this.teacherId = teacherId;
        this.type = type;
        this.time = time;
    }

    public long getChannelId() {
        return channelId;
    }

    public int getSubscribeType() {
        return subscribeType;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public List<AppointTimeBean> getTime() {
        // For a null list this returns a new empty list on each call, and items added to it are
        // not kept in this object.
        return time == null ? new ArrayList<>() : time;
    }

    public int getType() {
        return type;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setSubscribeType(int subscribeType) {
        this.subscribeType = subscribeType;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTime(List<AppointTimeBean> time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
