/*
 * Wraps a single protocol text string, returned as "" when null.
 */
package com.renvevik.module_mine.model;

public class ProtocolDto {
    private String protocol;

    public String getProtocol() {
        return protocol == null ? "" : protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
