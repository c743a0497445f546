package com.qianfanyun.base.entity.webview;

import java.io.Serializable;

/**
 * The app's own side of a share (copy link, red packet, report): item id, link, share type, red
 * packet, and who and what a share report names.
 */
public class LocalShareEntity implements Serializable {
    public String tid;
    public String link;
    public int shareType;
    public int packageId;
    public Integer packageStatus;
    public int from;
    public String extra;
    public int reportUid;
    public int reportType;
    public int reportBelongId;
    public String tTitle;

    public LocalShareEntity(String tid, String link, int shareType, int packageId, Integer packageStatus, int from, String extra) {
        this.tid = tid;
        this.link = link;
        this.shareType = shareType;
        this.packageId = packageId;
        this.packageStatus = packageStatus;
        this.from = from;
        this.extra = extra;
    }

    public void setReportUid(int reportUid) {
        this.reportUid = reportUid;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setReportBelongId(int reportBelongId) {
        this.reportBelongId = reportBelongId;
    }

    public void settTitle(String tTitle) {
        this.tTitle = tTitle;
    }
}
