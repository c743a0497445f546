package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * What a gift is sent to: target id, receiving user and target type (2 a pai post).
 */
public class GiftSourceEntity implements Serializable {
    private int targetId;
    private int toUid;
    private int type;

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
