/*
 * Carries a single order number given to the constructor; getOrderNo returns an empty string if it
 * is null.
 */
package com.syrator.garylianglib.model;

public class OrderNoPost {
    private String orderNo;

    public OrderNoPost(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
