package com.tencent.trtc;

import java.util.ArrayList;

/**
 * Plain stand-in for the definitions of Tencent's TRTC SDK (native code and Tencent's cloud, which
 * can't run on a JVM): the constants and parameter types TXTRTCLiveRoom uses.
 */
public class TRTCCloudDef {

    public static final int TRTC_APP_SCENE_LIVE = 1;

    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static final int TRTC_VIDEO_RESOLUTION_640_360 = 108;
    public static final int TRTC_VIDEO_RESOLUTION_1280_720 = 112;

    /**
     * 进房参数
     */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public String strRoomId;
        public int role;
    }

    /**
     * 视频编码参数
     */
    public static class TRTCVideoEncParam {
        public int videoResolution;
    }

    /**
     * 混流中的一路画面
     */
    public static class TRTCMixUser {
        public String userId;
        public String roomId;
    }

    /**
     * 混流配置
     */
    public static class TRTCTranscodingConfig {
        public ArrayList<TRTCMixUser> mixUsers = new ArrayList<>();
    }
}
