package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for TIMManager, the entry of Tencent Cloud IM's SDK (native code and Tencent's cloud,
 * which can't run on a JVM): the members FJTIMMager calls. The cloud is this process: groups
 * (TIMGroupManager), profiles (TIMFriendshipManager) and messages live in memory, and one user is
 * logged in at a time. A login with a user id and a user sig (the one the server stand-in issues
 * at security/imLogin) succeeds; without either it fails. A message sent to a group reaches the
 * message listeners of this process, whose user is a member of that group. Callbacks run on the
 * main thread, as the SDK's do.
 */
public class TIMManager {

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_USER_SIG = 70001;

    private static final TIMManager INSTANCE = new TIMManager();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private boolean initialized;
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        initialized = config != null && config.getSdkAppId() > 0;
        return initialized;
    }

    /**
     * @return the logged-in user, "" when none
     */
    public String getLoginUser() {
        return loginUser;
    }

    public void login(final String identifier, String userSig, final TIMCallBack callback) {
        if (!initialized) {
            postError(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            postError(callback, ERR_INVALID_USER_SIG, "invalid identifier or userSig");
        } else {
            loginUser = identifier;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    public void logout(final TIMCallBack callback) {
        loginUser = "";
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    boolean isLoggedIn() {
        return !TextUtils.isEmpty(loginUser);
    }

    TIMUserConfig getUserConfig() {
        return userConfig;
    }

    void deliver(TIMMessage message) {
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            listener.onNewMessages(Collections.singletonList(message));
        }
    }

    static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    static void postError(final TIMCallBack callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    static <T> void postError(final TIMValueCallBack<T> callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    static <T> void postSuccess(final TIMValueCallBack<T> callback, final T value) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }
}
