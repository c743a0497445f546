package com.qianfanyun.base.util;

import com.quadalio.forum.MyApplication;

/**
 * Posts events on the app's event bus (MyApplication.getBus()).
 */
public class EventBusHelper {

    public static void post(Object event) {
        MyApplication.getBus().post(event);
    }
}
