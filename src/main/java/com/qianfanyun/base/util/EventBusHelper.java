package com.qianfanyun.base.util;

import com.quadalio.forum.MyApplication;

/**
 * The app's event bus (MyApplication.getBus()): subscribers register, events are posted.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        MyApplication.getBus().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        MyApplication.getBus().unregister(subscriber);
    }

    public static void post(Object event) {
        MyApplication.getBus().post(event);
    }
}
