/*
 * Builds the Intent a WeChat callback screen is started with in these tests: the SDK message
 * Bundle plus token, content, SDK version, source package and checksum extras.
 */
package com.quadalio.forum.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;

/** Plays WeChat's part: the signed Intent WeChat starts a callback screen with. */
final class WeChatIntents {

    static Intent to(Context context, Class<?> screen, Bundle message) {
        String content = "weixin://callback";
        Intent intent = new Intent(context, screen).putExtras(message)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is computed from the same content, SDK version and package strings put in
        // the extras above, so all of them must change together.
        return intent.putExtra("_mmessage_checksum",
                com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }
}
