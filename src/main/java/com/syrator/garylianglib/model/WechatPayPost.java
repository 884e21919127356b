/*
 * Wraps a single order number, set at construction or later, whose getter returns "" in place of
 * null.
 */
package com.syrator.garylianglib.model;

public class WechatPayPost {
    /**
     * orderNo：订单号
     */
    private String orderNo;

    public WechatPayPost(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
