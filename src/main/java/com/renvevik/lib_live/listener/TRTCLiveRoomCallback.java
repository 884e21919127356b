package com.renvevik.lib_live.listener;

import com.renvevik.lib_live.model.TRTCLiveRoomDef;

import java.util.List;

/**
 * 直播房间的回调。
 */
public interface TRTCLiveRoomCallback {
/**
 * Reports the result of a single room action as a code plus a descriptive message.
 */
interface ActionCallback {
    /**
     * 回调结果
     *
     * @param code    错误码
     * @param message 描述信息
     */
    void onResult(int code, String message);
}
/**
 * Same shape as ActionCallback, but it also delivers the fetched TRTCLiveUserInfo list.
 */
interface UserListCallback {
    /**
     * 回调结果
     *
     * @param code    错误码
     * @param message 描述信息
     * @param list   获取到的用户列表
     */
    void onResult(int code, String message, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list);
}
}
