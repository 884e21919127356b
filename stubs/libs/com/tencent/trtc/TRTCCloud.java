package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plain stand-in for TRTCCloud, the room of Tencent's real-time audio and video SDK (native code,
 * camera, microphone and Tencent's cloud, which can't run on a JVM): the members TXTRTCLiveRoom
 * calls. It keeps this client's room state and answers entering, leaving and publishing through
 * the listener on the main thread, as the SDK does; camera, microphone, codec and the streams of
 * others are not rebuilt, so the media calls change nothing.
 */
public class TRTCCloud {

    private static TRTCCloud sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener mListener;
    private boolean mInRoom;
    private int mRole;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    /**
     * Enters when the user, sig and room are given (the app id names the app to Tencent's cloud,
     * which is not here); onEnterRoom reports the result.
     */
    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        final boolean valid = params != null && !TextUtils.isEmpty(params.userId)
                && !TextUtils.isEmpty(params.userSig) && !TextUtils.isEmpty(params.strRoomId);
        if (valid) {
            mInRoom = true;
            mRole = params.role;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onEnterRoom(valid ? 1 : -1);
                }
            }
        });
    }

    public void exitRoom() {
        mInRoom = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onExitRoom(0);
                }
            }
        });
    }

    public void switchRole(int role) {
        mRole = role;
    }

    /**
     * Only an anchor in a room publishes; onStartPublishing reports the result.
     */
    public void startPublishing(String streamId, int streamType) {
        final boolean ok = mInRoom && mRole == TRTCCloudDef.TRTCRoleAnchor && !TextUtils.isEmpty(streamId);
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onStartPublishing(ok ? 0 : -1, ok ? "" : "not an anchor in a room");
                }
            }
        });
    }

    public void stopPublishing() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onStopPublishing(0, "");
                }
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopAllRemoteView() {
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
