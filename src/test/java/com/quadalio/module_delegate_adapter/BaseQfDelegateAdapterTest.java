/*
 * Robolectric tests for ClassifyHomeAdapter, the hub that turns each ModuleItemEntity into one or
 * more cards in a RecyclerView. Module lists come from AppServer's data file through served() and
 * infos(), or are built inline with module(); each test passes them to setData and checks the card
 * classes in order with cards(), the text on screen with shown(), and the activities, dialogs and
 * toasts that taps open. Before each test, feed() resets ClickUtils' static click time and
 * attaches a fresh hub to a tall list, so that every card is laid out. Tests that sign in or
 * switch on ads restore the user or the AppConfig flag themselves.
 */
package com.quadalio.module_delegate_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.quadalio.classifyinfolib.adapter.ClassifyHomeAdapter;
import com.quadalio.module.R;
import com.quadalio.module.adapter.Feeds;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.qianfanyun.base.entity.UserDataEntity;
import config.AppConfig;
import j9.WeatherCache;
import standin.AppServer;
import user.UserManager;

/**
 * The feed hub: each module the server sends becomes its card, and the hub's own rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BaseQfDelegateAdapterTest {

    /**
     * Read once per class in readModules() and shared read-only by every test through served().
     */
    private static JSONArray modules;
    private AppCompatActivity activity;
    private RecyclerView list;
    private ClassifyHomeAdapter hub;

    @BeforeClass
    public static void readModules() throws Exception {
        AppServer.start();
        // Only the "modules" array under "classify" is kept; infos() and the classify test read
        // the file again for the "info" array and "home".
        modules = JSON.parseObject(new String(Files.readAllBytes(new File(AppServer.DATA_FILE).toPath()), StandardCharsets.UTF_8))
                .getJSONObject("classify").getJSONArray("modules");
    }

    @Before
    public void feed() throws Exception {
        // lastClickTime is a static field, so it keeps its value between tests; it is set again
        // before each one so clicks in one test do not affect the next.
        java.lang.reflect.Field last = com.wangjing.utilslibrary.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -800);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerView(activity);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        // tall enough that the whole feed is laid out
        activity.setContentView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60000));
        // The hub gets the list's own recycled view pool and the same VirtualLayoutManager the
        // list uses.
        hub = new ClassifyHomeAdapter(activity, list.getRecycledViewPool(), layoutManager);
        list.setAdapter(hub);
    }

    private static ModuleItemEntity module(int type, String data) {
        ModuleItemEntity item = new ModuleItemEntity();
        item.setType(type);
        item.setLine(1);
        item.setData(data == null ? null : JSON.parseObject(data));
        return item;
    }

    /** The stand-in server's modules of these types, in the order given. */
    private static List<ModuleItemEntity> served(Integer... types) {
        List<ModuleItemEntity> items = new ArrayList<>();
        for (int type : types) {
            for (Object o : modules) {
                if (((JSONObject) o).getIntValue("type") == type) {
                    items.add(JSON.parseObject(((JSONObject) o).toJSONString(), ModuleItemEntity.class));
                }
            }
        }
        // Fails unless each type matched exactly one served module, for example served(111, 112)
        // must give two.
        assertEquals(types.length, items.size());
        return items;
    }

    /**
     * The hub may turn one module into more than one card: the first test passes 11 types and
     * expects 13 card names.
     */
    private List<String> cards() {
        List<String> names = new ArrayList<>();
        for (QfModuleAdapter a : hub.getAdapters()) {
            names.add(a.getClass().getSimpleName());
        }
        return names;
    }


    /** Lays the whole feed out (a tall list) and returns the texts shown. */
    private String shown() {
        // Runs pending main-looper work for 100 ms before reading, so posted layout and binding
        // changes are visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return Feeds.shown(list);
    }

    private void assertShows(String... expected) {
        String shown = shown();
        for (String e : expected) {
            assertTrue(e + " in " + shown, shown.contains(e));
        }
    }

    @Test
    public void articleCardsAndTheFollowedPost() {
        hub.setData(served(109, 111, 112, 113, 114, 116, 115, 155, 141, 161, 120));
        assertEquals(Arrays.asList("LeftPictureAdapter", "InfoFlowNoImageAdapter", "InfoFlowOneImageAdapter", "InfoFlowThreeImageAdapter",
                "InfoFlowBannerAdapter", "InfoFlowStickTopAdapter", "InfoFlowSpecialTopAdapter", "InfoFlowNoImageAdapter", "InfoFlowSpecialFootAdapter",
                "InfoFlowOneBigImageAdapters", "InfoFlowPraiseAdapter", "InfoFlow161Adapter", "InfoFlowFollowAdapter"), cards());
        // the pinned posts all show
        assertShows("老旧小区改造启动", "二手交易发帖须知", "本版版规更新", "春运购票提醒", "航拍钱塘江", "bob", "欢迎加入本地分类信息群", "周末在西溪湿地拍的照片", "18赞 · 4评论");

        // The last child is the footer, as the footer test shows, so the one before it is the card
        // of the last module, type 120.
        View followed = list.getChildAt(list.getChildCount() - 2);
        followed.performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        // The post's route and id come from the extras of the Intent the tap starts.
        assertEquals("pai", post.getStringExtra("route"));
        assertEquals("88", post.getStringExtra("id"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        followed.findViewById(R.id.la_avatar).performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("uid"));
    }

    @Test
    public void carouselHeadlineCountdownVideoAndAdCards() {
        // 13 types give 11 cards, since types 501 and 5021 produce no card while ads are off.
        hub.setData(served(101, 2102, 2103, 2104, 207, 213, 219, 220, 2205, 504, 510, 501, 5021));
        // 501 and 5021 are ads: dropped while ads are off
        assertEquals(Arrays.asList("InfoFlowViewpagerAdMainAdapter", "HeadlineAdapter", "InfoFlowBigPicBannerAdapter", "InfoFlowCountDownAdapter",
                "InfoFlowWeatherAdapter", "InfoFlowPaiHotAdapter", "InfoFlowHotVideoAdapter", "InfoFlowRecommendVideoAdapter", "VideoBigCardAdapter",
                "InfoFlowActivityAdapter", "SmartCloudAdapter"), cards());
        assertShows("春季招聘会", "同城头条", "好房推荐", "年货节倒计时", "热门动态", "热门视频", "推荐视频", "三分钟学会做葱油拌面", "alice · 1.2万次播放",
                "河道清洁志愿活动");

        View videos = list.getChildAt(7);
        ((ViewGroup) videos.findViewById(R.id.ll_videos)).getChildAt(1).performClick();
        assertEquals("https://example.org/video/2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // AppConfig.gdtAdEnabled is static, so the finally block switches it back off even if an
        // assertion fails, keeping ads off for other tests.
        AppConfig.gdtAdEnabled = true;
        try {
            hub.setData(served(5021));
            assertEquals(Arrays.asList("InfoFlowBannerViewAdapter"), cards());
            assertShows("广告 5_5");
        } finally {
            AppConfig.gdtAdEnabled = false;
        }
    }

    /** The device's geocoder (Robolectric's ShadowGeocoder answers only a Geocoder the test holds; LocationManager makes its own). */
    @Implements(Geocoder.class)
    public static class XihuGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address xihu = new Address(Locale.CHINA);
            xihu.setLocality("Hangzhou");
            xihu.setSubLocality("Xihu");
            xihu.setPostalCode("310000");
            return Collections.singletonList(xihu);
        }
    }

    @Test
    @Config(shadows = XihuGeocoder.class)
    public void weatherCardShowsTheServedWeatherOfTheLocatedCity() {
        // Sets WeatherCache's expired flag before the weather card binds.
        WeatherCache.getInstance().expired = true;
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager service = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Network is enabled and given a last known location, so a location lookup through
        // LocationManager has a position to find.
        shadowOf(service).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.26);
        here.setLongitude(120.13);
        shadowOf(service).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        hub.setData(served(207));
        // Waits until the earlier weather text is no longer shown, then checks for the text served
        // for the located city.
        Feeds.idleUntil(() -> !shown().contains("晴 12°C"));
        assertShows("Sunny 12°C");
    }

    @Test
    public void entranceGridPictureAndListCards() {
        // 21 types, each mapped to one card in the same order.
        hub.setData(served(201, 202, 203, 204, 205, 206, 210, 2041, 2042, 2101, 2105, 2106, 214, 215, 216, 217, 2201, 2206, 319, 320, 321));
        assertEquals(Arrays.asList("InfoFlowIconEntranceAdapter", "InfoFlowPictureSlipAdapter", "InfoFlowPictureMixAdapter", "InfoFlowCardAdapter",
                "InfoFlowTxtEntranceAdapter", "InfoFlowRollNoticeAdapter", "InfoFlowPictureMixGridAdapter", "AbovePictureAdapter",
                "InfoFlowSmallPicCardAdapter", "InfoFlowPicNavigationAdapter", "EventCalendarAdapter", "InfoFlowTextGridAdapter",
                "InfoFlowSectionRecommendAdapter", "InfoFlowGoodsAdapter", "InfoFlowTasksAdapter", "TextTopicAdapter", "ContentListAdapter",
                "BroseFootprintAdapter", "ShopAdapter", "ClassifyInfoAdapter", "InfoFlowWaiMaiAdapter"), cards());
        assertShows("分类导航", "精选好店", "便民服务", "快捷入口", "新店开业", "活动日历", "生活指南", "热门版块", "好物推荐", "每日任务", "热门话题",
                "内容精选", "最近浏览", "附近商家");
        // bound again, the footprint list keeps one title
        hub.notifyDataSetChanged();
        String shown = shown();
        // indexOf equal to lastIndexOf means the title, already shown once, now appears exactly
        // once.
        assertEquals(shown, shown.indexOf("最近浏览"), shown.lastIndexOf("最近浏览"));
    }

    @Test
    public void peopleTopicSearchVoteAndCircleCards() {
        // 14 types give 15 cards, so one of these modules produces two.
        hub.setData(served(122, 211, 212, 218, 2203, 2204, 330, 331, 506, 606, 607, 117, 1170, 118));
        assertEquals(Arrays.asList("InfoFlowFriendRecommendEmptyAdapter", "InfoFlowFriendRecommendAdapter", "InfoFlowMasterAdapter",
                "InfoFlowTopicRecommendAdapter", "InfoFlowMakeFriendAdapter", "InfoFlowTopSearchAdapter", "InfoFlowNewSearchAdapter",
                "InfoFlowPkAdapter", "InfoFlowVoteAdapter", "InfoFlowCircleActivityAdapter", "InfoFlowCircleArticleAdapter",
                "InfoFlowCircleHeardAdapter", "InfoFlowNearByPeopleAdapter", "InfoFlowTopicHeardAdapter", "InfoFlowNewOrSearchTopicAdapter"), cards());
        assertShows("本地达人", "推荐话题", "同城交友", "热门搜索", "租房还是买房？", "你最需要哪项服务？", "公园野餐", "跑步俱乐部",
                "carol", "周末常去西湖", "1.2km", "最新话题", "本周话题排行", "#西湖晨跑", "每天六点断桥集合");
        // the topic row with its follow button
        assertEquals("每天六点断桥集合|关注|#西湖晨跑", Feeds.shown(list.getChildAt(list.getChildCount() - 2)));
    }

    @Test
    public void userCenterPersonTopicPostAndAdCardsUnderTheirPackageTypes() {
        // Types 500, 502 and 503 end the list as PaiCommentTopAdAdapter, PaiCommentAdAdapter and
        // InfoFlowScreenAdapter, the same three cards the next test closes.
        hub.setData(served(110, 121, 125, 131, 132, 133, 134, 136, 137, 139, 140, 208, 209, 2111, 2112, 2113, 2114, 500, 502, 503));
        assertEquals(Arrays.asList("InfoFlowSingleAdapter", "InfoFlowPaiAdapter", "PaiDetailFeedAdapter", "InfoFlowSearchAdapter",
                "InfoFlowUserHeaderAdapter", "InfoFlowUserAssetAdapter", "PersonHeaderModuleAdapter", "CompanyGiftModuleAdapter",
                "CompanyChatModuleAdapter", "CompanyRenZhengAdapter", "NoDataAdapter", "InfoFlowUserSettingAdapter", "InfoFlowUserEntranceAdapter",
                "InfoFlowTopicCreatorAdapter", "InfoFlowTopicBuyInfoAdapter", "InfoFlowTopicSummeryAdapter", "InfoFlowTopicTotalPreviewAdapter",
                "PaiCommentTopAdAdapter", "PaiCommentAdAdapter", "InfoFlowScreenAdapter"), cards());
        assertShows("社区便民服务点迁址通知", "清晨的老码头", "码头日出", "搜索本地论坛", "金币", "邻居", "跑步群", "商家认证", "暂时没有更多内容",
                "隐私设置", "我的服务", "关于租房的一切", "话题数据", "每日新鲜面包", "新开咖啡馆");
    }

    @Test
    public void adCardsCloseOutOfTheFeed() {
        hub.setData(served(500, 502, 503));
        shown();
        // the screen ad's and the comment ad's 不感兴趣, then the top ad's close button
        tap(list.getChildAt(2), R.id.imv_tag);
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_copy).performClick();
        tap(list.getChildAt(1), R.id.tv_ad);
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_copy).performClick();
        // After the two popups only the top ad card remains.
        assertEquals(Arrays.asList("PaiCommentTopAdAdapter"), cards());
        tap(list.getChildAt(0), R.id.image_close_ad);
        assertEquals(Arrays.asList(), cards());
        assertFalse(shown().contains("新店开业大酬宾"));
    }

    /** The stand-in server's infos with these ids, each as the module the data names. */
    private static List<ModuleItemEntity> infos(int... ids) throws Exception {
        JSONArray all = JSON.parseObject(new String(Files.readAllBytes(new File(AppServer.DATA_FILE).toPath()), StandardCharsets.UTF_8))
                .getJSONObject("classify").getJSONArray("info");
        List<ModuleItemEntity> items = new ArrayList<>();
        for (int id : ids) {
            for (Object o : all) {
                if (((JSONObject) o).getIntValue("id") == id) {
                    items.add(module(((JSONObject) o).getIntValue("module"), ((JSONObject) o).toJSONString()));
                }
            }
        }
        return items;
    }

    /**
     * Sets the user directly on UserManager, without the login screen used in PaiCardsTest.
     */
    private static void signIn(int uid, String name) {
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(uid);
        user.setUsername(name);
        UserManager.getInstance().setUserInfo(user);
    }

    /**
     * Runs the main looper for a second before clicking, then hands back the card so several taps
     * can be made on it.
     */
    private View tap(View card, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.findViewById(id).performClick();
        return card;
    }

    /**
     * Returns the next started activity and consumes it, or null when nothing was started, which
     * the asserts below use to check that a tap opened nothing.
     */
    private Intent opened() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void imageTextCardCallsChatsSharesAndOpens() throws Exception {
        UserManager.getInstance().setUserInfo(null);
        // The listener is parsed from JSON with callNeedLogin and showChat both '1'; while signed
        // out, call and chat must send to LoginActivity.
        hub.setInfoData(JSON.parseObject("{callNeedLogin:'1',showChat:'1'}", classifyinfo.ImageTxtListener.class), new ArrayList<>());
        hub.setData(infos(1045, 1035));
        assertEquals(Arrays.asList("ClassifyImageTxtAdapter", "ClassifyImageTxtAdapter"), cards());
        assertShows("文三路两室一厅出租，详情请电话联系。", "房屋出租", "已认证", "商家", "租金: 1500元/月", "户型: 一室一厅", "发布日期: 2025-12-01");
        View card = list.getChildAt(0);
        View dealt = list.getChildAt(1);
        // Only the second info, 1035, is expected to carry the deal-status icon.
        assertEquals(View.VISIBLE, dealt.findViewById(com.quadalio.classifyinfolib.R.id.dealStatusIv_classify_imgtxt).getVisibility());

        tap(card, com.quadalio.classifyinfolib.R.id.ll_call_classify_imgtxt);
        assertEquals("standin.LoginActivity", opened().getComponent().getClassName());
        tap(card, com.quadalio.classifyinfolib.R.id.ll_chat_classify_imgtxt);
        assertEquals("standin.LoginActivity", opened().getComponent().getClassName());

        signIn(2, "bob");
        tap(card, com.quadalio.classifyinfolib.R.id.ll_call_classify_imgtxt);
        Intent dial = opened();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001045", dial.getDataString());
        // On the dealt card, call starts no activity and shows a TipDialog instead, which is
        // dismissed so the next dialog check sees a new one.
        tap(dealt, com.quadalio.classifyinfolib.R.id.ll_call_classify_imgtxt);
        assertEquals(null, opened());
        assertTrue(ShadowDialog.getLatestDialog() instanceof dialog.TipDialog);
        ShadowDialog.getLatestDialog().dismiss();
        tap(card, com.quadalio.classifyinfolib.R.id.ll_chat_classify_imgtxt);
        Intent chat = opened();
        // The chat is opened with uid 1, the owner of info 1045; once user 1 signs in, the same
        // tap starts nothing and shows a toast instead.
        assertEquals("1", chat.getStringExtra("uid"));
        assertEquals("[房屋出租]文三路两室一厅出租，详情请电话联系。",
                ((com.qianfanyun.base.entity.js.JsChatClassifyParams) chat.getSerializableExtra("classify_params")).getContent());
        signIn(1, "alice");
        tap(card, com.quadalio.classifyinfolib.R.id.ll_chat_classify_imgtxt);
        assertEquals(null, opened());
        assertEquals("不能给自己发消息", ShadowToast.getTextOfLatestToast());

        tap(card, com.quadalio.classifyinfolib.R.id.ll_share_classify_imgtxt);
        assertTrue(ShadowDialog.getLatestDialog() instanceof dialog.ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
        tap(card, com.quadalio.classifyinfolib.R.id.avatar_classify_imgtxt);
        assertEquals("1", opened().getStringExtra("uid"));
        tap(card, com.quadalio.classifyinfolib.R.id.rl_root_classify_imgtxt);
        Intent info = opened();
        assertEquals("classify/info", info.getStringExtra("route"));
        assertEquals("1045", info.getStringExtra("id"));
        UserManager.getInstance().setUserInfo(null);
    }

    @Test
    public void classifyRowsNoticeStatisticsAndWaterfallCells() throws Exception {
        List<ModuleItemEntity> cells = infos(1044, 1039);
        List<info.InfoEntity> waterfall = new ArrayList<>();
        for (ModuleItemEntity cell : cells) {
            // The same two infos are turned into InfoEntity objects for the waterfall row, so it
            // shows their cells.
            waterfall.add(BaseQfDelegateAdapter.getInfoFlowEntity(cell.getData(), info.InfoEntity.class));
        }
        hub.setInfoData(null, waterfall);
        hub.setKeyword("forum://powerfulsearch/?keyword=bike");
        // Rows are: a search row of type -1, the "home" moduleList, a row of type 0, info 1042 and
        // a row of type 1, giving the six cards checked below.
        List<ModuleItemEntity> rows = new ArrayList<>(Arrays.asList(module(-1, null)));
        rows.addAll(JSON.parseArray(JSON.toJSONString(JSON.parseObject(new String(Files.readAllBytes(new File(AppServer.DATA_FILE).toPath()),
                StandardCharsets.UTF_8)).getJSONObject("classify").getJSONObject("home").getJSONArray("moduleList")), ModuleItemEntity.class));
        rows.add(module(0, null));
        rows.addAll(infos(1042));
        rows.add(module(1, null));
        hub.setData(rows);
        assertEquals(Arrays.asList("ClassifyInfoSearchAdapter", "ClassifyInfoNoticeAdapter", "ClassifyInfoStatisticsAdapter", "ClassifyTextAdapter",
                "ClassifySingleInfoAdapter", "ClassifyWaterfallInfoAdapter"), cards());
        assertShows("发布信息请遵守社区规范", "成交 56.25%", "最新发布", "周末西湖徒步", "同城活动  I  alice  I  浏览121", "招聘 | 招聘前台文员",
                "¥4100-6100", "出租 | 近地铁精装单间", "2100元/月", "西湖区文三路");

        tap(list.getChildAt(0), com.quadalio.classifyinfolib.R.id.searchRl_classify_home);
        assertEquals("bike", opened().getStringExtra("keyword"));
        View notice = ((ViewGroup) list.getChildAt(1).findViewById(com.quadalio.classifyinfolib.R.id.tv_content_classify_notice)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        notice.performClick();
        assertEquals("https://example.org/classify/rules", opened().getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getChildAt(4).performClick();
        assertEquals("1042", opened().getStringExtra("id"));

        RecyclerView grid = list.getChildAt(5).findViewById(com.quadalio.classifyinfolib.R.id.rv_classify_waterfall);
        View job = grid.getChildAt(0);
        // Only the job cell, info 1044, shows the call button; tapping it dials the number for
        // that info.
        assertEquals(View.VISIBLE, job.findViewById(com.quadalio.classifyinfolib.R.id.bt_classify_waterfall).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(com.quadalio.classifyinfolib.R.id.bt_classify_waterfall).getVisibility());
        tap(job, com.quadalio.classifyinfolib.R.id.bt_classify_waterfall);
        assertEquals("tel:13800001044", opened().getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        job.performClick();
        assertEquals("1044", opened().getStringExtra("id"));

        // refreshed: the statistics and waterfall rows, bound again, show the new lists
        rows.set(2, module(301, "{items:[{name:'今日发布',value:'88',unit:'条'}]}"));
        // subList(1, 2) keeps only the second entity, so the job cell must be gone after the
        // rebind.
        hub.setInfoData(null, waterfall.subList(1, 2));
        hub.setData(rows);
        assertShows("今日发布 88条");
        assertFalse(shown().contains("招聘前台文员"));
    }

    @Test
    public void duplicateArticlesCarouselAndMinimumItemRules() {
        // Expected drops: 112 repeats article id 5 while id 0 is never treated as a repeat;
        // carousel types 9 and an empty item list; 214 with two items but not three; 203 and 205
        // with two items; 2203 with none; and the unknown 999.
        hub.setData(Arrays.asList(
                module(111, "{id:5,title:'a'}"), module(112, "{id:5,title:'same article'}"), module(113, "{id:0,title:'no id'}"),
                module(111, "{id:0,title:'no id again'}"),
                module(101, "{type:2,items:[{id:1,title:'x'}]}"), module(101, "{type:3,items:[{id:1,title:'x'}]}"),
                module(101, "{type:9,items:[{id:1,title:'x'}]}"), module(101, "{type:1,items:[]}"),
                module(214, "{title:'two',items:[{fid:1,name:'a'},{fid:2,name:'b'}]}"),
                module(214, "{title:'three',items:[{fid:1,name:'a'},{fid:2,name:'b'},{fid:3,name:'c'}]}"),
                module(203, "{items:[{id:1},{id:2}]}"), module(205, "{items:[{id:1},{id:2}]}"),
                module(2203, "{items:[]}"), module(999, "{}")));
        assertEquals(Arrays.asList("InfoFlowNoImageAdapter", "InfoFlowThreeImageAdapter", "InfoFlowNoImageAdapter",
                "InfoFlowViewpagerAdPaiAdapter", "InfoFlowViewpagerAdPaiAdapter", "InfoFlowSectionRecommendAdapter"), cards());
    }

    @Test
    public void footerStatesAndRemovingAModule() {
        hub.setData(served(111, 112));
        // Each pair is a footer state and the one view that should be visible in it; the other
        // four footer views must be GONE, and only 1104 allows loading more.
        for (int[] state : new int[][]{{1104, R.id.tv_footer_loadmore}, {1105, R.id.tv_footer_nomore}, {1103, R.id.pro_footer},
                {1106, R.id.tv_footer_again}}) {
            hub.setFooterState(state[0]);
            shown();
            View footer = list.getChildAt(list.getChildCount() - 1);
            for (int id : new int[]{R.id.tv_footer_loadmore, R.id.tv_footer_nomore, R.id.pro_footer, R.id.tv_footer_again, R.id.tv_footer_load_all}) {
                assertEquals(state[0] + "/" + id, id == state[1] ? View.VISIBLE : View.GONE, footer.findViewById(id).getVisibility());
            }
            assertEquals(state[0] == 1104, hub.canLoadMore());
        }
        // A null foot state is expected to leave the footer at 1105.
        hub.setFootState((com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity) null);
        assertEquals(1105, hub.getFooterState());

        int rows = hub.getItemCount();
        // Deleting the first card removes it from the list, and the item count falling by exactly
        // one shows it had a single row.
        hub.onItemDeleteListener.onDelete(hub.getAdapters().get(0));
        assertEquals(Arrays.asList("InfoFlowOneImageAdapter"), cards());
        assertEquals(rows - 1, hub.getItemCount());
    }

    /** A long press names the module of the row pressed, also where a module before it has no rows. */
    @Test
    public void longPressReportsTheModuleOfItsRow() {
        List<QfModuleAdapter> pressed = new ArrayList<>();
        hub.setOnItemLongClickListener((adapter, position) -> pressed.add(adapter));
        hub.setData(Arrays.asList(module(122, "{items:[{uid:7,username:'ann'}]}"), module(111, "{id:5,title:'a'}")));
        ((com.quadalio.module.adapter.a_1012.InfoFlowFriendRecommendEmptyAdapter) hub.getAdapters().get(0)).itemCount = 0;
        hub.update();
        shown();
        list.getChildAt(1).performLongClick();
        assertEquals(Arrays.asList(hub.getAdapters().get(2)), pressed);
    }

    /** Taps an item of the menu of the feed's first post. */
    private void menu(String item) {
        shown();
        tap(list.getChildAt(0), R.id.ll_below);
        ArrayList<View> items = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, item, View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
    }

    private List<Integer> posts() {
        List<Integer> ids = new ArrayList<>();
        // Ids of the InfoFlowPaiAdapter cards still in the hub, in feed order.
        for (InfoFlowPaiAdapter post : hub.findAdaptersByType(InfoFlowPaiAdapter.class)) {
            ids.add(post.getEntity().getId());
        }
        return ids;
    }

    @Test
    public void paiPostMenuDropsThePostOrItsUsersPosts() {
        signIn(1, "alice");
        List<ModuleItemEntity> items = new ArrayList<>();
        // Posts 501 to 504 by users 2, 3, 2, 3: the first menu choice drops 501, and then the
        // second, used on 502, drops every post by user 3 (502 and 504), leaving 503.
        for (int[] post : new int[][]{{501, 2}, {502, 3}, {503, 2}, {504, 3}}) {
            items.add(module(121, "{id:" + post[0] + ",user_id:" + post[1] + ",content:'post " + post[0] + "',replies:[],attaches:[]}"));
        }
        hub.setData(items);
        menu("不感兴趣");
        assertEquals(Arrays.asList(502, 503, 504), posts());
        menu("屏蔽该用户的动态");
        assertEquals(Arrays.asList(503), posts());
        String shown = shown();
        assertTrue(shown, shown.contains("post 503") && !shown.contains("post 501") && !shown.contains("post 504"));
        UserManager.getInstance().setUserInfo(null);
    }

    @Test
    public void searchRecommendationRowFollowsItsModuleOnceAndTakesItsLine() throws Exception {
        hub.setData(served(111, 112, 113));
        QfModuleAdapter owner = hub.getAdapters().get(1);
        // Both calls insert for the same owner, the second card; only one search row may remain,
        // placed right after the owner.
        hub.insertSearchRecommend("分类信息", 6, owner);
        hub.insertSearchRecommend("分类信息", 6, owner);
        // both answers come back (the second replaces the first row)
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList("InfoFlowNoImageAdapter", "InfoFlowOneImageAdapter", "SearchRecommendAdapter", "InfoFlowThreeImageAdapter"), cards());
        assertEquals(1, hub.getAdapters().get(2).getLine());
        assertEquals(0, owner.getLine());
        assertShows("分类信息 租房", "分类信息 招聘");
        // Text that does not belong to the kept row must not be shown.
        assertFalse(shown().contains("论坛 热帖"));
    }
}
