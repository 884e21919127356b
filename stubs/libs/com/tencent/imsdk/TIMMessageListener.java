package com.tencent.imsdk;

import java.util.List;

/**
 * Stand-in for the IM SDK's TIMMessageListener (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the callbacks FJTIMMager implements.
 */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
