/*
 * Holds the live activities in one static list kept in order by lifecycle callbacks, along with
 * the Application passed to init. Until init runs, the list is empty and both getTopActivity and
 * getContext return null.
 */
package com.wangjing.utilslibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, the most recently created or resumed last, so code without a
 * screen of its own can find the top one. The application registers it once.
 */
public class ActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();
    private static Application app;

    public static void init(Application application) {
        app = application;
        // A second init drops the activities tracked so far, and each call registers one more set
        // of callbacks.
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Removing before adding moves an activity that is already listed to the end
                // instead of listing it twice. The last element is therefore the one most recently
                // created or resumed.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activities) {
            // Only the exact class matches; an instance of a subclass of cls does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public static Activity getTopActivity() {
        // Returns null when the list is empty, either before init or after every activity has been
        // destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The application's context, for code that holds no screen.
     */
    public static Context getContext() {
        return app;
    }
}
