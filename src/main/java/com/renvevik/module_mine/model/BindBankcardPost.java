/*
 * Request body for binding a bank card. The constructor fills the card details, and the
 * verification code is added afterwards with setCode.
 */
package com.renvevik.module_mine.model;

public class BindBankcardPost {
    private String cardNo;
    private String code;
    private String openBank;
    private String openName;
    private String reservedPhone;

    /**
     * Leaves code null, so setCode must be called before sending if a code is required.
     */
    public BindBankcardPost(String cardNo, String openBank, String openName, String reservedPhone) {
        this.cardNo = cardNo;
        this.openBank = openBank;
        this.openName = openName;
        this.reservedPhone = reservedPhone;
    }

    public String getCardNo() {
        // Unlike getCode, this getter and the other card getters return the field unchanged, which
        // may be null.
        return cardNo;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getOpenName() {
        return openName;
    }

    public String getReservedPhone() {
        return reservedPhone;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCode(String code) {
        this.code = code;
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
}
