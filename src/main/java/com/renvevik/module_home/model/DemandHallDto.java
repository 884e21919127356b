package com.renvevik.module_home.model;

import java.io.Serializable;

/**
 * One demand of the demand hall list (studentDemand/findAllByPage): the subject it is for, the
 * class time and text the student gave, when it was published and how many teachers offered.
 */
public class DemandHallDto implements Serializable {
    private long id;
    private String channel;
    private String classTime;
    private String demand;
    private String createTime;
    private int teacherNum;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTeacherNum() {
        return teacherNum;
    }

    public void setTeacherNum(int teacherNum) {
        this.teacherNum = teacherNum;
    }
}
