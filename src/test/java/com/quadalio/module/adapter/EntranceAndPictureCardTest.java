/*
 * Robolectric tests that lay each card adapter into a one-row feed list, look for an expected text
 * in that row, tap it and read the "url" extra of the activity the tap started. The helpers form
 * one path: show lays the adapter out and returns its first row, find searches that row by exact
 * text, tap moves the main looper clock on two seconds and then clicks, and showsAndOpens chains
 * all three. The tests share static state: the signed-in user, which @Before clears, and
 * ClickUtils' last tap time, which is reset by reflection before and after every test. Entities
 * are parsed from inline JSON with fastjson, and some tests also check badge visibility, read
 * marks and the redirect to sign-in.
 */
package com.quadalio.module.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.BroseFootprintEntiy;
import com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy;
import com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy;
import com.qianfanyun.base.entity.infoflowmodule.EventCalendarEntiy;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCardEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPicNavigationEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSmallPicCardEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTasksEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWaiMaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.TextTopicEntiy;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_201.InfoFlowIconEntranceAdapter;
import com.quadalio.module.adapter.a_202.InfoFlowPictureSlipAdapter;
import com.quadalio.module.adapter.a_203.InfoFlowPictureMixAdapter;
import com.quadalio.module.adapter.a_204.InfoFlowCardAdapter;
import com.quadalio.module.adapter.a_2041.AbovePictureAdapter;
import com.quadalio.module.adapter.a_2042.InfoFlowSmallPicCardAdapter;
import com.quadalio.module.adapter.a_205.InfoFlowTxtEntranceAdapter;
import com.quadalio.module.adapter.a_206.InfoFlowRollNoticeAdapter;
import com.quadalio.module.adapter.a_208.InfoFlowUserSettingAdapter;
import com.quadalio.module.adapter.a_209.InfoFlowUserEntranceAdapter;
import com.quadalio.module.adapter.a_210.InfoFlowPictureMixGridAdapter;
import com.quadalio.module.adapter.a_2101.InfoFlowPicNavigationAdapter;
import com.quadalio.module.adapter.a_2105.EventCalendarAdapter;
import com.quadalio.module.adapter.a_2106.InfoFlowTextGridAdapter;
import com.quadalio.module.adapter.a_214.InfoFlowSectionRecommendAdapter;
import com.quadalio.module.adapter.a_215.InfoFlowGoodsAdapter;
import com.quadalio.module.adapter.a_216.InfoFlowTasksAdapter;
import com.quadalio.module.adapter.a_217.TextTopicAdapter;
import com.quadalio.module.adapter.a_2201.ContentListAdapter;
import com.quadalio.module.adapter.a_2206.BroseFootprintAdapter;
import com.quadalio.module.adapter.a_319.ShopAdapter;
import com.quadalio.module.adapter.a_320.ClassifyInfoAdapter;
import com.quadalio.module.adapter.a_321.InfoFlowWaiMaiAdapter;
import com.wangjing.utilslibrary.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import stats.PkStatsUtil;
import subscript.SubscriptRecorder;
import user.UserManager;

/** The entrance, picture and list cards of module types 201 to 321: each shows its entity and opens its links. */
@RunWith(RobolectricTestRunner.class)
public class EntranceAndPictureCardTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own activity;
     * setup() takes it through create, start and resume before any card is shown in it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Nobody signed in. The clock starts again with each test, while ClickUtils keeps its last tap
     * time from test to test: it is forgotten before and after each.
     */
    @Before
    public void signedOutWithNoEarlierTap() throws Exception {
        // Sign-in state is held in a singleton that outlives a test, so it is cleared here; the
        // mini program and delivery taps rely on this and expect the login screen.
        UserManager.getInstance().setUserInfo(null);
        // Called here as well as by @After, so the first test also starts with a reset tap time,
        // whatever ran earlier in the same JVM.
        forgetLastTap();
    }

    @After
    public void forgetLastTap() throws Exception {
        // lastClickTime is read by reflection because the tests have no other way to reset it.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The first argument is null because the field is static. The value lies before the
        // restarted clock's start, so no tap in this test is measured against a time left over
        // from another test.
        last.setLong(null, -800);
    }

    /** The module's row, laid out in a feed list. */
    private View show(QfModuleAdapter<?, ?> module) {
        // A new list is built on every call, and setContentView swaps it in, so an earlier card's
        // row can't be found by a later search.
        RecyclerView list = new RecyclerView(activity);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        // The list is attached to the window before it gets its adapter, so the idle below can
        // measure and lay it out.
        activity.setContentView(list);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager, true);
        // The module is the only sub-adapter, so its first view is the list's child 0.
        adapter.addAdapters(Collections.<DelegateAdapter.Adapter>singletonList(module));
        list.setAdapter(adapter);
        // Runs the queued main-looper work, including layout; without it the list has no children
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the first laid-out row, or null if the card laid out nothing, which would make
        // the next find throw.
        return list.getChildAt(0);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * text, visible or not. For example, a title cut to "Neigh" matches "Neigh" but not
     * "Neighbourhood".
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null tells callers the text is absent; the badge test relies on this after its badge is
        // removed.
        return null;
    }

    /** Taps the view (or its nearest tappable parent) a while after the last tap; the screen it opened. */
    private Intent tap(View view) {
        // Two seconds on the paused clock put this tap well after the previous one, so a click
        // throttle keyed on the last tap time can't drop it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Texts are often plain labels inside a clickable item, so the loop climbs to the first
        // ancestor with a listener; it needs such an ancestor to exist below the window root.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets any start posted by the click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next started intent off Robolectric's queue, so each tap reads only its own
        // intent; it is null if nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row shows text, and tapping it opens the web page url. */
    private void showsAndOpens(QfModuleAdapter<?, ?> module, String text, String url) {
        View row = show(module);
        TextView shown = find(row, text);
        // The adapter's simple class name in the message says which card failed among the several
        // checked in one test.
        assertNotNull(module.getClass().getSimpleName() + " shows " + text, shown);
        // The page address is read from the intent's "url" extra.
        assertEquals(module.getClass().getSimpleName(), url, tap(shown).getStringExtra("url"));
    }

    private static <T> T parse(String json, Class<T> type) {
        // The test JSON uses unquoted keys and single-quoted strings, which fastjson's parser
        // accepts.
        return JSON.parseObject(json, type);
    }

    /**
     * One JSON payload shows the same entrance through three adapters, and three more cards get
     * their own.
     */
    @Test
    public void entranceCardsShowTheirEntrancesAndOpenThem() {
        // One item per row in one row. Its direct address is what each card must open when "Bus"
        // is tapped.
        String icons = "{title:'Services',show_title:1,item_per_row:4,row_num:1,items:[{id:2011,title:'Bus',icon:'http://127.0.0.1/i.png',name:'Bus',direct:'https://example.org/bus'}]}";
        // The JSON is parsed again for each adapter, so each card gets its own entity object.
        showsAndOpens(new InfoFlowIconEntranceAdapter(activity, parse(icons, InfoFlowIconEntranceEntity.class), new RecyclerView.RecycledViewPool()), "Bus", "https://example.org/bus");
        showsAndOpens(new InfoFlowUserEntranceAdapter(activity, parse(icons, InfoFlowIconEntranceEntity.class), new RecyclerView.RecycledViewPool()), "Bus", "https://example.org/bus");
        showsAndOpens(new ClassifyInfoAdapter(activity, parse(icons, InfoFlowIconEntranceEntity.class), new RecyclerView.RecycledViewPool()), "Bus", "https://example.org/bus");
        // Only the first of three text entrances has a direct address, and only that one is
        // tapped.
        showsAndOpens(new InfoFlowTxtEntranceAdapter(activity, parse("{items:[{id:2051,title:'Jobs',direct:'https://example.org/jobs'},"
                + "{id:2052,title:'Homes'},{id:2053,title:'Cars'}]}", InfoFlowTxtEntranceEntity.class)), "Jobs", "https://example.org/jobs");
        showsAndOpens(new InfoFlowRollNoticeAdapter(activity, parse("{items:[{id:2061,title:'Road closed',direct:'https://example.org/road'}]}",
                InfoFlowRollNoticeEntity.class)), "Road closed", "https://example.org/road");
        showsAndOpens(new InfoFlowUserSettingAdapter(activity, parse("{items:[{id:2081,title:'Privacy',direct:'https://example.org/privacy'}]}",
                InfoFlowUserSettingEntity.class), new RecyclerView.RecycledViewPool()), "Privacy", "https://example.org/privacy");
    }

    /** A new badge clears once its entrance opened; a mini program entrance asks a signed-out user to sign in. */
    @Test
    public void entranceBadgeClearsOnOpenAndMiniProgramNeedsSignIn() {
        // The first item has subscript 1 and a direct address. The second has jump_type 3 and a
        // mini value that is itself a JSON string, hence the escaped quotes.
        View row = show(new InfoFlowIconEntranceAdapter(activity, parse("{item_per_row:4,row_num:1,items:[{id:2015,title:'Fresh',icon:'http://127.0.0.1/i.png',subscript:1,"
                + "direct:'https://example.org/fresh'},{id:2016,title:'Mini',icon:'http://127.0.0.1/i.png',jump_type:3,mini:'{\"gid\":\"gh_1\",\"path\":\"p\"}'}]}",
                InfoFlowIconEntranceEntity.class), new RecyclerView.RecycledViewPool()));
        // The badge text is shown before any tap.
        assertTrue(find(row, "最新").isShown());
        assertEquals("https://example.org/fresh", tap(find(row, "Fresh")).getStringExtra("url"));
        // After the tap the badge view may be removed or only hidden, and either passes.
        assertTrue(find(row, "最新") == null || !find(row, "最新").isShown());
        // The hidden mark is kept by item id in SubscriptRecorder, not only in the row's views.
        assertTrue(SubscriptRecorder.isHidden(2015));
        // The user was cleared in @Before, so this tap is checked by the class name of the
        // component it started.
        assertEquals("standin.LoginActivity", tap(find(row, "Mini")).getComponent().getClassName());
    }

    /** An icon colour in the short form #FFF, a count badge with no count, 0 entrances a row, five pictures a row: the cards still show and open. */
    @Test
    public void cardsWithUnusualServerValuesShowAndOpen() {
        // item_per_row 0 and the three-digit colour in extend are the values under test; the card
        // must still lay out and open.
        showsAndOpens(new InfoFlowIconEntranceAdapter(activity, parse("{item_per_row:0,row_num:1,items:[{id:2017,title:'Ferry',icon:'http://127.0.0.1/i.png',extend:'#FFF',"
                + "direct:'https://example.org/ferry'}]}", InfoFlowIconEntranceEntity.class), new RecyclerView.RecycledViewPool()), "Ferry", "https://example.org/ferry");
        // subscript 11 comes with an empty subscript_content.
        showsAndOpens(new InfoFlowUserEntranceAdapter(activity, parse("{item_per_row:0,row_num:1,items:[{id:2091,title:'Drafts',icon:'http://127.0.0.1/i.png',subscript:11,"
                + "subscript_content:'',direct:'https://example.org/drafts'}]}", InfoFlowIconEntranceEntity.class), new RecyclerView.RecycledViewPool()), "Drafts", "https://example.org/drafts");
        // Five items a row, checked with one item.
        showsAndOpens(new InfoFlowPicNavigationAdapter(activity, parse("{item_per_row:5,items:[{id:2024,title:'Pier',icon:'http://127.0.0.1/i.png',direct:'https://example.org/pier'}]}",
                InfoFlowPicNavigationEntity.class), new RecyclerView.RecycledViewPool()), "Pier", "https://example.org/pier");
    }

    /**
     * One three-item payload is parsed into each card's entity type; ShopAdapter reads the same
     * AbovePictureEntiy type as AbovePictureAdapter.
     */
    @Test
    public void pictureCardsShowTheirPicturesAndOpenThem() {
        // Only the first picture has a name, desc and direct address, so "Harbour" is the one to
        // find and tap.
        String pictures = "{style:1,item_per_row:2,items:[{id:2021,title:'Harbour',icon:'http://127.0.0.1/i.png',name:'Harbour',desc:'at dusk',direct:'https://example.org/harbour'},"
                + "{id:2022,title:'Hill',icon:'http://127.0.0.1/i.png'},{id:2023,title:'Park',icon:'http://127.0.0.1/i.png'}]}";
        showsAndOpens(new InfoFlowPictureSlipAdapter(activity, parse(pictures, InfoFlowPictureSlipEntity.class), new RecyclerView.RecycledViewPool()), "Harbour", "https://example.org/harbour");
        showsAndOpens(new InfoFlowPictureMixAdapter(activity, parse(pictures, InfoFlowPictureMixEntity.class)), "Harbour", "https://example.org/harbour");
        showsAndOpens(new InfoFlowPictureMixGridAdapter(activity, parse(pictures, InfoFlowPictureMixEntity.class)), "Harbour", "https://example.org/harbour");
        showsAndOpens(new InfoFlowCardAdapter(activity, parse(pictures, InfoFlowCardEntity.class), new RecyclerView.RecycledViewPool()), "Harbour", "https://example.org/harbour");
        showsAndOpens(new AbovePictureAdapter(activity, parse(pictures, AbovePictureEntiy.class), new RecyclerView.RecycledViewPool()), "Harbour", "https://example.org/harbour");
        showsAndOpens(new ShopAdapter(activity, parse(pictures, AbovePictureEntiy.class), new RecyclerView.RecycledViewPool()), "Harbour", "https://example.org/harbour");
        showsAndOpens(new InfoFlowPicNavigationAdapter(activity, parse(pictures, InfoFlowPicNavigationEntity.class), new RecyclerView.RecycledViewPool()), "Harbour", "https://example.org/harbour");
        showsAndOpens(new InfoFlowSmallPicCardAdapter(activity, parse(pictures, InfoFlowSmallPicCardEntity.class), new RecyclerView.RecycledViewPool()), "Harbour", "https://example.org/harbour");
    }

    /** A text badge shows until its card is opened, then stays hidden. */
    @Test
    public void textBadgeHidesOnceItsCardWasOpened() {
        // subscript 4 with subscript_content '-20%' gives a text badge that find can locate by its
        // text.
        View row = show(new InfoFlowSmallPicCardAdapter(activity, parse("{items:[{id:2045,title:'Sale',icon:'http://127.0.0.1/i.png',subscript:4,subscript_content:'-20%',"
                + "direct:'https://example.org/sale'}]}", InfoFlowSmallPicCardEntity.class), new RecyclerView.RecycledViewPool()));
        assertEquals(View.VISIBLE, find(row, "-20%").getVisibility());
        // The title is tapped, not the badge, so the badge clears because the card was opened.
        tap(find(row, "Sale"));
        // The badge is looked up by id, not text, because find ignores visibility and could still
        // return it.
        assertEquals(View.GONE, ((TextView) row.findViewById(R.id.tv_subscript)).getVisibility());
    }

    /**
     * Most cards go through showsAndOpens; the tasks and delivery cards are tapped by view id
     * instead.
     */
    @Test
    public void listCardsShowTheirItemsAndOpenThem() {
        // The item has no title, so the text searched for is the range the card formats from
        // start_time and end_time.
        showsAndOpens(new EventCalendarAdapter(activity, parse("{items:[{id:2101,icon:'http://127.0.0.1/i.png',start_time:1772712000,end_time:1773316800,"
                + "direct:'https://example.org/fair'}]}", EventCalendarEntiy.class), new RecyclerView.RecycledViewPool()), "3.5-3.12", "https://example.org/fair");
        // four columns keep five characters of a title
        showsAndOpens(new InfoFlowTextGridAdapter(activity, parse("{item_per_row:4,items:[{id:2106,title:'Neighbourhood',desc:'news',"
                + "direct:'https://example.org/nb'}]}", InfoFlowTextGridEntity.class)), "Neigh", "https://example.org/nb");
        // This entity names its item with fid and name, not id and title.
        showsAndOpens(new InfoFlowSectionRecommendAdapter(activity, parse("{items:[{fid:5,name:'Cycling',image:'http://127.0.0.1/i.png',direct:'https://example.org/cycling'}]}",
                InfoFlowSectionRecommendEntity.class), new RecyclerView.RecycledViewPool()), "Cycling", "https://example.org/cycling");
        // The price is the text searched for; tapping it climbs to the item's listener.
        showsAndOpens(new InfoFlowGoodsAdapter(activity, parse("{items:[{product_id:9,title:'Kettle',image:'http://127.0.0.1/i.png',price:'12.50',direct:'https://example.org/kettle'}]}",
                InfoFlowGoodsEntity.class), new RecyclerView.RecycledViewPool()), "12.50", "https://example.org/kettle");
        showsAndOpens(new TextTopicAdapter(activity, parse("{items:[{id:17,name:'#gardens',direct:'https://example.org/gardens'}]}",
                TextTopicEntiy.class), new RecyclerView.RecycledViewPool()), "#gardens", "https://example.org/gardens");
        showsAndOpens(new BroseFootprintAdapter(activity, parse("{title:'Lately',show_title:1,items:[{relate_name:'Bike swap',"
                + "direct:'https://example.org/swap'}]}", BroseFootprintEntiy.class), new RecyclerView.RecycledViewPool()), "Bike swap", "https://example.org/swap");

        // The tasks card is shown directly because its tap target is a view id, not the title
        // text.
        View tasks = show(new InfoFlowTasksAdapter(activity, parse("{items:[{task_id:3,title:'Check in',image:'http://127.0.0.1/i.png',direct:'https://example.org/check'}]}",
                InfoFlowTasksEntity.class)));
        assertNotNull(find(tasks, "Check in"));
        // The task's link is opened from tv_go_to_task, not from the row as a whole.
        assertEquals("https://example.org/check", tap(tasks.findViewById(R.id.tv_go_to_task)).getStringExtra("url"));

        // The delivery card's item has only an icon and a link and no text, so it is tapped
        // through iv_bg.
        View waimai = show(new InfoFlowWaiMaiAdapter(activity, parse("{style:1,items:[{icon:'http://127.0.0.1/w.png',direct:'https://example.org/order'}]}",
                InfoFlowWaiMaiEntity.class)));
        // a delivery page needs a signed-in user
        assertEquals("standin.LoginActivity", tap(waimai.findViewById(R.id.iv_bg)).getComponent().getClassName());
    }

    /** An opened content entry is remembered as read. */
    @Test
    public void contentListMarksAnOpenedEntryRead() {
        // Read marks are kept by feed_id as a string, so the id 2201 is checked as "2201".
        assertFalse(PkStatsUtil.isRead("2201"));
        // Opening the entry goes through the same show, find and tap path as the other cards.
        showsAndOpens(new ContentListAdapter(activity, parse("{items:[{feed_id:2201,content:'Market day',image:'http://127.0.0.1/i.png',direct:'https://example.org/market'}]}",
                ContentListEntiy.class), new RecyclerView.RecycledViewPool()), "Market day", "https://example.org/market");
        // The card marks the entry read when it is tapped, not when it is shown.
        assertTrue(PkStatsUtil.isRead("2201"));
    }
}
