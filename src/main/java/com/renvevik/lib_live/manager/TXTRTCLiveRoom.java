/*
 * Wraps one shared TRTCCloud: the lazily created instance needs init before any other call,
 * because every method uses the TRTCCloud set there, and setMixConfig uses the user ID stored by
 * enterRoom. Requests answered later by TRTC events (enter, exit, publish, stop publish) park
 * their callback in a field; the matching listener method fires it once and clears it, so a second
 * request made before the event replaces the first callback, which then never runs. All other TRTC
 * events go to the delegate and are dropped while none is set.
 */
package com.renvevik.lib_live.manager;

import android.content.Context;

import com.renvevik.lib_live.listener.ITXTRTCLiveRoomDelegate;
import com.renvevik.lib_live.listener.base.TXCallback;
import com.renvevik.lib_live.model.TXTRTCMixUser;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.List;

/**
 * 功能说明：TRTC 房间。进退房、本地预览与推流、播放远端画面、混流，并把 TRTC 的事件转给
 * ITXTRTCLiveRoomDelegate。进房时是观众，推流时切成主播，停止推流后切回观众。
 */
public class TXTRTCLiveRoom extends TRTCCloudListener {

    private static TXTRTCLiveRoom instance;

    public static synchronized TXTRTCLiveRoom getInstance() {
        if (instance == null) {
            instance = new TXTRTCLiveRoom();
        }
        return instance;
    }

    /**
     * Set only by init; null until then.
     */
    private TRTCCloud mTRTCCloud;
    private ITXTRTCLiveRoomDelegate mDelegate;
    /**
     * Each of these four holds the callback of a pending request until its listener method runs
     * and clears it.
     */
    private TXCallback mEnterRoomCallback;
    private TXCallback mExitRoomCallback;
    private TXCallback mPublishCallback;
    private TXCallback mStopPublishCallback;
    /**
     * The user ID from the last enterRoom; setMixConfig puts it first among the mixed users.
     */
    private String mUserId;

    public void init(Context context) {
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        // Registers this object for TRTC events; without it none of the overrides below would be
        // called.
        mTRTCCloud.setListener(this);
    }

    public void setDelegate(ITXTRTCLiveRoomDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 进入 TRTC 房间
     *
     * @param sdkAppId 应用标识
     * @param roomId   房间号
     * @param userId   用户ID
     * @param userSig  鉴权Token
     * @param role     进房角色，TRTCRoleAnchor 或 TRTCRoleAudience
     * @param callback 进房结果
     */
    public void enterRoom(int sdkAppId, String roomId, String userId, String userSig, int role, TXCallback callback) {
        // The callback is stored, not called; the result arrives later in onEnterRoom.
        mEnterRoomCallback = callback;
        mUserId = userId;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.strRoomId = roomId;
        params.userId = userId;
        params.userSig = userSig;
        params.role = role;
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    public void exitRoom(TXCallback callback) {
        mExitRoomCallback = callback;
        mTRTCCloud.exitRoom();
    }

    public void startCameraPreview(Context context, boolean isFrontCamera, boolean enableAudioEvaluation,
                                   TXCloudVideoView videoView, TXCallback callback) {
        // 300 asks for volume reports every 300 ms; 0 turns them off.
        mTRTCCloud.enableAudioVolumeEvaluation(enableAudioEvaluation ? 300 : 0);
        mTRTCCloud.startLocalPreview(isFrontCamera, videoView);
        if (callback != null) {
            // Success is reported at once with code 0, as startLocalPreview gives no result here
            // to check.
            callback.onCallback(0, "start camera preview success.");
        }
    }

    public void stopCameraPreview() {
        mTRTCCloud.stopLocalPreview();
    }

    /**
     * 切成主播并推流
     *
     * @param streamId 流ID
     * @param isHD     true 720p，false 360p
     * @param callback 推流结果
     */
    public void startPublish(String streamId, boolean isHD, TXCallback callback) {
        mPublishCallback = callback;
        // Encoder settings go in before the switch to anchor and the start of audio and
        // publishing; isHD true picks 1280x720, false 640x360.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = isHD ? TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720 : TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360;
        mTRTCCloud.setVideoEncoderParam(encParam);
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTRTCCloud.startLocalAudio();
        // Publishes the big stream under streamId; the result reaches the stored callback through
        // onStartPublishing.
        mTRTCCloud.startPublishing(streamId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    public void stopPublish(TXCallback callback) {
        mStopPublishCallback = callback;
        // Undoes startPublish in reverse order: audio, publishing, then back to audience; the
        // result comes through onStopPublishing.
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopPublishing();
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
    }

    public void muteLocalAudio(boolean mute) {
        mTRTCCloud.muteLocalAudio(mute);
    }

    public void muteLocalVideo(boolean mute) {
        mTRTCCloud.muteLocalVideo(mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        mTRTCCloud.muteAllRemoteAudio(mute);
    }

    /**
     * 播放房间内用户的画面
     *
     * @param ownerId  房主ID
     * @param userId   用户ID
     * @param view     视频容器
     * @param callback 结果
     */
    public void startPlay(String ownerId, String userId, TXCloudVideoView view, TXCallback callback) {
        // Success is reported right after startRemoteView, whatever happens to the stream later.
        mTRTCCloud.startRemoteView(userId, view);
        if (callback != null) {
            callback.onCallback(0, "start play success.");
        }
    }

    public void stopAllPlay() {
        mTRTCCloud.stopAllRemoteView();
    }

    /**
     * 设置混流：自己的画面之外混入 userList 里的画面；userList 为 null 时取消混流
     *
     * @param userList 混入的用户，roomId 为空表示本房间
     * @param isPK     true 时混入的用户来自其他房间
     */
    public void setMixConfig(List<TXTRTCMixUser> userList, boolean isPK) {
        // null clears any earlier mix; an empty list still builds a config that mixes only this
        // user.
        if (userList == null) {
            mTRTCCloud.setMixTranscodingConfig(null);
            return;
        }
        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        TRTCCloudDef.TRTCMixUser selfUser = new TRTCCloudDef.TRTCMixUser();
        selfUser.userId = mUserId;
        config.mixUsers.add(selfUser);
        for (TXTRTCMixUser user : userList) {
            TRTCCloudDef.TRTCMixUser mixUser = new TRTCCloudDef.TRTCMixUser();
            mixUser.userId = user.userId;
            // Example: users a and b with isPK false give mixUsers [self, a, b] with every roomId
            // null, all from this room; with isPK true, a and b keep the roomId they carry.
            mixUser.roomId = isPK ? user.roomId : null;
            config.mixUsers.add(mixUser);
        }
        mTRTCCloud.setMixTranscodingConfig(config);
    }

    @Override
    public void onEnterRoom(long result) {
        if (mEnterRoomCallback != null) {
            // A positive result means the room was entered and becomes code 0; any other value is
            // passed on as the code. Example: 850 gives (0, enter room success.), -1 gives (-1,
            // enter room fail.).
            mEnterRoomCallback.onCallback(result > 0 ? 0 : (int) result,
                    result > 0 ? "enter room success." : "enter room fail.");
            mEnterRoomCallback = null;
        }
    }

    @Override
    public void onExitRoom(int reason) {
        if (mExitRoomCallback != null) {
            // Every reason is reported as code 0 with a success message.
            mExitRoomCallback.onCallback(0, "exit room success.");
            mExitRoomCallback = null;
        }
    }

    @Override
    public void onStartPublishing(int err, String errMsg) {
        if (mPublishCallback != null) {
            // On err 0 the class's own success text replaces errMsg; otherwise TRTC's message goes
            // through unchanged.
            mPublishCallback.onCallback(err, err == 0 ? "start publish success." : errMsg);
            mPublishCallback = null;
        }
    }

    @Override
    public void onStopPublishing(int err, String errMsg) {
        if (mStopPublishCallback != null) {
            mStopPublishCallback.onCallback(err, err == 0 ? "stop publish success." : errMsg);
            // Cleared after use, as in the other result callbacks, so a repeated event cannot fire
            // it twice.
            mStopPublishCallback = null;
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (mDelegate != null) {
            // Every remote user entering is reported to the delegate as an anchor entering.
            mDelegate.onTRTCAnchorEnter(userId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (mDelegate != null) {
            mDelegate.onTRTCAnchorExit(userId);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        if (mDelegate != null) {
            // The delegate hears each change twice: first the stream-specific call, then
            // onUserVideoAvailable with the flag.
            if (available) {
                mDelegate.onTRTCStreamAvailable(userId);
            } else {
                mDelegate.onTRTCStreamUnavailable(userId);
            }
            mDelegate.onUserVideoAvailable(userId, available);
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (mDelegate != null) {
            mDelegate.onUserAudioAvailable(userId, available);
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (mDelegate != null) {
            // Only userId and width go on; streamType and height are not passed.
            mDelegate.onFirstVideoFrame(userId, width);
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (mDelegate != null) {
            mDelegate.onScreenCaptureStarted();
        }
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (mDelegate != null) {
            mDelegate.onScreenCaptureStopped(reason);
        }
    }
}
