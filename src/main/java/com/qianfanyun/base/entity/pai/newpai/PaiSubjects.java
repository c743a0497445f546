package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * A subject (collection) a post is listed in: its name and link.
 */
public class PaiSubjects implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
