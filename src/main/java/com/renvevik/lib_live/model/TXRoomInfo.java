/*
 * Holds a room's description in public fields, the same set as TRTCLiveRoomDef.TRTCLiveRoomInfo.
 */
package com.renvevik.lib_live.model;

/**
 * IM 群组中的房间信息
 */
public class TXRoomInfo {
    public String roomId;
    public String roomName;
    public String ownerId;
    public String ownerName;
    public String coverUrl;
    public String streamUrl;
    public int roomStatus;
    public int memberCount;
}
