package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.router.QfRouterClass;

import java.util.HashMap;
import java.util.Map;

import config.AppConfig;
import map.MapAddressCallback;
import user.UserManager;

/**
 * Opens the app's links. A direct is a web address (opened in the web view screen with extra "url")
 * or an in-app link AppConfig.APP_SCHEME://route/?k=v (the route's screen, with each query parameter
 * as a String extra and the route as extra "route"). Routes to screens this code doesn't hold open the
 * stand-in screen (standin.StandInActivity) named after the route.
 */
public class RouterUtil {

    /** Route name -> screen class name (declared in the manifest). */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        SCREENS.put(QfRouterClass.Login, "standin.LoginActivity");
        SCREENS.put(QfRouterClass.SystemWebviewActivity, "com.quadalio.forum.activity.SystemWebviewActivity");
        SCREENS.put("home", "com.quadalio.forum.MainTabActivity");
        SCREENS.put("classify/home", "com.quadalio.classifyinfolib.ClassifyHomeActivity");
        String standIn = "standin.StandInActivity$";
        SCREENS.put(QfRouterClass.PersonHomeActivity, standIn + "PersonHomeActivity");
        SCREENS.put(QfRouterClass.PhotoSeeAndSaveChatActivity, standIn + "PhotoSeeAndSaveChatActivity");
        SCREENS.put(QfRouterClass.PhotoSeeAndSaveActivity, standIn + "PhotoSeeAndSaveActivity");
        SCREENS.put(QfRouterClass.VideoFullScreenActivity, standIn + "VideoFullScreenActivity");
        SCREENS.put(QfRouterClass.ChatActivity, standIn + "ChatActivity");
        SCREENS.put(QfRouterClass.PowerfulSearchActivity, standIn + "PowerfulSearchActivity");
        SCREENS.put(QfRouterClass.PaiLikeListActivity, standIn + "PaiLikeListActivity");
        SCREENS.put(QfRouterClass.GiftListActivity, standIn + "GiftListActivity");
        SCREENS.put(QfRouterClass.SearchCityActivity, standIn + "SearchCityActivity");
        SCREENS.put(QfRouterClass.PopularityListActivity, standIn + "PopularityListActivity");
        SCREENS.put(QfRouterClass.ForumSearchActivity, standIn + "ForumSearchActivity");
        SCREENS.put(QfRouterClass.CircleMemberActivity, standIn + "CircleMemberActivity");
        SCREENS.put(QfRouterClass.WeatherDetailActivity, standIn + "WeatherDetailActivity");
        SCREENS.put(QfRouterClass.RewardActivity, standIn + "RewardActivity");
        SCREENS.put(QfRouterClass.RankListActivity, standIn + "RankListActivity");
        SCREENS.put(QfRouterClass.PersonDetailActivity, standIn + "PersonDetailActivity");
        SCREENS.put(QfRouterClass.PaiTagActivity, standIn + "PaiTagActivity");
        SCREENS.put(QfRouterClass.PaiNewTopicActivity, standIn + "PaiNewTopicActivity");
        SCREENS.put(QfRouterClass.PaiMyTopicActivity, standIn + "PaiMyTopicActivity");
        SCREENS.put(QfRouterClass.OtherZhibuActivity, standIn + "OtherZhibuActivity");
        SCREENS.put(QfRouterClass.ForumPlateActivity, standIn + "ForumPlateActivity");
        SCREENS.put(QfRouterClass.BaiduMapActivity, standIn + "BaiduMapActivity");
    }

    private static final String STAND_IN = "standin.StandInActivity";

    public static final RouterUtil INSTANCE = new RouterUtil();

    /** The map (its SDK is not built in): shows a place on the BaiduMapActivity route's screen. */
    public interface MapService {
        void openMap(Context context, String latitude, String longitude, String address, boolean showNavigation,
                     String title, MapAddressCallback<MapAddressResultData> callback);
    }

    private static final MapService MAP = (context, latitude, longitude, address, showNavigation, title, callback) ->
            build(QfRouterClass.BaiduMapActivity).withParam("latitude", latitude).withParam("longitude", longitude)
                    .withParam("address", address).navigate(context);

    public MapService getMapService() {
        return MAP;
    }

    /** The screen of a route (a QfRouterClass name). */
    public static Class<?> getActivityClass(String route) {
        String name = SCREENS.get(route);
        try {
            return Class.forName(name != null ? name : STAND_IN);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("route " + route + ": " + e.getMessage(), e);
        }
    }

    /**
     * Opens a direct; with needLogin and nobody signed in, opens the Login route instead.
     * Returns 0 when the direct's screen was started, 1 for an empty direct, 2 when sign-in came first.
     */
    public static int jump(Context context, String direct, boolean needLogin) {
        if (TextUtils.isEmpty(direct)) {
            return 1;
        }
        if (needLogin && !UserManager.getInstance().isLogin()) {
            start(context, new Intent().setClassName(context, SCREENS.get(QfRouterClass.Login)));
            return 2;
        }
        Uri uri = Uri.parse(direct.trim());
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        Intent intent = new Intent();
        if (scheme.equals("http") || scheme.equals("https")) {
            intent.setClassName(context, SCREENS.get(QfRouterClass.SystemWebviewActivity));
            intent.putExtra("url", direct.trim());
        } else if (scheme.equals(AppConfig.APP_SCHEME)) {
            String route = routeOf(uri);
            intent.setClassName(context, SCREENS.containsKey(route) ? SCREENS.get(route) : STAND_IN);
            intent.putExtra("route", route);
            for (String key : uri.getQueryParameterNames()) {
                intent.putExtra(key, uri.getQueryParameter(key));
            }
        } else {
            intent.setClassName(context, STAND_IN);
            intent.putExtra("route", direct);
        }
        start(context, intent);
        return 0;
    }

    /**
     * Opens an ad's target: its link when it has one, else the in-app item (type toType, id toId)
     * on the "ad" route.
     */
    public static int openAdUrl(Context context, int toType, String toId, String title, String toUrl, int flag, String extra) {
        if (!TextUtils.isEmpty(toUrl)) {
            return jump(context, toUrl, false);
        }
        return build("ad").withParam("to_type", toType).withParam("to_id", toId).navigate(context);
    }

    /** host plus path, without the trailing slash: forum://user/?uid=3 gives "user". */
    private static String routeOf(Uri uri) {
        String route = (uri.getHost() == null ? "" : uri.getHost()) + (uri.getPath() == null ? "" : uri.getPath());
        return route.endsWith("/") ? route.substring(0, route.length() - 1) : route;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A route with extras, opened by navigate: build("user").withParam("uid", 3).navigate(context). */
    public static RouteBuilder build(String route) {
        return new RouteBuilder(route);
    }

    public static class RouteBuilder {

        private final Uri.Builder link;

        RouteBuilder(String route) {
            link = Uri.parse(AppConfig.APP_SCHEME + "://" + route).buildUpon();
        }

        public RouteBuilder withParam(String key, Object value) {
            link.appendQueryParameter(key, String.valueOf(value));
            return this;
        }

        public int navigate(Context context) {
            return jump(context, link.build().toString(), false);
        }
    }
}
