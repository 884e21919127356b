package com.syrator.garylianglib.util.data;

/**
 * A server answer read only for its outcome: result 1 is success, and msg says why not.
 */
public class BaseResultDto {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
