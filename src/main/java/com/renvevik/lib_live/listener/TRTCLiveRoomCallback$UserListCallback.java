package com.renvevik.lib_live.listener;

import com.renvevik.lib_live.model.TRTCLiveRoomDef;

import java.util.List;

/**
 * Same shape as ActionCallback, but it also delivers the fetched TRTCLiveUserInfo list.
 */
public interface TRTCLiveRoomCallback$UserListCallback {
    /**
     * 回调结果
     *
     * @param code    错误码
     * @param message 描述信息
     * @param list   获取到的用户列表
     */
    void onResult(int code, String message, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list);
}
