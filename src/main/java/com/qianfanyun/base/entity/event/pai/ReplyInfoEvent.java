package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted on the event bus when a reply was added to the post sideId.
 */
public class ReplyInfoEvent implements Serializable {
    private int sideId;

    public int getSideId() {
        return sideId;
    }

    public void setSideId(int sideId) {
        this.sideId = sideId;
    }
}
