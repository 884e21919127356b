package com.renvevik.lib_live.manager;

import android.content.Context;

import com.renvevik.lib_live.listener.TRTCLiveRoomCallback;
import com.renvevik.lib_live.listener.TRTCLiveRoomDelegate;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 功能说明：直播房间
 */
public abstract class TRTCLiveRoom {
    /**
     * 获取实例
     *
     * @param context
     * @return
     */
    synchronized public static TRTCLiveRoom getInstance(Context context) {
        // Synchronized on the TRTCLiveRoom class, so concurrent calls are serialised here. The
        // instance itself comes from TRTCLiveRoomManager.getInstance(context), and callers drive
        // it only through this abstract API: setDelegate, login, setSelfProfile, enterRoom, the
        // preview, publish, play, audio and video switches, exitRoom and the message senders.
        return TRTCLiveRoomManager.getInstance(context);
    }

    /**
     * 设置直播房间委托事件
     *
     * @param delegate TRTCLiveRoomDelegate 提供直播房间相关事件的回调
     */
    public abstract void setDelegate(TRTCLiveRoomDelegate delegate);

    /**
     * 登录
     *
     * @param sdkAppId   应用标识
     * @param userId     用户ID
     * @param userSig    鉴权Token
     * @param config     房间配置
     * @param callback   事件回调
     */
    public abstract void login(int sdkAppId, String userId, String userSig,
                                 TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                                 TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 开启本地摄像头预览
     *
     * @param context     上下文
     * @param isFrontCamera true 前置摄像头 false 后置摄像头
     * @param enableAudioEvaluation true 开启音量提示 false 不开启
     * @param videoView   视频容器
     * @param callback
     */
    public abstract void startCameraPreview(Context context,
                                                    boolean isFrontCamera,
                                                    boolean enableAudioEvaluation,
                                                    TXCloudVideoView videoView,
                                                    TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 停止推流
     *
     * @param callback
     */
    public abstract void stopPublish(TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 设置个人信息
     *
     * @param userName  昵称
     * @param avatarUrl 头像
     * @param callback 事件回调
     */
    public abstract void setSelfProfile(String userName, String avatarUrl, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 停止本地预览
     */
    public abstract void stopCameraPreview();

    /**
     * 播放主播画面
     *
     * @param ownerUserId 房主ID
     * @param userId    用户ID
     * @param videoView 视频容器
     * @param callback  事件回调
     */
    public abstract void startPlay(String ownerUserId, String userId,
                                           TXCloudVideoView videoView,
                                           TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 发送信令指令
     *
     * @param code     指令
     * @param roomId   房间号
     * @param reason   说明
     * @param callback 事件回调
     */
    public abstract void sendRoomCustomMsg(int code, String roomId, String reason, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 进入房间
     *
     * @param roomId
     * @param groupId
     * @param callback
     */
    public abstract void enterRoom(int roomId, String groupId, TRTCLiveRoomCallback.ActionCallback callback);


    /**
     * 本地静音
     *
     * @param mute
     */
    public abstract void muteLocalAudio(boolean mute);

    /**
     * 关闭本地视频
     *
     * @param mute
     */
    public abstract void muteLocalVideo(boolean mute);

    /**
     * 远端静音
     *
     * @param mute
     */
    public abstract void muteAllRemoteAudio(boolean mute);

    /**
     * 开始推流
     *
     * @param streamId        streamId
     * @param interaction     interaction
     * @param callback        callback
     */
    public abstract void startPublish(String streamId, boolean interaction, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 离开房间
     *
     * @param groupId
     * @param callback
     */
    public abstract void exitRoom(String groupId, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * 发送信令自定义信息
     *
     * @param message
     * @param callback
     */
    public abstract void sendRoomCustomMsg(byte[] message, TRTCLiveRoomCallback.ActionCallback callback);
}
