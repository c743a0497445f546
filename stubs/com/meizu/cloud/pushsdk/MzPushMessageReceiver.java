/*
 * Dispatches on the "method" extra: "register" wraps the push_id extra in a RegisterStatus, the
 * two notification cases wrap the content extra in an MzPushMessage, the other statuses arrive
 * empty, and a missing or unknown method calls nothing.
 */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Stand-in for the Meizu push SDK's receiver (not served). The push client broadcasts an Intent
 * whose "method" extra names the callback; "push_id" carries the registered push id and
 * "content" a notification's self-defined content.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_PUSH_ID = "push_id";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra(EXTRA_METHOD);
        MzPushMessage message = new MzPushMessage(intent.getStringExtra(EXTRA_CONTENT));
        switch (method == null ? "" : method) {
            case "register":
                onRegisterStatus(context, new RegisterStatus(intent.getStringExtra(EXTRA_PUSH_ID)));
                break;
            case "unregister":
                onUnRegisterStatus(context, new UnRegisterStatus());
                break;
            case "push_status":
                onPushStatus(context, new PushSwitchStatus());
                break;
            case "sub_tags":
                onSubTagsStatus(context, new SubTagsStatus());
                break;
            case "sub_alias":
                onSubAliasStatus(context, new SubAliasStatus());
                break;
            case "notification_arrived":
                onNotificationArrived(context, message);
                break;
            case "notification_clicked":
                onNotificationClicked(context, message);
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }
}
