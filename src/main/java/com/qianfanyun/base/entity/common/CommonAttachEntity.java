/*
 * Holds one attachment's id, kind, pixel size and three image links as plain fields behind getters
 * and setters. It is Serializable, so a whole attachment list can be passed between screens, which
 * only works while every field stays a serializable type.
 */
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

/**
 * An attachment as the post detail and dongtai lists send it: picture or video (type 2).
 */
public class CommonAttachEntity implements Serializable {
    private int aid;
    private int type;
    /**
     * width and height stay 0 when they are not sent, so an aspect ratio taken from them must
     * check for 0 before dividing.
     */
    private int width;
    private int height;
    private String url;
    /**
     * Each link is kept as received, and nothing here checks that url_little or origin_url is set,
     * so either may be null.
     */
    private String url_little;
    private String origin_url;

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

    public String getUrl_little() {
        return url_little;
    }

    public void setUrl_little(String url_little) {
        this.url_little = url_little;
    }

    public String getOrigin_url() {
        return origin_url;
    }

    public void setOrigin_url(String origin_url) {
        this.origin_url = origin_url;
    }
}
