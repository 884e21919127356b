/*
 * Holds a double amount, a long id, an int type and a boolean select flag, each with a plain
 * getter and setter.
 */
package com.syrator.garylianglib.model;

public class CouponListDto {
    private double amount;
    private long id;
    private int type;
    /**
     * select starts false and only changes through setSelect, so an entry can be marked chosen in
     * place.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public double getAmount() {
        return amount;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
