/*
 * Holds one bound bank card record with card number, bank, holder name, reserved phone, times as
 * long values and an owner id. String getters return "" for null, and numeric fields read 0 when
 * unset.
 */
package com.renvevik.module_mine.model;

public class BankcardDto {
    private String cardNo;
    /**
     * createTime and delTime are longs stored as given; this class applies no unit or conversion.
     */
    private long createTime;
    private long delTime;
    private long id;
    private String openBank;
    private String openName;
    private String reservedPhone;
    private int status;
    /**
     * The snake_case name also carries through to the accessors getUser_id and setUser_id.
     */
    private long user_id;

    public String getCardNo() {
        // Returns the full stored string; this class does no masking or formatting of the card
        // number.
        return cardNo == null ? "" : cardNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDelTime() {
        return delTime;
    }

    public long getId() {
        return id;
    }

    public String getOpenBank() {
        return openBank == null ? "" : openBank;
    }

    public String getOpenName() {
        return openName == null ? "" : openName;
    }

    public String getReservedPhone() {
        return reservedPhone == null ? "" : reservedPhone;
    }

    public int getStatus() {
        return status;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDelTime(long delTime) {
        this.delTime = delTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setOpenName(String openName) {
        this.openName = openName;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
