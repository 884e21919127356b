/*
 * Declares callbacks for screen capture start and stop, remote anchor entry and exit, stream
 * availability, the first video frame, and each user's audio and video availability. Each user
 * callback is keyed by user id.
 */
package com.renvevik.lib_live.listener;

public interface ITXTRTCLiveRoomDelegate {
    void onScreenCaptureStarted();
    /**
     * 屏幕录制停止的回调
     * @param reason 停止原因
     */
    void onScreenCaptureStopped(int reason);

    void onTRTCAnchorEnter(String userId);
    void onTRTCStreamAvailable(String userId);
    void onTRTCStreamUnavailable(String userId);
    void onTRTCAnchorExit(String userId);

    void onFirstVideoFrame(String userId, int width);
    void onUserAudioAvailable(String userId, boolean available);
    void onUserVideoAvailable(String userId, boolean available);
}
