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
     * 收到群组提示
     *
     * @param roomId   房间号
     * @param tip      提示内容
     * @param userInfo 用户信息
     */
    void onGroupTip(String roomId, String tip, TXUserInfo userInfo);

    /**
     * 已经离开房间
     */
    void onRoomLeft();

    /**
     * 学生被动离开房间
     *
     * @param userId 用户ID
     */
    void onUserLeft(String userId);

    /**
     * 房间已完成连接
     *
     * @param userId 用户ID
     */
    void onRoomJoined(String userId);

    /**
     * 有用户被踢出房间
     *
     * @param userId 用户ID
     */
    void onUserKicked(String userId);

    /**
     * 直播房间信息变更
     *
     * @param roomInfo 房间
     */
    void onRoomInfo(TXRoomInfo roomInfo);

    /**
     * 更新表单内容
     *
     * @param customPanel 表单
     */
    void onPanelUpdated(IMCustomPanelDto customPanel);

    /**
     * 连麦主播信息变更
     *
     * @param userId 用户ID
     * @param info 连麦主播相关配置
     */
    void onAnchorInfo(String userId, IMAnchorInfo info);

    /**
     * 更新用户状态
     *
     * @param userInfo 用户信息
     */
    void onUserUpdated(TXUserInfo userInfo);

    /**
     * 需要强制下线
     */
    void onForceOffline();

    /**
     * 有新用户加入房间
     *
     * @param userInfo 用户信息
     */
    void onUserJoined(TXUserInfo userInfo);

    /**
     * 收到自定义消息
     *
     * @param cmdID 自定义消息id
     * @param customMessage 消息内容
     * @param userInfo 用户信息
     */
    void onCustomMessage(String cmdID, IMCustomDto customMessage, TXUserInfo userInfo);

    /**
     * 收到用户消息
     *
     * @param userId  用户
     * @param message 消息
     */
    void onUserMessage(String userId, String message);
}
