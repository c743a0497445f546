package com.quadalio.forum;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.qianfanyun.base.entity.event.LoginEvent;
import com.quadalio.qfim.core.ImClient;
import com.quadalio.qfimage.glide.GlideImageLoader;
import com.wangjing.utilslibrary.ActivityUtils;

import config.AppConfig;
import de.greenrobot.event.EventBus;
import imageloader.ImageLoader;
import user.UserManager;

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
        ImClient.INSTANCE.init(this, AppConfig.IM_URL, AppConfig.IM_ACCESS_KEY, new UserAccount(),
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        getBus().register(this);
        if (UserManager.getInstance().isLogin()) {
            ImClient.INSTANCE.login();
        }
    }

    /** A user has signed in: so does the IM client. */
    public void onEvent(LoginEvent event) {
        ImClient.INSTANCE.login();
    }

    /** The IM account is the signed-in user's: its name, and its session token as the password. */
    static class UserAccount implements ImClient.AccountProvider {
        @Override
        public String getUid() {
            return String.valueOf(UserManager.getInstance().getUid());
        }

        @Override
        public String getToken() {
            String token = UserManager.getInstance().getToken();
            return token == null ? "" : token;
        }

        @Override
        public String getUsername() {
            return UserManager.getInstance().isLogin() ? UserManager.getInstance().getUserInfo().getUsername() : "";
        }

        @Override
        public String getAccount() {
            return getUsername();
        }

        @Override
        public String getPassword() {
            return UserManager.getInstance().isLogin() ? getToken() : "";
        }
    }

    public static synchronized EventBus getBus() {
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }
}
