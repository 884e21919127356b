/*
 * Holds three int values. audition and compensate start at 1 and formal starts at 0, until their
 * setters replace them.
 */
package com.renvevik.module_course.modle;

public class SubscribetypeDTO {

    private int audition = 1;
    private int compensate = 1;
    private int formal;

    public int getAudition() {
        return audition;
    }

    public int getCompensate() {
        return compensate;
    }

    public int getFormal() {
        return formal;
    }

    public void setAudition(int audition) {
        this.audition = audition;
    }

    public void setCompensate(int compensate) {
        this.compensate = compensate;
    }

    public void setFormal(int formal) {
        this.formal = formal;
    }
}
