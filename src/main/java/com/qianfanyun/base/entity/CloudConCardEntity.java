/*
 * Plain holder of one cloud content card; each getter returns and each setter stores its field
 * unchanged. Int fields start at 0, so a card built without setType is a novel card, and a video
 * card without setVideo_style gets the single style.
 */
package com.qianfanyun.base.entity;

/**
 * Module 2205: a cloud content card. type 2 is a video card (video_style 1 big, 2 small, else single); any other type a novel card.
 */
public class CloudConCardEntity {
    private int type;
    /**
     * Read only when type is 2. For example, video_style 3 gives a single video card, since only 1
     * and 2 have their own styles.
     */
    private int video_style;
    private String title;
    private int show_title;
    private int desc_status;
    private String desc_content;
    private String direct;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVideo_style() {
        return video_style;
    }

    public void setVideo_style(int video_style) {
        this.video_style = video_style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
