package com.qiniu.android.common;

/**
 * Stand-in for the qiniu SDK's FixedZone (see UploadManager): the upload hosts (host:port) to use.
 */
public final class FixedZone {
    final String[] upDomains;

    public FixedZone(String[] upDomains) {
        this.upDomains = upDomains;
    }

    /** The first host as a URL. */
    public String upHost(boolean useHttps) {
        return (useHttps ? "https://" : "http://") + upDomains[0];
    }
}
