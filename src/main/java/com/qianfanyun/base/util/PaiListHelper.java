package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;

/**
 * Keeps the lists showing a pai post's replies in step with the server.
 */
public class PaiListHelper {

    /**
     * After the reply was deleted on the server: tells the post's screens (a ReplyInfoEvent for
     * sideId on the event bus) to show its replies again without it. adapter is the row that showed it.
     */
    public static void removeReply(int sideId, PaiReplyEntity reply, Object adapter) {
        ReplyInfoEvent event = new ReplyInfoEvent();
        event.setSideId(sideId);
        EventBusHelper.post(event);
    }
}
