/*
 * Hands WXEntryActivity a ShowMessageFromWX request through an Intent built like WeChat's and
 * checks the order of the screens it starts. MainTabActivity comes first, then the profile screen
 * named by the request's link, and MyApplication.showAd must end up cleared.
 */
package com.quadalio.forum.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.quadalio.forum.MainTabActivity;
import com.quadalio.forum.MyApplication;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInActivity;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void showMessageStartsTheLauncherJumpsToExtInfoAndClearsShowAd() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        // The null is cast to String to select the two-String constructor; the link is the first
        // argument and the second stays null.
        req.message = new WXMediaMessage(new WXAppExtendObject("forum://user/?uid=3", (String) null));
        Bundle message = new Bundle();
        req.toBundle(message);
        // showAd is static application state. Setting it true before the launch means the closing
        // assertFalse can only pass if the activity itself cleared it.
        MyApplication.showAd = true;

        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class,
                WeChatIntents.to(RuntimeEnvironment.getApplication(), WXEntryActivity.class, message)).create().get();

        // the newest start comes first: the jump, then the launcher started before it
        Intent jump = shadowOf(screen).getNextStartedActivity();
        assertEquals(StandInActivity.PersonHomeActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals("3", jump.getStringExtra("uid"));
        Intent launcher = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), launcher.getComponent().getClassName());
        assertFalse(MyApplication.showAd);
    }
}
