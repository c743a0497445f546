/*
 * Receives Meizu push callbacks, and only registration and notification clicks run any code. The
 * push id from a registration is uploaded to PushReportManager as the device token. A null or
 * empty id is reported as error "88" instead. The unregister, switch, tag, alias and arrival
 * callbacks have empty bodies.
 */
package com.quadalio.meizulib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import c7.PushReportManager;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class QFMzPushMessageReceiver extends MzPushMessageReceiver {
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The push id carried by the registration status is the value treated as the token below.
        String token = registerStatus.getPushId();
        if (!TextUtils.isEmpty(token)) {
            PushReportManager
                    .getInstance()
                    .uploadToken("" + token);
        } else {
            PushReportManager
                    .getInstance()
                    .reportError("88", "Honor Token为空");
        }
    }

    /**
     * Left empty, so unregistering sends nothing to PushReportManager.
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        if (mzPushMessage != null) {
            Intent intent = new Intent();
            // String concatenation turns null self-defined content into the text "null", so the
            // extra is never a null value.
            intent.putExtra("data", "" + mzPushMessage.getSelfDefineContentString());
        }
    }
}
