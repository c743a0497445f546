/*
 * Carries what a share action needs through plain getters and setters, with no checks or defaults,
 * so any part left unset stays null. The mini program data is a separate WxParams object held
 * beside the title, content, url and image strings.
 */
package com.qianfanyun.base.entity.pai;

import com.qianfanyun.base.entity.WxParams;
import java.io.Serializable;

/**
 * Share data of a pai post: title, text, link and picture, and the WeChat mini program.
 */
public class PaiShareEntity implements Serializable {
    private String title;
    private String content;
    private String url;
    private String image;
    /**
     * Stays null unless setWxMiniProgram is called.
     */
    private WxParams wxMiniProgram;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public WxParams getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxParams wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }
}
