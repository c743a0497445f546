/*
 * Holds the gift block of a post detail as plain state with direct getters and setters. gift_num
 * is its own int and is not derived from users, so nothing here keeps it equal to the size of that
 * list.
 */
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Gift block of a post detail: format 1 vertical, the senders, their count and the begging text.
 */
public class PaiGiftEntity implements Serializable {
    /**
     * Only 1 is named, as vertical; other values are not checked here.
     */
    private int format;
    private int gift_num;
    private String gift_beg_txt;
    private List<CommonUserEntity> users;

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public String getGift_beg_txt() {
        return gift_beg_txt;
    }

    public void setGift_beg_txt(String gift_beg_txt) {
        this.gift_beg_txt = gift_beg_txt;
    }

    public List<CommonUserEntity> getUsers() {
        return users;
    }

    public void setUsers(List<CommonUserEntity> users) {
        this.users = users;
    }
}
