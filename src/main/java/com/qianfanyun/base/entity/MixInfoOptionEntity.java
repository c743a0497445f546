package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * What the option menu of a mixed-info item needs: the item (type, tid, fid), the viewer's standing
 * (owner, role), its state (on top, may be deleted) and share data when the caller has it.
 */
public class MixInfoOptionEntity implements Serializable {
    public int type;
    public int tid;
    public int fid;
    public int isOwner;
    public int role;
    public int isTop;
    public int allowDelete;
    public String shareTitle;
    public String shareLink;
    public String shareContent;
    public String shareImage;
    public String direct;
    public boolean showShare;

    public MixInfoOptionEntity(int type, int tid, int fid, int isOwner, int role, int isTop, int allowDelete,
                               String shareTitle, String shareLink, String shareContent, String shareImage, String direct,
                               boolean showShare) {
        this.type = type;
        this.tid = tid;
        this.fid = fid;
        this.isOwner = isOwner;
        this.role = role;
        this.isTop = isTop;
        this.allowDelete = allowDelete;
        this.shareTitle = shareTitle;
        this.shareLink = shareLink;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        this.direct = direct;
        this.showShare = showShare;
    }
}
