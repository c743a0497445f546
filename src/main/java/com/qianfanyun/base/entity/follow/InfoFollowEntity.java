/*
 * Bundles one feed post with its author as a CommonUserEntity, plus its text, media and counts,
 * all read through getters. It is Serializable and so is its nested user, so the whole post can be
 * serialized. A new field of a non-serializable type would make that throw
 * NotSerializableException.
 */
package com.qianfanyun.base.entity.follow;

import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A post of a followed user in the follow feed (card 120): who posted it and when, its text, pictures or
 * video cover, its like and reply counts, and the link it opens.
 */
public class InfoFollowEntity implements Serializable {
    private int id;
    private CommonUserEntity user;
    /**
     * time is kept as the text received and is never parsed here, so it cannot be compared or
     * sorted as a time.
     */
    private String time;
    private String content;
    /**
     * images is null when absent, and video_cover is a separate field, so a post can carry
     * pictures, a cover, both or neither.
     */
    private List<String> images;
    private String video_cover;
    private int like_num;
    private int reply_num;
    private String direct;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
