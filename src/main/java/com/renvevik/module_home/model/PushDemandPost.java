package com.renvevik.module_home.model;

import com.syrator.garylianglib.model.IdBean;

import java.io.Serializable;

/**
 * Body of studentDemand/add: the chosen subject as {"id": subjectId}, the class time and the demand
 * text.
 */
public class PushDemandPost implements Serializable {
    private IdBean channel;
    private String classTime;
    private String demand;

    public IdBean getChannel() {
        return channel;
    }

    public void setChannel(IdBean channel) {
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
}
