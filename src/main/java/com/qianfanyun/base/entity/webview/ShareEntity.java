package com.qianfanyun.base.entity.webview;

import com.qianfanyun.base.entity.WxParams;

import java.io.Serializable;

/**
 * What is shared: the item id, title, link, text and picture, the share type, the red packet
 * attached to it and the link the shared card opens.
 */
public class ShareEntity implements Serializable {
    public String tid;
    public String title;
    public String link;
    public String content;
    public String image;
    public int shareType;
    public int packageId;
    public Integer packageStatus;
    public int from;
    public String direct;
    public WxParams wxParams;

    public ShareEntity(String tid, String title, String link, String content, String image, int shareType, int packageId,
                       Integer packageStatus, int from, String direct) {
        this.tid = tid;
        this.title = title;
        this.link = link;
        this.content = content;
        this.image = image;
        this.shareType = shareType;
        this.packageId = packageId;
        this.packageStatus = packageStatus;
        this.from = from;
        this.direct = direct;
    }

    public void setWxParams(WxParams wxParams) {
        this.wxParams = wxParams;
    }
}
