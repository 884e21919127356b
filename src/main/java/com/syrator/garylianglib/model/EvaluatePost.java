/*
 * Collects the values of one evaluation to send: content, an order number, id, mold, starLevel,
 * type and labels given as IdBean objects. With only the default constructor, every value is
 * filled in through its setter.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePost {
    private String content;
    private long id;
    private int mold;
    private String orderNo;
    private int starLevel;
    private int type;
    /**
     * Labels here are IdBean entries, each with an id and a teacherId, rather than the plain
     * strings of EvaluateDetailDto.
     */
    private List<IdBean> labelList;

    public String getContent() {
        return content == null ? "" : content;
    }

    public long getId() {
        return id;
    }

    public List<IdBean> getLabelList() {
        // Returns a fresh empty list when none was set; labels are only kept once they are passed
        // to setLabelList.
        return labelList == null ? new ArrayList<>() : labelList;
    }

    public int getMold() {
        return mold;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabelList(List<IdBean> labelList) {
        this.labelList = labelList;
    }

    public void setMold(int mold) {
        this.mold = mold;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setType(int type) {
        this.type = type;
    }
}
