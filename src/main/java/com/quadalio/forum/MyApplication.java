package com.quadalio.forum;

import android.app.Application;

import com.quadalio.qfimage.glide.GlideImageLoader;
import com.wangjing.utilslibrary.ActivityUtils;

import config.AppConfig;
import de.greenrobot.event.EventBus;
import imageloader.ImageLoader;

/**
 * The app: holds the event bus the screens post to, and sets up the other parts as they land.
 */
public class MyApplication extends Application {

    /** Whether the splash ad shows on the next start; a WeChat-opened jump clears it. */
    public static boolean showAd = true;

    private static EventBus bus;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        getBus();
        ActivityUtils.init(this);
        ImageLoader.INSTANCE.setContract(new GlideImageLoader());
    }

    public static synchronized EventBus getBus() {
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }
}
