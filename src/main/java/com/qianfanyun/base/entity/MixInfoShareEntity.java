/*
 * Plain, Serializable holder of share data; getters and setters pass values unchanged. WxParams is
 * Serializable too, so the whole object, mini program parameters included, can be put into a
 * Bundle or Intent extras. All string fields read null until their setters run.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Share data the option menu hands back: title, link, text, picture, red packet and mini program.
 */
public class MixInfoShareEntity implements Serializable {
    private String threadTitle;
    private String sharelink;
    private String sharecontent;
    private String shareimg;
    private String direct;
    /**
     * An int, so it reads 0 until set, while the two package fields below it are Integer objects.
     */
    private int package_id;
    /**
     * package_status and package_open stay null until set, so a reader checks them for null before
     * unboxing them into an int, which would otherwise throw NullPointerException.
     */
    private Integer package_status;
    private Integer package_open;
    /**
     * Null until setWxMiniProgram runs; a reader checks it before reading its path or user name.
     */
    private WxParams wxMiniProgram;

    public String getThreadTitle() {
        return threadTitle;
    }

    public void setThreadTitle(String threadTitle) {
        this.threadTitle = threadTitle;
    }

    public String getSharelink() {
        return sharelink;
    }

    public void setSharelink(String sharelink) {
        this.sharelink = sharelink;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public String getShareimg() {
        return shareimg;
    }

    public void setShareimg(String shareimg) {
        this.shareimg = shareimg;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public Integer getPackage_status() {
        return package_status;
    }

    public void setPackage_status(Integer package_status) {
        this.package_status = package_status;
    }

    public Integer getPackage_open() {
        return package_open;
    }

    public void setPackage_open(Integer package_open) {
        this.package_open = package_open;
    }

    public WxParams getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxParams wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }
}
