/*
 * Holds an order number and a payment password, set by the constructor or the setters. Both
 * getters return an empty string in place of null, so callers never receive null from them.
 */
package com.renvevik.module_course.modle;

public class BalancePayPost {

    private String orderNo;
    private String payPassword;

    public BalancePayPost(String orderNo, String payPassword) {
        this.orderNo = orderNo;
        this.payPassword = payPassword;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getPayPassword() {
        return payPassword == null ? "" : payPassword;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
