package com.renvevik.stubserver;

/**
 * A student account held by the server stand-in. Passwords are kept as the MD5 hex the app sends.
 * Money is in yuan: cashMoney is the usable balance, refundMoney refunds that can be withdrawn or
 * spent, freezeMoney what booked lessons hold.
 */
public class User {
    public long id;
    public String phone;
    public String password;
    public String payPassword;
    public String nickname;
    public String avatar;
    public int sex;
    public String constellation;
    public String openId;
    public String wechatName;
    public int inviteCode;
    public long invitedBy;
    public String auditorPhone;
    public double cashMoney;
    public double refundMoney;
    public double freezeMoney;
    public int haveStudyNum;
    public int surplusClassHourNum;
    public int logins;
    public String createTime;

    /** The personal info the app reads as UserInfoDto. */
    public Object info(State state) {
        return StubServer.map("id", id, "phone", phone == null ? "" : phone, "nickname", nickname, "avatar", avatar,
                "sex", sex, "constellation", constellation, "openId", openId, "wechatName", wechatName,
                "haveStudyNum", haveStudyNum, "surplusClassHourNum", surplusClassHourNum,
                "nonReadNum", state.unreadCount(this));
    }

    public double canPayMoney() {
        return cashMoney + refundMoney;
    }
}
