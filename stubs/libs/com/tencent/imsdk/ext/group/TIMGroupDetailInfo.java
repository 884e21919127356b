package com.tencent.imsdk.ext.group;

/**
 * Stand-in for the IM SDK's TIMGroupDetailInfo (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the group fields FJTIMMager reads.
 */
public class TIMGroupDetailInfo {
    private final String groupId;
    private final String groupName;
    private final String groupIntroduction;
    private final String faceUrl;
    private final long memberNum;

    public TIMGroupDetailInfo(String groupId, String groupName, String groupIntroduction, String faceUrl, long memberNum) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIntroduction = groupIntroduction;
        this.faceUrl = faceUrl;
        this.memberNum = memberNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getMemberNum() {
        return memberNum;
    }

    @Override
    public String toString() {
        return "TIMGroupDetailInfo{groupId=" + groupId + ", groupName=" + groupName + ", memberNum=" + memberNum + "}";
    }
}
