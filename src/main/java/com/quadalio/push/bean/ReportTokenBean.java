/*
 * Plain data holder of a numeric uid, an integer firm, a device token and os, osVer and appVer
 * strings; fields start at zero or null and setters accept any value.
 */
package com.quadalio.push.bean;

public class ReportTokenBean {

    private int uid;
    private int firm;
    private String deviceToken;
    private String os;
    private String osVer;
    private String appVer;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFirm() {
        return firm;
    }

    public void setFirm(int firm) {
        this.firm = firm;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVer() {
        return osVer;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }
}
