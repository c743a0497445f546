/*
 * Receives Honor push callbacks. Incoming data messages are only logged. Each new token is
 * uploaded through PushReportManager, and error code "88" is reported instead when the token is
 * null or empty.
 */
package com.quadalio.honorlib;

import android.text.TextUtils;

import com.wangjing.utilslibrary.LogUtils;
import c7.PushReportManager;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class QFHonorMessageService extends HonorMessageService {
    @Override
    public void onMessageReceived(HonorPushDataMsg msgJson) {
        LogUtils.log("QFHonorMessageService - onMessageReceived");
    }

    @Override
    public void onNewToken(String s) {
        LogUtils.log("QFHonorMessageService - onNewToken==>" + s);
        if (!TextUtils.isEmpty(s)) {
            PushReportManager
                    .getInstance()
                    .uploadToken("" + s);
        } else {
            PushReportManager
                    .getInstance()
                    .reportError("88", "Honor Token为空");
        }
    }
}
