/*
 * Holds a channel id, school type, sex, name, a list of label ids, a list of appointment times and
 * a three-state teacher flag. The string and list getters return an empty value for null. Each
 * empty list is new and never kept, so items added to it are lost.
 */
package com.renvevik.module_course.modle;

import com.syrator.garylianglib.model.AppointTimeBean;
import com.syrator.garylianglib.model.IdBean;

import java.util.ArrayList;
import java.util.List;

public class CourseTeacherPost {
    private long channelId;

    /**
     * This boxed Boolean stays null until set, which gives it three states. getTeacher returns it
     * unchanged, null included, so unboxing that result into a boolean throws a
     * NullPointerException.
     */
    private Boolean isTeacher = null;
    private int schoolType;
    private int sex;
    private List<IdBean> labelList;

    private List<AppointTimeBean> time;
    private String name;

    public long getChannelId() {
        return channelId;
    }

    public List<IdBean> getLabelList() {
        return labelList == null ? new ArrayList<>() : labelList;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public int getSex() {
        return sex;
    }

    public Boolean getTeacher() {
        return isTeacher;
    }

    public List<AppointTimeBean> getTime() {
        return time == null ? new ArrayList<>() : time;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setLabelList(List<IdBean> labelList) {
        this.labelList = labelList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTeacher(Boolean teacher) {
        isTeacher = teacher;
    }

    public void setTime(List<AppointTimeBean> time) {
        this.time = time;
    }

}
