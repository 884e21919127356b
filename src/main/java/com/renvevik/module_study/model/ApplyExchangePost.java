/*
 * Holds the fields of one request about a record: a record id, a type code, a channel id, a class
 * time and a reason. Three constructors take three different field sets. Any field a constructor
 * does not take stays at 0 or null until a setter fills it.
 */
package com.renvevik.module_study.model;

import com.syrator.garylianglib.model.AppointTimeBean;

public class ApplyExchangePost {
    private long recordId;
    private int type;
    private long channelId;
    private AppointTimeBean classTimeDTO;
    private String reason;

    /**
     * Leaves type and channelId at 0 and classTimeDTO null.
     */
    public ApplyExchangePost(String reason, long recordId) {
        this.reason = reason;
        this.recordId = recordId;
    }

    public ApplyExchangePost(long channelId, AppointTimeBean classTimeDTO, String reason, long recordId, int type) {
        this.channelId = channelId;
        this.classTimeDTO = classTimeDTO;
        this.reason = reason;
        this.recordId = recordId;
        this.type = type;
    }

    public ApplyExchangePost(long recordId, int type) {
        this.recordId = recordId;
        this.type = type;
    }

    public long getChannelId() {
        return channelId;
    }

    public AppointTimeBean getClassTimeDTO() {
        return classTimeDTO;
    }

    public String getReason() {
        // A null reason reads back as an empty string, though the field itself stays null.
        return reason != null ? reason : "";
    }

    public long getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setClassTimeDTO(AppointTimeBean classTimeDTO) {
        this.classTimeDTO = classTimeDTO;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
