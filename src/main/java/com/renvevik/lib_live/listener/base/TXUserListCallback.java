package com.renvevik.lib_live.listener.base;

import com.renvevik.lib_live.model.TXUserInfo;

import java.util.List;

/**
 * 功能说明：回调功能
 */
public interface TXUserListCallback {
    /**
     * 回调结果
     *
     * @param code    错误码
     * @param message 描述信息
     * @param list   获取到的用户列表
     */
    void onCallback(int code, String message, List<TXUserInfo> list);
}
