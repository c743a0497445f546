package com.qianfanyun.base.entity.my;

/**
 * A gift received: its picture and the count text (e.g. "x3").
 */
public class HeadGiftsItemEntity {

    public String pic;
    public String text;

    public String getPic() {
        return pic;
    }

    public String getText() {
        return text;
    }
}
