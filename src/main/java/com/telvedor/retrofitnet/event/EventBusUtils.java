/*
 * Static wrappers around the default EventBus for posting events and for registering or
 * unregistering subscribers.
 */
package com.telvedor.retrofitnet.event;

import com.telvedor.retrofitnet.util.L;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    // 发送事件 send event
    public static void postEvent(Object object) {
        EventBus.getDefault().post(object);

    }

    /**
     * 注册 EventBus
     */
    public static void register2(Object subscribe) {
        // EventBus throws when an object registers twice, so the isRegistered check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(subscribe)) {
            L.logError("xx","注册EventBus......");
            EventBus.getDefault().register(subscribe);
        }
    }

    /**
     * 取消注册 EventBus
     */
    public static void unregister2(Object subscribe) {
        // The log line is written even when the argument is null; a null subscriber then returns
        // without touching the bus.
        L.logError("xx","取消注册EventBus......");
        if (subscribe == null) {
            return;
        }

        EventBus.getDefault().unregister(subscribe);
    }

}
