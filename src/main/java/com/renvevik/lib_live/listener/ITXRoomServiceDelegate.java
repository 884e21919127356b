package com.renvevik.lib_live.listener;

import com.renvevik.lib_live.model.IMAnchorInfo;
import com.renvevik.lib_live.model.IMCustomDto;
import com.renvevik.lib_live.model.IMCustomPanelDto;
import com.renvevik.lib_live.model.TXRoomInfo;
import com.renvevik.lib_live.model.TXUserInfo;

/**
 * 直播服务回调
 */
public interface ITXRoomServiceDelegate {

    /**
     * 收到文本消息
     *
     * @param roomId   房间号
     * @param tip      消息内容
     * @param userInfo 用户信息
     */
    void onRecvRoomTextMsg(String roomId, String tip, TXUserInfo userInfo);

    /**
     * 收到退出课堂消息
     */
    void onRecvRoomExitMsg();

    /**
     * 连麦主播离开房间
     *
     * @param userId 用户ID
     */
    void onAnchorExit(String userId);

    /**
     * 连麦主播进入房间
     *
     * @param userId 用户ID
     */
    void onAnchorEnter(String userId);

    /**
     * 连麦主播停止推流
     *
     * @param userId 用户ID
     */
    void onStreamUnavailable(String userId);

    /**
     * 直播房间信息变更
     *
     * @param roomInfo 房间
     */
    void onRoomInfoChange(TXRoomInfo roomInfo);

    /**
     * 更新表单内容
     *
     * @param customPanel 表单
     */
    void onRecvPanelInfo(IMCustomPanelDto customPanel);

    /**
     * 连麦主播开始推流
     *
     * @param userId 用户ID
     * @param info 连麦主播相关配置
     */
    void onStreamAvailable(String userId, IMAnchorInfo info);

    /**
     * 有用户退出房间
     *
     * @param userInfo 用户信息
     */
    void onMemberQuit(TXUserInfo userInfo);

    /**
     * 需要强制下线
     */
    void onForceOffline();

    /**
     * 有新用户加入房间
     *
     * @param userInfo 用户信息
     */
    void onMemberEnter(TXUserInfo userInfo);

    /**
     * 收到自定义消息
     *
     * @param roomId 房间号
     * @param customMessage 消息内容
     * @param userInfo 用户信息
     */
    void onRecvRoomCustomMsg(String roomId, IMCustomDto customMessage, TXUserInfo userInfo);

    /**
     * 收到白板消息
     *
     * @param roomId  房间号
     * @param message 消息
     */
    void onRecvWhiteboardMsg(String roomId, String message);
}
