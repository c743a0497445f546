/*
 * Sends register broadcasts to QFMzPushMessageReceiver, one with a push id and one without. It
 * uses the Honor test's last helper to see the id uploaded to /push/token and the missing id
 * reported at /push/report with payload code 88.
 */
package com.quadalio.meizulib;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;

import static com.quadalio.honorlib.QFHonorMessageServiceTest.last;

@RunWith(RobolectricTestRunner.class)
public class QFMzPushMessageReceiverTest {

    @Test
    public void registerStatusWithPushIdUploadsItAndWithoutReportsError88() throws InterruptedException {
        AppServer server = AppServer.start();
        int tokens = server.records("/push/token").size();
        int reports = server.records("/push/report").size();
        register("meizu-push-id-1");
        assertEquals("meizu-push-id-1", last(server, "/push/token", tokens).getString("deviceToken"));
        // putExtra with a null String still stores the key, so the receiver gets a register call
        // whose push id is null.
        register(null);
        assertEquals("88", JSON.parseObject(last(server, "/push/report", reports).getString("payload")).getString("code"));
    }

    private static void register(String pushId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QFMzPushMessageReceiver.class)
                .putExtra(MzPushMessageReceiver.EXTRA_METHOD, "register")
                .putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, pushId);
        // The broadcast is dispatched on the main looper, which last idles while it polls.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }
}
