/*
 * One selectable reason entry with an id, an integer rank and the reason text, returned as "" when
 * null.
 */
package com.renvevik.module_mine.model;

public class ReasonOptionDto {

    private long id;
    /**
     * Stored as given; nothing here sorts entries by rank.
     */
    private int rank;
    private String reason;

    public long getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
