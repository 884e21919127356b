/*
 * Bundles the String fields of one payment request (app id, nonce, package, partner id, pay
 * number, prepay id, signature and timestamp) as a mutable bean. Each getter returns an empty
 * string in place of null, so the values can be read or passed on without null checks.
 */
package com.syrator.garylianglib.model;

public class WeChatPayDto {
    private String appid;
    private String noncestr;
    private String packages;
    private String partnerid;
    private String payNo;
    private String prepayid;
    private String sign;
    /**
     * The timestamp is kept as text exactly as set; nothing here parses or validates it.
     */
    private String timestamp;

    public String getAppid() {
        // An unset field reads as "", so a missing value looks the same as an empty one to
        // anything reading it.
        return appid == null ? "" : appid;
    }

    public String getNoncestr() {
        return noncestr == null ? "" : noncestr;
    }

    public String getPackages() {
        return packages == null ? "" : packages;
    }

    public String getPartnerid() {
        return partnerid == null ? "" : partnerid;
    }

    public String getPayNo() {
        return payNo == null ? "" : payNo;
    }

    public String getPrepayid() {
        return prepayid == null ? "" : prepayid;
    }

    /**
     * The signature is stored as given; this class neither computes nor verifies it.
     */
    public String getSign() {
        return sign == null ? "" : sign;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * Setters keep nulls; only the getters replace them.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
