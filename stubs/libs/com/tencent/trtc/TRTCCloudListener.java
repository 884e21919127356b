package com.tencent.trtc;

/**
 * Plain stand-in for the event listener of Tencent's TRTC SDK (native code and Tencent's cloud,
 * which can't run on a JVM): the events TXTRTCLiveRoom handles. TRTCCloud's stand-in sends the
 * ones about this client (room entered and left, publishing started and stopped); the others come
 * from other users' streams, which no process here sends.
 */
public abstract class TRTCCloudListener {

    /**
     * @param result elapsed milliseconds when the room was entered, a negative error code otherwise
     */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onStartPublishing(int err, String errMsg) {
    }

    public void onStopPublishing(int err, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCaptureStopped(int reason) {
    }
}
