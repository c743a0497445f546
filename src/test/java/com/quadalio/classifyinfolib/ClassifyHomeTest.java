/*
 * Runs the classify home feed inside MainTabActivity under Robolectric on a 360×640dp xhdpi
 * screen, against a local app server started once for the class. Before each test the user is
 * signed out and the click guard is reset; the test then builds the activity through start, and
 * taps, scrolls and waits with waitUntil. The scrolling helpers check at each step that rows show
 * their own data and that recyclers sharing the feed's pool keep one holder class per view type.
 * The tests cover the first load, paging to the end, refresh, the banner picture, failure and
 * retry, buttons signed in and out, and ClassifyHomeActivity.
 */
package com.quadalio.classifyinfolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.LoadingView;
import com.quadalio.classifyinfolib.adapter.ClassifyHomeAdapter;
import com.quadalio.classifyinfolib.adapter.ClassifyInfoSearchAdapter;
import com.quadalio.classifyinfolib.adapter.ClassifyWaterfallInfoAdapter;
import com.quadalio.classifyinfolib.fragments.ClassifyHomeFragment;
import com.quadalio.forum.MainTabActivity;
import com.quadalio.forum.activity.SystemWebviewActivity;
import com.quadalio.module.adapter.Feeds;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import info.InfoEntity;
import standin.AppServer;
import com.qianfanyun.base.entity.UserDataEntity;
import user.UserManager;

/**
 * The classify home as the program shows it: MainTabActivity's home tab over the stand-in app server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassifyHomeTest {

    private static AppServer server;
    private Activity activity;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @Before
    public void signOut() throws Exception {
        // Starting again points the app back at the server after a test changed AppConfig.APP_URL;
        // the failure test relies on the same call for its retry.
        AppServer.start();
        // the fast-click guard keeps its last tap across tests, whose clocks start again
        java.lang.reflect.Field last = com.wangjing.utilslibrary.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A negative last tap time, with tap's one-second wait, puts the first tap of a test at
        // least 1.8 seconds after it.
        last.setLong(null, -800);
        // Each test starts signed out, and tests that need a user set one themselves.
        UserManager.getInstance().setUserInfo(null);
    }

    @After
    public void pointBack() {
        // Restores the server address again, so a test that changed it does not leave a failing
        // address behind.
        AppServer.start();
        // Glide keeps this test's context: picture loads still running would land in the next test's setup
        Glide.tearDown();
    }

    static void waitUntil(BooleanSupplier done) {
        // Allows up to 200 rounds. Each round advances the paused main looper by 20ms of virtual
        // time and sleeps 20ms of real time, so work on other threads can finish and post back.
        // After about four seconds it fails with "timed out".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ClassifyHomeAdapter start() {
        // setup takes the activity through create, start, resume and visible, so the home tab's
        // list exists.
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ClassifyHomeAdapter adapter = adapter();
        // Returns only after the footer leaves state 1107, which it holds right after setup.
        waitUntil(() -> adapter.getFooterState() != 1107);
        return adapter;
    }

    private ClassifyHomeAdapter adapter() {
        return (ClassifyHomeAdapter) list().getAdapter();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_classify_home);
    }

    /** A tap a second after the last one, so no fast-click guard drops it. */
    static void tap(View view) {
        // Advancing the looper a second also runs any work posted before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The ids of the infos the waterfall blocks hold, in order. */
    private static List<Integer> waterfallIds(ClassifyHomeAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        // Collects ids in the adapter's module order and skips modules that are not waterfall
        // blocks.
        for (QfModuleAdapter a : adapter.getAdapters()) {
            if (a instanceof ClassifyWaterfallInfoAdapter) {
                for (InfoEntity info : ((ClassifyWaterfallInfoAdapter) a).infos) {
                    ids.add(info.getId());
                }
            }
        }
        return ids;
    }

    /** Each waterfall row on screen shows the infos it was bound with, not a recycled row's. */
    private void assertShownCellsAreTheirRows() {
        for (int i = 0; i < list().getChildCount(); i++) {
            RecyclerView.ViewHolder row = list().getChildViewHolder(list().getChildAt(i));
            if (row instanceof ClassifyWaterfallInfoAdapter.InfoViewHolder) {
                RecyclerView grid = ((ClassifyWaterfallInfoAdapter.InfoViewHolder) row).recyclerView;
                List<InfoEntity> infos = ((ClassifyWaterfallInfoAdapter.InfoViewHolder) row).getItemAdapter().items;
                for (int c = 0; c < grid.getChildCount(); c++) {
                    String title = Feeds.shown(grid.getChildAt(c).findViewById(R.id.title_classify_waterfall));
                    // Titles are compared by suffix, so text shown before the title does not fail
                    // the check. The info is chosen by the cell's layout position in its grid.
                    assertTrue(title, title.endsWith(infos.get(grid.getChildLayoutPosition(grid.getChildAt(c))).getTitle()));
                }
            }
        }
    }

    private String shown() {
        return Feeds.shown(activity.getWindow().getDecorView());
    }

    /**
     * Scrolls the list down as a finger would, to its end or until a page starts loading; each waterfall
     * row shown on the way shows its own infos.
     */
    private void scrollToEnd() {
        // Takes at most 100 steps of 600px. It stops when the list cannot scroll further down or
        // the footer is 1103, and leaves that load for the caller to wait on.
        for (int i = 0; i < 100 && list().canScrollVertically(1) && adapter().getFooterState() != 1103; i++) {
            list().scrollBy(0, 600);
            // idle runs the layout and binding the scroll posted, so the checks see the rows as
            // shown.
            shadowOf(Looper.getMainLooper()).idle();
            assertShownCellsAreTheirRows();
            assertOneHolderClassPerType(list(), new HashMap<>());
        }
    }

    /** In the feed's shared view pool, each view type is one holder class. */
    private void assertOneHolderClassPerType(View view, Map<Integer, Class<?>> seen) {
        // Only recyclers sharing the feed's pool are checked. A holder recycled by one of them can
        // be reused by another for the same view type, which goes wrong if two classes share a
        // type.
        if (view instanceof RecyclerView && ((RecyclerView) view).getRecycledViewPool() == list().getRecycledViewPool()) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                RecyclerView.ViewHolder h = ((RecyclerView) view).getChildViewHolder(((RecyclerView) view).getChildAt(i));
                // putIfAbsent returns the class first seen for this type, or null the first time.
                Class<?> was = seen.putIfAbsent(h.getItemViewType(), h.getClass());
                assertTrue(h.getItemViewType() + ": " + was + " and " + h.getClass(), was == null || was == h.getClass());
            }
        }
        // Recursing through every child reaches the grids nested inside rows.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertOneHolderClassPerType(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }

    @Test
    public void homeLoadsSearchBarModulesLatestHeaderAndFirstInfoPage() {
        ClassifyHomeAdapter adapter = start();
        assertEquals("forum://powerfulsearch/?keyword=%E5%88%86%E7%B1%BB%E4%BF%A1%E6%81%AF&type=6", adapter.keyword);
        assertTrue(adapter.getAdapters().get(0) instanceof ClassifyInfoSearchAdapter);
        String shown = shown();
        for (String expected : new String[]{"分类信息", "登录", "搜索分类信息", "发布信息请遵守社区规范", "今日发布 128条", "浏览 3.60万", "今日新增"}) {
            assertTrue(expected + " in " + shown, shown.contains(expected));
        }
        // The search bar sits in the first row, and its intent carries the search word as the
        // keyword extra.
        tap(list().getChildAt(0).findViewById(R.id.searchRl_classify_home));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("分类信息", search.getStringExtra("keyword"));

        // 20 infos on the first page (ids 1045 down), a third of them waterfall cells; more to load.
        List<Integer> ids = waterfallIds(adapter);
        assertEquals(Integer.valueOf(1044), ids.get(0));
        // Every id is above 1025, so only first-page infos are present; footer 1104 means more can
        // be loaded.
        assertTrue(ids.stream().allMatch(id -> id > 1025));
        assertEquals(1104, adapter.getFooterState());
    }

    @Test
    public void scrollingLoadsTheNextPagesUntilNoMoreAndRefreshStartsAgainFromPageOne() {
        ClassifyHomeAdapter adapter = start();
        List<Integer> firstPage = waterfallIds(adapter);
        List<Integer> states = new ArrayList<>();
        // Runs up to five rounds of scrolling to the end and waiting for the load, and stops early
        // once the footer is 1105.
        for (int i = 0; i < 5 && adapter.getFooterState() != 1105; i++) {
            scrollToEnd();
            waitUntil(() -> adapter.getFooterState() != 1103);
            states.add(adapter.getFooterState());
        }
        assertTrue(states.toString(), states.size() >= 1 && states.get(states.size() - 1) == 1105);
        // pages 2 and 3 follow by cursor: every waterfall info of the data once, newest first
        List<Integer> all = waterfallIds(adapter);
        // 27 waterfall infos over all pages, with 1001 last and none twice, so no page was
        // repeated.
        assertEquals(27, all.size());
        assertEquals(Integer.valueOf(1001), all.get(all.size() - 1));
        assertEquals(all.size(), all.stream().distinct().count());
        // Scrolling again at the end starts no load: the footer stays 1105 and the last row shows
        // the end text.
        scrollToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1105, adapter.getFooterState());
        assertEquals("没有更多了", Feeds.shown(list().getChildAt(list().getChildCount() - 1)));

        SwipeRefreshLayout refresh = activity.findViewById(R.id.sw_classify_home);
        // Tapping the shown home tab refreshes the feed. The pages are replaced, so the ids equal
        // the first page and the footer is back at 1104.
        tap(activity.findViewById(com.quadalio.forum.R.id.tab_home));
        assertTrue(refresh.isRefreshing());
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals(firstPage, waterfallIds(adapter));
        assertEquals(1104, adapter.getFooterState());
    }

    /** Scrolls the whole feed down as a finger would, then back up to its top. */
    @Test
    public void scrollingTheWholeFeedDownAndBackUpSignedOutAndSignedIn() {
        // Pass 0 runs signed out and pass 1 signed in; start builds a new activity on each pass.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                UserDataEntity alice = new UserDataEntity();
                alice.setUser_id(1);
                alice.setUsername("alice");
                alice.setAvatar("http://127.0.0.1/avatar/1.png");
                UserManager.getInstance().setUserInfo(alice);
            }
            start();
            scrollToEnd();
            waitUntil(() -> adapter().getFooterState() != 1103);
            // Scrolls back up in 600px steps until the list cannot go higher; the search bar text
            // shows the top was reached.
            for (int i = 0; i < 100 && list().canScrollVertically(-1); i++) {
                list().scrollBy(0, -600);
                shadowOf(Looper.getMainLooper()).idle();
                assertOneHolderClassPerType(list(), new HashMap<>());
            }
            assertTrue(shown().contains("搜索分类信息"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBannerShowsItsPictureFromTheStandInServer() {
        start();
        ImageView banner = list().findViewById(com.quadalio.module.R.id.ad_image);
        // Waits until Glide has put a decoded bitmap in the view.
        waitUntil(() -> banner.getDrawable() instanceof BitmapDrawable);
        // The check reads the centre pixel, so it holds however the picture was scaled.
        Bitmap shown = ((BitmapDrawable) banner.getDrawable()).getBitmap();
        // the data's first banner picture is stubs/standin/pictures/orange.png
        assertEquals(Color.rgb(0xe8, 0x86, 0x3a), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aFailedLoadShowsTheFailureAndItsRetryReloads() {
        // With this loopback address the load fails, and the home shows failure code -1 with a
        // retry.
        AppConfig.APP_URL = "http://127.0.0.1:9/";
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The LoadingView is the second child of the refresh layout's parent.
        LoadingView loading = (LoadingView) ((ViewGroup) activity.findViewById(R.id.sw_classify_home).getParent()).getChildAt(1);
        waitUntil(() -> shown().contains("加载失败(-1)，点击重试"));
        assertTrue(loading.isShown());

        AppServer.start();
        tap(loading);
        waitUntil(() -> !loading.isShown());
        // Footer 1104 and a non-empty waterfall show that the retry loaded the first page.
        assertEquals(1104, adapter().getFooterState());
        assertFalse(waterfallIds(adapter()).isEmpty());
    }

    @Test
    public void publishMyAndCircleButtons() {
        start();
        // Signed out, publish and my both open login, while circle opens the business page in
        // either state.
        tap(activity.findViewById(R.id.publish_classify_home));
        assertEquals("standin.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.my_classify_home));
        assertEquals("standin.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.circle_classify_home));
        assertEquals(AppConfig.APP_URL + "wap-view/business/business", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        UserDataEntity alice = new UserDataEntity();
        alice.setUser_id(1);
        alice.setUsername("alice");
        UserManager.getInstance().setUserInfo(alice);
        // With a user set, the same activity's buttons now open web pages instead of login.
        tap(activity.findViewById(R.id.publish_classify_home));
        Intent publish = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemWebviewActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(AppConfig.APP_URL + "wap-view/fenlei/chooseType", publish.getStringExtra("url"));
        tap(activity.findViewById(R.id.my_classify_home));
        assertEquals(AppConfig.APP_URL + "wap-view/fenlei/homepage", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // signing in reaches the tab bar through the event bus
        com.qianfanyun.base.util.EventBusHelper.post(new com.qianfanyun.base.entity.event.LoginEvent());
        // Idling runs the handling of the posted event, after which the tab bar shows the
        // username.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown().contains("alice"));
    }

    @Test
    public void classifyInfoCardNamesItsCategoriesAndItsMoreOpensClassifyHomeActivityWhoseCircleAndMyTabsOpenTheWebView() {
        start();
        // the home's 分类信息 module: its category cells, and its 更多, whose link is classify/home
        View more = null;
        ViewGroup cells = null;
        // Looks, within at most 60 steps of 600px, for the row whose top bar shows "更多|分类信息". Its
        // first child is 更多, and rv_normal holds the category cells.
        for (int i = 0; i < 60 && more == null; i++) {
            list().scrollBy(0, 600);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list().getChildCount() && more == null; c++) {
                View top = list().getChildAt(c).findViewById(com.quadalio.module.R.id.top);
                if (top != null && Feeds.shown(top).equals("更多|分类信息")) {
                    more = ((ViewGroup) top).getChildAt(0);
                    cells = list().getChildAt(c).findViewById(com.quadalio.module.R.id.rv_normal);
                }
            }
        }
        assertEquals("房产|求职|车辆|服务", Feeds.shown(cells));
        // The first of the four cells opens classify/list with cat "1".
        tap(cells.getChildAt(0));
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals("classify/list", category.getStringExtra("route"));
        assertEquals("1", category.getStringExtra("cat"));
        tap(more);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyHomeActivity.class.getName(), home.getComponent().getClassName());
        // Builds the activity from the intent 更多 started, then waits for its first page before
        // tapping its tabs.
        activity = Robolectric.buildActivity(ClassifyHomeActivity.class, home).setup().get();
        waitUntil(() -> adapter().getFooterState() == 1104);
        for (int tab : new int[]{R.id.ll_circle_classify, R.id.ll_my_classify}) {
            tap(activity.findViewById(tab));
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(SystemWebviewActivity.class.getName(), web.getComponent().getClassName());
            assertNotNull(web.getStringExtra("url"));
        }
        tap(activity.findViewById(R.id.ll_home_classify));
        // Tapping the home tab of the home already shown starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void classifyHomeActivityRecreatedShowsItsHomeOnce() {
        ActivityController<ClassifyHomeActivity> home = Robolectric.buildActivity(ClassifyHomeActivity.class).setup();
        // recreate rebuilds the activity from saved state, in which the fragment manager restores
        // its fragments. A count of exactly one shows the home was not added a second time.
        home.recreate();
        assertEquals(1, home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassifyHomeFragment).count());
    }
}
