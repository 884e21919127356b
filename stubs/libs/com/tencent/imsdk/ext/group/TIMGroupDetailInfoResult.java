package com.tencent.imsdk.ext.group;

/**
 * Stand-in for the IM SDK's TIMGroupDetailInfoResult (Tencent Cloud IM, native code and Tencent's
 * cloud, which can't run on a JVM): one group's details as TIMGroupManager.getGroupInfo answers.
 */
public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {

    public TIMGroupDetailInfoResult(String groupId, String groupName, String groupIntroduction, String faceUrl, long memberNum) {
        super(groupId, groupName, groupIntroduction, faceUrl, memberNum);
    }
}
