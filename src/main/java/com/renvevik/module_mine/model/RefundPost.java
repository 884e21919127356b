/*
 * Request body for a refund, with an order number, remark, type and option id. Its two
 * constructors differ only in whether type is set, and optionId is filled only through
 * setOptionId.
 */
package com.renvevik.module_mine.model;

public class RefundPost {
    private String orderNo;
    /**
     * A primitive int, so it is 0 until setOptionId is called.
     */
    private int optionId;
    private String remark;
    private int type;

    /**
     * Leaves type at its default 0; use the three-argument constructor or setType for another
     * value.
     */
    public RefundPost(String orderNo, String remark) {
        this.orderNo = orderNo;
        this.remark = remark;
    }

    public int getOptionId() {
        return optionId;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getType() {
        return type;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Same as the two-argument constructor but also sets type, while optionId still stays 0.
     */
    public RefundPost(String orderNo, String remark, int type) {
        this.orderNo = orderNo;
        this.remark = remark;
        this.type = type;
    }
}
