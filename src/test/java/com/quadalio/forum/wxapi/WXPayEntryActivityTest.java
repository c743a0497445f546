/*
 * Checks that a successful PayResp delivered to WXPayEntryActivity is posted once as a
 * WxPayResultEvent on the application bus and that the screen finishes. The test instance itself
 * is registered as the subscriber.
 */
package com.quadalio.forum.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quadalio.forum.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import u3.WxPayResultEvent;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<WxPayResultEvent> events = new ArrayList<>();

    /**
     * Each delivered event is appended here; a count of exactly one proves a single post.
     */
    public void onEvent(WxPayResultEvent event) {
        events.add(event);
    }

    @Test
    public void payResponseIsPostedOnTheBusAndTheScreenFinishes() {
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_OK;
        Bundle message = new Bundle();
        resp.toBundle(message);
        // Registration happens before create() because the event arrives during it. The finally
        // block unregisters so the static bus keeps no reference to this test when an assertion
        // fails.
        MyApplication.getBus().register(this);
        try {
            WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class,
                    WeChatIntents.to(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class, message))
                    .create().get();
            assertEquals(1, events.size());
            assertTrue(screen.isFinishing());
        } finally {
            MyApplication.getBus().unregister(this);
        }
    }
}
