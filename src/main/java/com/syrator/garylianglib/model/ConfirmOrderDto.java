/*
 * Serializable holder for an order number, a double price and a long time; getOrderNo turns null
 * into an empty string, and price and time read 0 until set.
 */
package com.syrator.garylianglib.model;

import java.io.Serializable;

public class ConfirmOrderDto implements Serializable {
    private String orderNo;
    private double price;
    private long time;

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public double getPrice() {
        return price;
    }

    public long getTime() {
        return time;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
