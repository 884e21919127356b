/*
 * Wraps a single boolean flag, false unless setIsInviteCode sets it.
 */
package com.renvevik.module_mine.model;

public class WechatCodeDto {
    private boolean isInviteCode;

    public boolean isIsInviteCode() {
        return isInviteCode;
    }

    public void setIsInviteCode(boolean isInviteCode) {
        this.isInviteCode = isInviteCode;
    }
}
