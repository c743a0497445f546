package com.qianfanyun.base.entity.js;

import java.io.Serializable;

/**
 * The classified info a chat is started about (extra "classify_params" of the chat screen): its text,
 * picture and link.
 */
public class JsChatClassifyParams implements Serializable {

    private String content;
    private String img_url;
    private String direct;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
