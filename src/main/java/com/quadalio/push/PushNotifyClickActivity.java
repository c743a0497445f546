/*
 * Turns the extras of an Intent that opens or is re-delivered to this activity into a QFPushMsg
 * and hands it to the subclass. onCreate and onNewIntent both route into handleIntent, which
 * copies every extra into a string map, lifts task_id out of it, and stores the map as the
 * message's extra data. The message is then wrapped in a new Intent under the key QFPushMsg for
 * onMessage.
 */
package com.quadalio.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wangjing.utilslibrary.LogUtils;

import com.quadalio.push.bean.QFPushMsg;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PushNotifyClickActivity extends AppCompatActivity {

    public static final String TAG = "PushNotifyClickActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log(TAG + " -- onCreate");
        if (getIntent() != null) {
            handleIntent(getIntent());
        } else {
            LogUtils.log(TAG + " --onCreate getIntent() == null");
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.log(TAG + " --onNewIntent " + intent.getExtras());
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null)
            return;
        // When the Intent carries no extras, nothing is built and onMessage is not called.
        if (intent.getExtras() != null) {
            LogUtils.log("intent.getExtras() == : " + intent.getExtras().toString());
            QFPushMsg msg = new QFPushMsg();
            Bundle bundle = intent.getExtras();
            Set<String> keys = bundle.keySet();
            Map<String, String> map = new HashMap<>();

            if (keys != null) {
                for (String key : keys) {
                    // Values are turned into text by concatenation, so a null extra becomes the
                    // text "null" and other objects become their toString output.
                    map.put(key, "" + bundle.get(key));
                    LogUtils.log(TAG + " == Key: " + key + ", Value: " + bundle.get(key));
                }

                // task_id is copied only when present; otherwise the message's task id stays null.
                if (map.containsKey("task_id")) {
                    msg.setTask_id("" + map.get("task_id"));
                }
            }
            LogUtils.log("自定义的数据是：" + map.toString());
            LogUtils.log("QFPushMsg==>" + msg.toString());
            msg.setExtra_map(map);
            // A fresh Intent is passed on, so onMessage sees only the QFPushMsg extra, not the raw
            // extras.
            Intent tintent = new Intent();
            tintent.putExtra("QFPushMsg", msg);
            onMessage(tintent);
        } else {
            LogUtils.log(TAG + " intent.getExtras()==null");
        }
    }

    public abstract void onMessage(Intent intent);
}
