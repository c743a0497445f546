package com.qianfanyun.base.wedgit.share;

/**
 * Told how a share ended; override the outcomes of interest.
 */
public class ShareListener {

    public void onShareSuccess() {
    }

    public void onShareFailed() {
    }
}
