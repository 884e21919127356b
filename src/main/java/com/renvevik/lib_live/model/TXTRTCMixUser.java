/*
 * Feeds TXTRTCLiveRoom.setMixConfig, which reads roomId only when isPK is true.
 */
package com.renvevik.lib_live.model;

/**
 * 参与混流的用户；roomId 为空表示本房间
 */
public class TXTRTCMixUser {
    public String roomId;
    public String userId;
}
