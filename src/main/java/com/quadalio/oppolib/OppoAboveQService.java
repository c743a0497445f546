/*
 * Receives push data messages through the SDK's callback service: each message is passed to the
 * base class's processMessage first, then a log entry is written under a tag set to this class's
 * simple name.
 */
package com.quadalio.oppolib;

import android.content.Context;

import com.wangjing.utilslibrary.LogUtils;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * @Description oppo Android 10之后厂商推送服务
 */

public class OppoAboveQService extends DataMessageCallbackService {
    public static final String TAG = OppoAboveQService.class.getSimpleName();
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        LogUtils.log(TAG,"processMessage");
    }
}
