/*
 * Starts the app the way the launcher does. It checks that the main tab screen shows its home
 * container and that the application has created its event bus.
 */
package com.quadalio.forum;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    /** Glide keeps this test's context: picture loads of the home still running would land in the next test's setup. */
    @After
    public void stopPictureLoads() {
        Glide.tearDown();
    }

    @Test
    public void launcherStartsMainTabWithHomeContainer() {
        // The intent comes from the package's launcher entry, so the test fails if none is
        // declared, and the application must run as MyApplication.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.home_container));
        assertNotNull(MyApplication.getBus());
    }
}
