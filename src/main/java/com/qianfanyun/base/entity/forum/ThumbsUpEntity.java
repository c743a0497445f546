package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * The server's answer to a thumbs-up: like state and count after it.
 */
public class ThumbsUpEntity implements Serializable {
    private int is_like;
    private int like_num;

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }
}
