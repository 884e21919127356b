/*
 * Describes a class package with a duration, a type, a double price and a list of PriceListBean
 * entries. The list getter returns a fresh empty ArrayList when no list has been set.
 */
package com.renvevik.module_course.modle;

import com.syrator.garylianglib.model.PriceListBean;

import java.util.ArrayList;
import java.util.List;

public class ClassPackageDto {

    private int duration;
    private double price;
    private List<PriceListBean> priceList;
    private int type;

    public int getDuration() {
        return duration;
    }

    public double getPrice() {
        return price;
    }

    public List<PriceListBean> getPriceList() {
        // That empty list is not stored, so anything added to it leaves priceList still null.
        return priceList == null ? new ArrayList<>() : priceList;
    }

    public int getType() {
        return type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public void setType(int type) {
        this.type = type;
    }

}
