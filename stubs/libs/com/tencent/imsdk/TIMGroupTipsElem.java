package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMGroupTipsElem (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the tip that a member joined or quit a group.
 */
public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final TIMUserProfile opUserInfo;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, TIMUserProfile opUserInfo) {
        this.tipsType = tipsType;
        this.opUserInfo = opUserInfo;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public TIMUserProfile getOpUserInfo() {
        return opUserInfo;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
