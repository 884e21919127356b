package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMUserProfile (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): a user's nickname and avatar as TIMFriendshipManager keeps them.
 */
public class TIMUserProfile {
    private final String identifier;
    String nickName = "";
    String faceUrl = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
