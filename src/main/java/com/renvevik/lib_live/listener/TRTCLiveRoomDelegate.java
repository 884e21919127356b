package com.renvevik.lib_live.listener;

import com.renvevik.lib_live.model.IMAnchorInfo;
import com.renvevik.lib_live.model.IMCustomDto;
import com.renvevik.lib_live.model.IMCustomPanelDto;
import com.renvevik.lib_live.model.TRTCLiveRoomDef;

/**
 * 功能说明：直播房间委托
 */
public interface TRTCLiveRoomDelegate {
    /**
     * 房间已被销毁
     */
    void onRoomDestroyed();

    /**
     * 用户的首帧画面到达
     *
     * @param userId 用户ID
     * @param width  画面宽度
     */
    void onStatusChanged(String userId, int width);

    /**
     * 连麦用户的麦克风状态改变通知
     *
     * @param userId 用户ID
     * @param active true 麦克风处于开状态，false 麦克风处于关状态
     */
    void onMicStatusChanged(String userId, boolean active);

    /**
     * 收到白板同步消息
     *
     * @param roomId  房间号
     * @param message 白板数据
     */
    void onRoomMessage(String roomId, String message);

    /**
     * 收到信令自定义消息
     *
     * @param cmdId      自定义消息id
     * @param message    消息原文
     * @param dto        解析后消息
     * @param userInfo 用户信息
     */
    void onRecvRoomCustomMsg(int cmdId, String message, IMCustomDto dto, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 摄像头的视频状态被改变
     *
     * @param userId 用户ID
     * @param active true 摄像头处于打开状态，false 摄像头处于关闭状态
     */
    void onUserVideoAvailable(String userId, boolean active);

    /**
     * 收到连麦主播信息
     *
     * @param userId 用户ID
     * @param info   主播
     */
    void onAnchorInfo(String userId, IMAnchorInfo info);

    /**
     * 收到信令文本消息
     *
     * @param roomId   房间号
     * @param message  文本消息内容
     * @param userInfo 用户信息
     */
    void onUserJoined(String roomId, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 有新用户进入房间
     *
     * @param userInfo 用户信息
     */
    void onUserEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 有用户离开房间
     *
     * @param userInfo 用户信息
     */
    void onUserExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 连麦主播离开房间
     *
     * @param userId 用户ID
     */
    void onUserRemoved(String userId);

    /**
     * 监听错误信息
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onError(int errorCode, String errorMsg);

    /**
     * 当前用户被踢下线
     */
    void onForceOffline();

    /**
     * 房间信息变更回调
     *
     * @param roomInfo 房间信息
     */
    void onRoomInfoChanged(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo);

    /**
     * 自定义表单更新
     *
     * @param msg      表单
     */
    void onCustomPanelUpdated(IMCustomPanelDto msg);

    /**
     * 当前用户进入群组失败
     *
     * @param code 执行结果状态码
     * @param msg  执行结果描述信息
     */
    void onExit(int code, String msg);

    /**
     * 录屏开始
     */
    void onScreenCaptureStarted();

    /**
     * 录屏结束
     *
     * @param reason 结束原因
     */
    void onScreenCaptureStopped(int reason);

}
