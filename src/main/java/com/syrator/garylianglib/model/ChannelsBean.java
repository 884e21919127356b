/*
 * Wraps one channel string, and getChannelStr returns an empty string when it was never set.
 */
package com.syrator.garylianglib.model;

public class ChannelsBean {
    private String channelStr;

    public String getChannelStr() {
        return channelStr == null ? "" : channelStr;
    }

    public void setChannelStr(String channelStr) {
        this.channelStr = channelStr;
    }
}
