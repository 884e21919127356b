/*
 * Groups the plain data holders a live room passes around: the config chosen at setup, a room's
 * description and one user. All fields are public and mutable, and nothing checks their values.
 */
package com.renvevik.lib_live.model;

/**
 * 直播房间的数据结构：房间配置、房间信息、用户信息。
 */
public class TRTCLiveRoomDef {

    /**
     * 房间配置
     */
    public static final class TRTCLiveRoomConfig {
        /**
         * true：先以 CDN 播放，推流时才进入 TRTC 房间；false：直接进入 TRTC 房间
         */
        public boolean useCDNFirst;
        /**
         * CDN 播放域名，拼出 域名/流ID.flv
         */
        public String cdnPlayDomain;

        /**
         * Only the config has a constructor, and it takes both fields, so a config starts with its
         * CDN mode and domain set together.
         */
        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }

    /**
     * 房间信息
     */
    public static final class TRTCLiveRoomInfo {
        /**
         * Every field is public with no constructor; ints start at 0 and strings at null until a
         * caller fills them.
         */
        public String roomId;
        public String roomName;
        public String ownerId;
        public String ownerName;
        public String coverUrl;
        public String streamUrl;
        public int roomStatus;
        public int memberCount;
    }

    /**
     * 用户信息
     */
    public static final class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
