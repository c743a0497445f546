package com.qianfanyun.base.entity.infoflowmodule;

import java.util.List;

/**
 * The pinned posts of a forum plate (card 116): each item is a post shown as one pinned row.
 */
public class InfoFlowStickTopEntity {

    private int id;
    private List<InfoFlowListEntity> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<InfoFlowListEntity> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowListEntity> items) {
        this.items = items;
    }
}
