/*
 * Plain holder of one attachment; each getter returns and each setter stores its field unchanged,
 * with no checks. The url fields are independent strings: setting one fills none of the others, so
 * a reader picks the one it needs and copes with null where it was never set. Being Serializable,
 * the whole object can be put into a Bundle or Intent extras.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * One attachment of a post or retweet: picture or video (type 2), its sizes and urls.
 */
public class AttachesEntity implements Serializable {
    private int aid;
    private int type;
    /**
     * width and height read 0 until set, as int fields default to 0, so a reader working out an
     * aspect ratio from them has to handle 0.
     */
    private int width;
    private int height;
    /**
     * Every url field starts null and stays so until its setter runs.
     */
    private String url;
    private String url_square;
    private String url_little;
    private String thumb_url;
    private String big_url;
    private String origin_url;
    private String play_url;
    private String video_url;
    private String direct;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_square() {
        return url_square;
    }

    public void setUrl_square(String url_square) {
        this.url_square = url_square;
    }

    public String getUrl_little() {
        return url_little;
    }

    public void setUrl_little(String url_little) {
        this.url_little = url_little;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getBig_url() {
        return big_url;
    }

    public void setBig_url(String big_url) {
        this.big_url = big_url;
    }

    public String getOrigin_url() {
        return origin_url;
    }

    public void setOrigin_url(String origin_url) {
        this.origin_url = origin_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
