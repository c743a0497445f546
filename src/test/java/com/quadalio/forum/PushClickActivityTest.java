/*
 * Launches PushClickActivity with the extras a tapped push notification carries. It then checks
 * that the activity routes the link to the profile screen with the uid from the link's query, logs
 * the task id, and finishes itself.
 */
package com.quadalio.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.StandInActivity;

@RunWith(RobolectricTestRunner.class)
public class PushClickActivityTest {

    @Test
    public void tappedNotificationExtrasBecomeAPushMsgWhoseLinkOpens() {
        // task_id is an int extra while the link is a string; the routed screen is expected to
        // receive uid 3, taken from the link's query.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushClickActivity.class)
                .putExtra("task_id", 42)
                .putExtra("direct", "forum://user/?uid=3");
        PushClickActivity screen = Robolectric.buildActivity(PushClickActivity.class, tap).create().get();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(StandInActivity.PersonHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("uid"));
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream().anyMatch(l -> l.msg.contains("task_id='42'")));
        assertTrue(screen.isFinishing());
    }
}
