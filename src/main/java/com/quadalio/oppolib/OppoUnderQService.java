/*
 * Receives push data messages through the SDK's compatible callback service, letting the base
 * class process each one first and then logging under a tag set to this class's simple name.
 */
package com.quadalio.oppolib;

import android.content.Context;

import com.wangjing.utilslibrary.LogUtils;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * @Description oppo Android 10以前厂商推送服务
 */

public class OppoUnderQService extends CompatibleDataMessageCallbackService {
    public static final String TAG = OppoUnderQService.class.getSimpleName();

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        // The null check follows the super call, so the base class still receives a null message;
        // only the log line is skipped.
        if (dataMessage == null)
            return;
        LogUtils.log(TAG,"processMessage");
    }
}
