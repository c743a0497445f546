package com.qiniu.android.storage;

import java.util.Map;

/**
 * Stand-in for the qiniu SDK's UploadOptions (see UploadManager): extra form fields, the file's mime
 * type, progress and cancellation (checkCrc is not carried out).
 */
public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
