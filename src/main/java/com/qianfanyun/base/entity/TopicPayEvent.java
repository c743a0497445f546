package com.qianfanyun.base.entity;

/**
 * Posted when the user asks to buy a paid topic (sid).
 */
public class TopicPayEvent {

    public final int sid;

    public TopicPayEvent(int sid) {
        this.sid = sid;
    }
}
