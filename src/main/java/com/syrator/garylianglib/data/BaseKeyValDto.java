package com.syrator.garylianglib.data;

/**
 * One label-value row of a detail list; highLight shows the value in the accent colour.
 */
public class BaseKeyValDto {
    private String key;
    private String value;
    private boolean highLight;

    public BaseKeyValDto(String key, String value) {
        this(key, value, false);
    }

    public BaseKeyValDto(String key, String value, boolean highLight) {
        this.key = key;
        this.value = value;
        this.highLight = highLight;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public boolean isHighLight() {
        return highLight;
    }
}
