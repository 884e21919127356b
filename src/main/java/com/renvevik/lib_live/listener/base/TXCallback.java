package com.renvevik.lib_live.listener.base;

/**
 * 功能说明：回调功能
 */
public interface TXCallback {
    /**
     * 执行结果，发送成功、失败
     *
     * @param code 执行结果状态码
     * @param msg  执行结果描述信息
     */
    void onCallback(int code, String msg);
}
