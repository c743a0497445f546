package com.qianfanyun.base.entity.event;

import java.io.Serializable;

/**
 * Posted on the event bus by a dongtai item: type 1 set on top, 2 deleted (tid), none after a share.
 */
public class DongtaiItemEvent implements Serializable {
    private int type;
    private int tid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
