package com.qiniu.android.http;

/**
 * Stand-in for the qiniu SDK's ResponseInfo (see UploadManager): how an upload ended.
 */
public final class ResponseInfo {
    public final int statusCode;
    /** the server's request id (X-Reqid) */
    public final String reqId;
    /** why it failed, null when it did not */
    public final String error;

    public ResponseInfo(int statusCode, String reqId, String error) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null && reqId != null;
    }
}
