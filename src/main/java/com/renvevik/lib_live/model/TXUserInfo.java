/*
 * Holds one IM user's ID, display name and avatar URL as public fields.
 */
package com.renvevik.lib_live.model;

/**
 * IM 用户信息
 */
public class TXUserInfo {
    public String userId;
    public String userName;
    public String avatarURL;
}
