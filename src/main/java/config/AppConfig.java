package config;

import android.content.Context;
import android.util.DisplayMetrics;

import com.quadalio.forum.R;

/**
 * The app's settings. APP_URL, the app server every request goes to, comes from the app_url setting
 * (res/values/config.xml), which the system property app.url overrides when the program runs here
 * against its stand-in server; so do IM_URL (im.url) and UPLOAD_HOST (upload.host); the screen size
 * from the display. The rest are the site's fixed choices.
 */
public class AppConfig {

    /** The app server, with its trailing slash. */
    public static String APP_URL = "http://127.0.0.1:8360/";
    /** The IM server (WebSocket) and the IM access key of this app. */
    public static String IM_URL = "ws://127.0.0.1:8361/";
    public static String IM_ACCESS_KEY = "";
    /** The upload host (host:port) file uploads go to. */
    public static String UPLOAD_HOST = "127.0.0.1:8362";
    /** The scheme of in-app links (directs), e.g. forum://user/?uid=3. */
    public static String APP_SCHEME = "forum";
    public static int SITE_ID = 1;
    /** Home style: 1 and 3 put the search bar and carousel differently. */
    public static int appStyle = 1;
    /** Pai list layout: 2 and 4 show pictures in a grid, 3 and 4 show the follow button. */
    public static int layoutMode = 1;
    /** Ad SDK modules are added to feeds only when set; no ad SDK is built in. */
    public static boolean gdtAdEnabled = false;
    /** Offset added to every module adapter's view type. */
    public static int moduleTypeBase = 0;
    public static int SCREEN_WIDTH;
    public static int screenHeight;

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the settings; MyApplication calls it first thing. */
    public static void init(Context context) {
        APP_URL = System.getProperty("app.url", context.getString(R.string.app_url));
        APP_SCHEME = context.getString(R.string.app_scheme);
        IM_URL = System.getProperty("im.url", context.getString(R.string.im_url));
        IM_ACCESS_KEY = context.getString(R.string.im_access_key);
        UPLOAD_HOST = System.getProperty("upload.host", context.getString(R.string.upload_host));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /** Platforms a share can go to. */
    public static String[] getSharePlatforms(Context context) {
        return context.getResources().getStringArray(R.array.share_platforms);
    }

    /** Search box: 1 searches in the app, 2 opens the search screen, 3 opens getSearchUrl(). */
    public int getSearchType() {
        return 1;
    }

    public String getSearchUrl() {
        return APP_URL + "wap-view/search";
    }

    /** 1: the share button shares at once, otherwise it opens the share panel. */
    public int getShareType() {
        return 0;
    }

    /** Non-zero: the share panel shows its options row. */
    public int getShareOption() {
        return 1;
    }

    /** 1: packages (red envelopes) may be shared. */
    public int getPackageSwitch() {
        return 0;
    }

    /** 0: the user-asset card shows the person's property; any other value hides it. */
    public int getPersonPropertyStatus() {
        return 1;
    }

    /** How names show: 0 nickname, 1 nickname and title. */
    public int getNameStyle() {
        return 0;
    }

    /** 1: a moderator may delete any reply. */
    public int getDeleteAnyReply() {
        return 0;
    }

    /** 1: users may delete their own replies. */
    public int getDeleteOwnReply() {
        return 1;
    }

    /** 1: a post's author may delete replies to it. */
    public int getAuthorDeleteReply() {
        return 1;
    }
}
