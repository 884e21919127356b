/*
 * Serializable holder for two long values, an id and a teacherId.
 */
package com.syrator.garylianglib.model;

import java.io.Serializable;

public class IdBean implements Serializable {
    private long id;
    private long teacherId;

    public IdBean() {
    }

    public long getId() {
        return id;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Sets only id; teacherId stays 0 unless setTeacherId is called afterwards.
     */
    public IdBean(long id) {
        this.id = id;
    }
}
