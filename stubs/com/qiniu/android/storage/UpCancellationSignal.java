package com.qiniu.android.storage;

/** Stand-in for the qiniu SDK's UpCancellationSignal (see UploadManager): asked before the upload starts. */
public interface UpCancellationSignal {
    boolean isCancelled();
}
