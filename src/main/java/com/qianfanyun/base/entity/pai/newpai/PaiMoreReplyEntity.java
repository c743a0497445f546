package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;
import java.util.List;

/**
 * A further page of child replies; more > 0 when the server holds still more.
 */
public class PaiMoreReplyEntity implements Serializable {
    private int more;
    private List<PaiReplyEntity> items;

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public List<PaiReplyEntity> getItems() {
        return items;
    }

    public void setItems(List<PaiReplyEntity> items) {
        this.items = items;
    }
}
