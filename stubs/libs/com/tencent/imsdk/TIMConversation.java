package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's TIMConversation (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): sending to a group. The logged-in user must be a member of the group;
 * the message then reaches the message listeners of this process after the send succeeds.
 */
public class TIMConversation {

    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(final TIMMessage message, TIMValueCallBack<TIMMessage> callback) {
        final TIMManager manager = TIMManager.getInstance();
        if (!manager.isLoggedIn()) {
            TIMManager.postError(callback, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (type == TIMConversationType.Group
                && !TIMGroupManager.getInstance().isMember(peer, manager.getLoginUser())) {
            TIMManager.postError(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + peer);
            return;
        }
        message.setSent(this, manager.getLoginUser());
        TIMManager.postSuccess(callback, message);
        if (type == TIMConversationType.Group) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    manager.deliver(message);
                }
            });
        }
    }
}
