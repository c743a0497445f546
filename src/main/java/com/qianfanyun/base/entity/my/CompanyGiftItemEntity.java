package com.qianfanyun.base.entity.my;

import java.util.List;

/**
 * Gifts block of a person or company page (136): whose page and the gifts received.
 */
public class CompanyGiftItemEntity {

    public int user_id;
    public List<HeadGiftsItemEntity> gifts;

    public int getUser_id() {
        return user_id;
    }

    public List<HeadGiftsItemEntity> getGifts() {
        return gifts;
    }
}
