package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's TIMMessage (Tencent Cloud IM, native code and Tencent's cloud, which
 * can't run on a JVM): its parts, conversation and sender. Delivery here drops no message, so the
 * priority changes nothing.
 */
public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private String sender;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public void setPriority(TIMMessagePriority priority) {
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int index) {
        return elements.get(index);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return TIMFriendshipManager.getInstance().profile(sender).getNickName();
    }

    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callback) {
        TIMManager.postSuccess(callback, TIMFriendshipManager.getInstance().profile(sender));
    }

    void setSent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
    }
}
