package com.renvevik.lib_live.listener;

/**
 * Reports the result of a single room action as a code plus a descriptive message.
 */
public interface TRTCLiveRoomCallback$ActionCallback {
    /**
     * 回调结果
     *
     * @param code    错误码
     * @param message 描述信息
     */
    void onResult(int code, String message);
}
