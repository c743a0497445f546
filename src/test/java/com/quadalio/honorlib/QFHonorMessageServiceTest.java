/*
 * Feeds QFHonorMessageService two token Intents, a real one and an empty one, and reads what
 * reached the AppServer. It expects the token upload and an error report whose payload code is 88.
 * The static last helper polls the server while idling the main looper; the Meizu receiver test
 * reuses it.
 */
package com.quadalio.honorlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hihonor.push.sdk.HonorMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.AppServer;

@RunWith(RobolectricTestRunner.class)
public class QFHonorMessageServiceTest {

    @Test
    public void tokenIsUploadedAndAnEmptyOneIsReportedAsError88() throws InterruptedException {
        AppServer server = AppServer.start();
        // Counts are taken before acting so that bodies already stored at these paths are not
        // mistaken for the new ones.
        int tokens = server.records("/push/token").size();
        int reports = server.records("/push/report").size();
        newToken("honor-token-1");
        newToken("");
        JSONObject upload = last(server, "/push/token", tokens);
        assertEquals("honor-token-1", upload.getString("deviceToken"));
        JSONObject error = last(server, "/push/report", reports);
        assertEquals("error", error.getString("cmd"));
        // payload holds a JSON string, so it is parsed a second time to read code.
        assertEquals("88", JSON.parseObject(error.getString("payload")).getString("code"));
    }

    private static void newToken(String token) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QFHonorMessageService.class)
                .putExtra(HonorMessageService.EXTRA_TOKEN, token);
        Robolectric.buildService(QFHonorMessageService.class, intent).create().startCommand(0, 1);
    }

    /** Waits until the server holds more than {@code before} bodies at the path; returns the newest. */
    public static JSONObject last(AppServer server, String path, int before) throws InterruptedException {
        // 500 rounds of a looper idle plus a 10 ms sleep give about five seconds. With before = 3,
        // the loop returns as soon as a fourth body exists, and always the last one stored.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<JSONObject> bodies = server.records(path);
            if (bodies.size() > before) {
                return bodies.get(bodies.size() - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing posted to " + path);
    }
}
