package com.syrator.garylianglib.widget.cusview.pickview;

/**
 * One choice of a PickValueView: content is what the wheel shows; id, reason and rank come from
 * the server's reason lists.
 */
public class PickValueBean {

    private int id;
    private String reason;
    private int rank;
    private String content;

    public PickValueBean() {
    }

    public PickValueBean(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return getContent();
    }
}
