/*
 * Describes one withdrawal record: card, bank, order number, remark, amount, creation time,
 * enchashment and status. String getters return "" for null fields, while the numeric fields come
 * back as stored and read 0 when never set.
 */
package com.renvevik.module_mine.model;

public class WithdrawRecordDto {
    private String cardNo;
    /**
     * Amount kept as a double, so it carries the usual binary floating-point rounding.
     */
    private double cashPrice;
    /**
     * A long, so large time values fit without overflow.
     */
    private long createTime;
    private int enchashment;
    private String nickName;
    private String openBank;
    private String orderNo;
    private String remark;
    /**
     * Integer status code, returned unchanged by getStatus.
     */
    private int status;

    public String getCardNo() {
        return cardNo==null?"":cardNo;
    }

    public double getCashPrice() {
        return cashPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEnchashment() {
        return enchashment;
    }

    public String getNickName() {
        return nickName==null?"":nickName;
    }

    public String getOpenBank() {
        return openBank==null?"":openBank;
    }

    public String getOrderNo() {
        return orderNo==null?"":orderNo;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public int getStatus() {
        return status;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCashPrice(double cashPrice) {
        this.cashPrice = cashPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnchashment(int enchashment) {
        this.enchashment = enchashment;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
