/*
 * A plain bean with a getter and setter per field, holding one demand's text, channel, class time
 * and creation time plus the list of responding teachers. Nothing is checked or copied.
 */
package com.renvevik.module_home.model;

import com.syrator.garylianglib.model.TeacherDto;

import java.io.Serializable;
import java.util.List;

/**
 * A demand with the teachers that offered to take it (studentDemand/detail).
 */
public class DemandDetailDto implements Serializable {
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String channel;
    private String classTime;
    private String demand;
    private String createTime;
    /**
     * Null until setTeachers is called, so callers must check before iterating. Java serialization
     * of this object also requires the List and its TeacherDto elements to be serializable.
     */
    private List<TeacherDto> teachers;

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

    public List<TeacherDto> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherDto> teachers) {
        this.teachers = teachers;
    }
}
