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

    /**
     * A share with a red-packet style (packageId, packageStatus) and its WeChat side; shareUrl and extra
     * (the link again, and an empty extra for an info) are not kept: the share goes to link.
     */
    public ShareEntity(String tid, String title, String link, String content, String image, int shareType, int packageId,
                       Integer packageStatus, int from, String direct, String shareUrl, String extra, WxParams wxParams) {
        this(tid, title, link, content, image, shareType, packageId, packageStatus, from, direct);
        this.wxParams = wxParams;
    }

    /** A share without a red packet, with its WeChat side (shareUrl and extra as above). */
    public ShareEntity(String tid, String title, String link, String content, String image, int shareType, int from,
                       String direct, String shareUrl, WxParams wxParams, String extra) {
        this(tid, title, link, content, image, shareType, 0, null, from, direct);
        this.wxParams = wxParams;
    }

    public void setWxParams(WxParams wxParams) {
        this.wxParams = wxParams;
    }
}
