/*
 * Starts each of two services under Robolectric with an explicit intent and checks that the first
 * message each one logs under its own tag reads processMessage. ShadowLog captures those log
 * calls, so the assertions read them after both services have run.
 */
package com.quadalio.oppolib;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OppoServiceTest {

    @Test
    public void dataMessageReachesProcessMessageInBothServices() {
        deliver(OppoAboveQService.class);
        deliver(OppoUnderQService.class);
        assertEquals("processMessage", ShadowLog.getLogsForTag(OppoAboveQService.TAG).get(0).msg);
        assertEquals("processMessage", ShadowLog.getLogsForTag(OppoUnderQService.TAG).get(0).msg);
    }

    private static <T extends Service> void deliver(Class<T> service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
        // create() runs before startCommand, so onCreate precedes onStartCommand; startCommand
        // passes no flags and start id 1.
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }
}
