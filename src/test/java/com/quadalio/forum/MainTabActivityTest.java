package com.quadalio.forum;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Test
    public void launcherStartsMainTabWithHomeContainer() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.home_container));
        assertNotNull(MyApplication.getBus());
    }
}
