/*
 * Plain, Serializable holder of the WeChat mini program part of a share, so it travels inside
 * MixInfoShareEntity when that is put into a Bundle. Getters and setters pass values unchanged.
 * share_model reads 0 until set, and the strings read null.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * WeChat mini program parameters of a share: picture, text, share model, path and user name.
 */
public class WxParams implements Serializable {
    private String imageUrl;
    private String text;
    private int share_model;
    private String wxPath;
    private String wxUserName;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getShare_model() {
        return share_model;
    }

    public void setShare_model(int share_model) {
        this.share_model = share_model;
    }

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }
}
