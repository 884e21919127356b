package com.renvevik.lib_live.listener;

/**
 * These callbacks identify users by id strings only, whereas TRTCLiveRoomDelegate passes
 * TRTCLiveUserInfo objects.
 */
public interface ITXTRTCLiveRoomDelegate {
    void onScreenCaptureStarted();
    /**
     * 屏幕录制停止的回调
     * @param reason 停止原因
     */
    void onScreenCaptureStopped(int reason);

    void onAnchorJoined(String userId);
    void onUserEnter(String userId);
    void onUserExit(String userId);
    void onUserRemoved(String userId);

    void onStatusChanged(String userId, int status);
    void onMicStatusChanged(String userId, boolean hasAudio);
    void onVideoStatusChanged(String userId, boolean hasVideo);
}
