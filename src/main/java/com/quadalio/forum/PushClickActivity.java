package com.quadalio.forum;

import android.content.Intent;

import com.quadalio.forum.util.UrlJumpUtil;
import com.quadalio.push.PushNotifyClickActivity;
import com.quadalio.push.bean.QFPushMsg;

/**
 * The app's push click screen: a tapped notification opens it, it follows the message's link
 * (the "direct" extra) and closes.
 */
public class PushClickActivity extends PushNotifyClickActivity {

    @Override
    public void onMessage(Intent intent) {
        QFPushMsg msg = (QFPushMsg) intent.getSerializableExtra("QFPushMsg");
        UrlJumpUtil.jump(this, msg.getExtra_map().get("direct"), false);
        finish();
    }
}
