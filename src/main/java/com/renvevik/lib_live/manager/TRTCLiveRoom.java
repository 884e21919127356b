package com.renvevik.lib_live.manager;

import android.content.Context;

import com.renvevik.lib_live.listener.TRTCLiveRoomCallback$ActionCallback;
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
        // it only through this abstract API: setDelegate, onLogin, onInitWithTXCloudVideoView,
        // onCreateRoom, the preview, audio and video switches, exitRoom and the message senders.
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
    public abstract void onLogin(int sdkAppId, String userId, String userSig,
                                 TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                                 TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 初始化音视频能力
     *
     * @param context     上下文
     * @param enableAudio true 开启音频 false 不开启音频
     * @param enableVideo true 开启视频 false 不开启视频
     * @param videoView   视频容器
     * @param callback
     */
    public abstract void onInitWithTXCloudVideoView(Context context,
                                                    boolean enableAudio,
                                                    boolean enableVideo,
                                                    TXCloudVideoView videoView,
                                                    TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 登出
     *
     * @param callback
     */
    public abstract void onLogout(TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 创建直播间
     *
     * @param roomId   房间号
     * @param roomInfo 房间信息
     * @param callback 事件回调
     */
    public abstract void onCreateRoom(String roomId, String roomInfo, TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 停止本地预览
     */
    public abstract void stopLocalPreview();

    /**
     * 开启本地预览
     *
     * @param userId    用户ID
     * @param cameraId  cameraId
     * @param videoView 视频容器
     * @param callback  事件回调
     */
    public abstract void startLocalPreview(String userId, String cameraId,
                                           TXCloudVideoView videoView,
                                           TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 离开房间
     *
     * @param code     退出类型
     * @param roomId   房间号
     * @param reason   原因
     * @param callback 事件回调
     */
    public abstract void exitRoom(int code, String roomId, String reason, TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 设置喊话状态
     *
     * @param speakStatus
     * @param roomId
     * @param callback
     */
    public abstract void updateIsSpeak(int speakStatus, String roomId, TRTCLiveRoomCallback$ActionCallback callback);


    /**
     * 设置本地音频状态
     *
     * @param startLocalAudio
     */
    public abstract void startLocalAudio(boolean startLocalAudio);

    /**
     * 设置本地视频状态
     *
     * @param startLocalVideo
     */
    public abstract void startLocalVideo(boolean startLocalVideo);

    /**
     * 设置远程视频状态
     *
     * @param cameraId        cameraId
     * @param startRemoteView startRemoteView
     * @param callback        callback
     */
    public abstract void startRemoteView(String cameraId, boolean startRemoteView, TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 发送信令文本信息
     *
     * @param message
     * @param callback
     */
    public abstract void sendRoomTextMessage(String message, TRTCLiveRoomCallback$ActionCallback callback);

    /**
     * 发送信令自定义信息
     *
     * @param message
     * @param callback
     */
    public abstract void sendRoomCustomMsg(byte[] message, TRTCLiveRoomCallback$ActionCallback callback);
}
