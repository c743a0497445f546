package com.qiniu.android.storage;

/** Stand-in for the qiniu SDK's UpProgressHandler (see UploadManager): percent runs from 0 to 1. */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
