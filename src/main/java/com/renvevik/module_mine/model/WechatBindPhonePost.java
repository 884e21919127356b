/*
 * Carries the mobile code and phone number for binding a WeChat account, with an optional invite
 * code; all three getters return "" in place of null.
 */
package com.renvevik.module_mine.model;

public class WechatBindPhonePost {
    private String inviteCode;
    private String mobileCode;
    private String phone;

    /**
     * Leaves inviteCode null, which getInviteCode reports as "" until setInviteCode is called.
     */
    public WechatBindPhonePost(String mobileCode, String phone) {
        this.mobileCode = mobileCode;
        this.phone = phone;
    }

    public String getInviteCode() {
        return inviteCode==null?"":inviteCode;
    }

    public String getMobileCode() {
        return mobileCode==null?"":mobileCode;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
