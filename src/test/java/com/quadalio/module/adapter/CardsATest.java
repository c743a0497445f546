/*
 * Shows feed card adapters in an AppCompatActivity through the Feeds helper and checks what they
 * render and do. One test lists the text of many cards at once. Others cover an event card with no
 * category colour, taps that start screens or send requests to the AppServer (including a sign-in
 * before a like), and an image load that fails into the card's error colour. setUp starts the
 * server and a fresh activity per test; show swaps in a new list on each call, shown flattens it
 * to text, and idleUntil waits for work that finishes after a network round trip.
 */
package com.quadalio.module.adapter;

import static com.quadalio.module.adapter.Feeds.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.CloudConCardEntity;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.HeadlineBannerEntiy;
import com.qianfanyun.base.entity.infoflowmodule.HomeActivityEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowBigPicBannerEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCountDownEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_101.InfoFlowViewpagerAdMainAdapter;
import com.quadalio.module.adapter.a_2102.HeadlineAdapter;
import com.quadalio.module.adapter.a_2103.InfoFlowBigPicBannerAdapter;
import com.quadalio.module.adapter.a_2104.InfoFlowCountDownAdapter;
import com.quadalio.module.adapter.a_207.InfoFlowWeatherAdapter;
import com.quadalio.module.adapter.a_213.InfoFlowPaiHotAdapter;
import com.quadalio.module.adapter.a_213.InfoFlowPaiHotAdapter3;
import com.quadalio.module.adapter.a_219.InfoFlowHotVideoAdapter;
import com.quadalio.module.adapter.a_2205.NovelCardAdapter;
import com.quadalio.module.adapter.a_2205.VideoBigCardAdapter;
import com.quadalio.module.adapter.a_501.InfoFlowGdtAdapter;
import com.quadalio.module.adapter.a_502.PaiCommentAdAdapter;
import com.quadalio.module.adapter.a_5021.InfoFlowBannerViewAdapter;
import com.quadalio.module.adapter.a_503.InfoFlowScreenAdapter;
import com.quadalio.module.adapter.a_504.InfoFlowActivityAdapter;
import com.quadalio.module.adapter.a_510.SmartCloudAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import bd.PreferenceHelper;
import standin.AppServer;
import standin.LoginActivity;
import statistics.StatisticsReporter;

@RunWith(RobolectricTestRunner.class)
public class CardsATest {

    /**
     * These are set anew for every test. list holds only the feed from the most recent show call,
     * so every later lookup searches that feed.
     */
    private AppServer server;
    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = AppServer.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void show(QfModuleAdapter... cards) {
        list = Feeds.show(activity, 20000, cards);
    }

    private String shown() {
        return Feeds.shown(list);
    }

    @Test
    public void eachCardShowsItsEntity() {
        // end_time is in seconds, hence the division by 1000; adding 3600 seconds keeps the
        // countdown running for the whole test.
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        // Each card gets its own entity type parsed from an inline fixture; the countdown card's
        // callback is a no-op lambda.
        show(new InfoFlowViewpagerAdMainAdapter(activity, JSON.parseObject(
                        "{type:1,items:[{id:7,title:'Spring sale',advert_show:1,direct:'https://example.org/sale'},{id:8,title:'Bakery'}]}", InfoFlowViewPagerAdEntity.class)),
                new HeadlineAdapter(activity, JSON.parseObject(
                        "{title:'Headlines',show_title:1,items:[{id:'5',title:'Bridge opens',icon:'',subscript:1}]}", HeadlineBannerEntiy.class)),
                new InfoFlowBigPicBannerAdapter(activity, JSON.parseObject(
                        "{title:'Pictures',show_title:1,style:2,items:[{id:3,title:'Old town',icon:''},{id:4,title:'Harbour',icon:''}]}", InfoFlowBigPicBannerEntity.class)),
                new InfoFlowCountDownAdapter(activity, JSON.parseObject(
                        "{title:'Fair opens in',show_title:1,end_time:" + inAnHour + ",items:[{id:9,title:'Tickets',icon:'',subscript:4,subscript_content:'Hot'}]}",
                        InfoFlowCountDownEntity.class), adapter -> { }),
                new InfoFlowPaiHotAdapter(activity, JSON.parseObject(
                        "{title:'Hot posts',show_title:1,items:[{side_id:2,image:'',author:'carol',desc:'Sunset',like_summary:'3 likes',like_users:[{avatar:''}]}]}",
                        InfoFlowPaiHotEntity.class), new RecyclerView.RecycledViewPool()),
                new NovelCardAdapter(activity, JSON.parseObject("{type:1,title:'Novels',show_title:1}", CloudConCardEntity.class), new RecyclerView.RecycledViewPool()),
                new VideoBigCardAdapter(activity, JSON.parseObject("{type:2,video_style:1,title:'Videos',show_title:1}", CloudConCardEntity.class)),
                new InfoFlowScreenAdapter(activity, JSON.parseObject(
                        "{ad_id:4,name:'New cafe',desc:'Opening week',show_ad:1,start_date:'12-01',view_num:'88',attach:[{url:''}]}", QfAdEntity.class), 0),
                new InfoFlowGdtAdapter(activity, JSON.parseObject("{android_ad_id:55}", GdtAdEntity.class), "5_5", 0, null),
                new InfoFlowBannerViewAdapter(activity, new ArrayList<>(), "5_6"),
                new PaiCommentAdAdapter(activity, JSON.parseObject(
                        "{ad_id:6,name:'Fresh bread daily',desc:'Bakery',source_icon:'',show_ad:1,attach:[{url:''}]}", QfAdEntity.class)),
                new InfoFlowActivityAdapter(activity, JSON.parseObject(
                        "{id:12,name:'River clean-up',time_str:'Sat 9:00',cover:'',category_name:'Outdoor',category_color:'2FB86A',like_num:30,status:1}",
                        HomeActivityEntity.class), null),
                new InfoFlowHotVideoAdapter(activity, JSON.parseObject(
                        "{title:'Hot videos',show_title:1,items:[{sid:1,cover:'',content:'Kite festival',like_num:'12'},{sid:2,cover:'',content:'More'}]}",
                        InfoFlowHotVideoEntity.class)),
                new InfoFlowPaiHotAdapter3(activity, JSON.parseArray("[{id:31,content:'Morning run',nickname:'bob',avatar:'',like_num:4}]", InfoFlowPaiEntity.class)));

        // Expected strings mix fixture values with text the cards derive. 1/2 pairs the carousel's
        // first page with its two items, and the GDT card shows its android_ad_id 55 after a
        // label. The banner card shows the 5_6 passed to it, and the countdown item shows its
        // subscript_content Hot. Each string is checked as a substring of the flattened feed, and
        // a failure prints the whole text.
        String shown = shown();
        for (String expected : new String[]{"1/2", "Spring sale", "Headlines", "头条 Bridge opens", "最新", "Pictures", "Old town", "Fair opens in",
                "Tickets", "Hot", "Hot posts", "carol", "Sunset", "3 likes", "Novels", "山河故人", "Videos", "cloud content: big card",
                "New cafe", "Opening week", "88", "广告 55", "广告 5_6",
                "Fresh bread daily", "Bakery", "River clean-up", "Outdoor", "立即参加", "Hot videos", "Kite festival", "12", "Morning run", "bob"}) {
            assertTrue(expected + " in " + shown, shown.contains(expected));
        }
    }

    @Test
    public void anEventWithNoCategoryColourShows() {
        // This entity leaves out category_color, which the first test sets to 2FB86A; only
        // rendering the name is required.
        show(new InfoFlowActivityAdapter(activity, JSON.parseObject("{id:13,name:'Book swap',category_name:'Indoor',status:1}", HomeActivityEntity.class), null));
        assertTrue(shown(), shown().contains("Book swap"));
    }

    @Test
    public void clicksOpenTheirLinksAndRequestsReachTheServer() {
        // The city name is stored before the weather card exists, because the weather tap is
        // expected to carry it as the city_name extra.
        PreferenceHelper.getInstance().putString("select_name", "Hangzhou");
        InfoFlowViewpagerAdMainAdapter carousel = new InfoFlowViewpagerAdMainAdapter(activity, JSON.parseObject(
                "{type:1,items:[{id:7,title:'Spring sale',direct:'https://example.org/sale'}]}", InfoFlowViewPagerAdEntity.class));
        // Both cards start with no content: the weather entity is empty and the cloud ad has only
        // position_type 3. The text awaited next can therefore only come from the AppServer's
        // replies.
        InfoFlowWeatherAdapter weather = new InfoFlowWeatherAdapter(activity, new InfoFlowWeatherEntity());
        SmartCloudAdapter cloudAd = new SmartCloudAdapter(activity, JSON.parseObject("{position_type:3}", SmartCloudAdEntity.class));
        show(carousel, weather, cloudAd);
        idleUntil(() -> shown().contains("Sunny 12°C") && shown().contains("Expo centre"));

        // The carousel item's direct link becomes the url extra. getNextStartedActivity consumes
        // each Intent, so the later checks see only the newer starts.
        list.findViewById(R.id.ad_image).performClick();
        assertEquals("https://example.org/sale", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        list.findViewById(R.id.ll_weather).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("Hangzhou", detail.getStringExtra("city_name"));

        // The cloud ad's link and its ad_id 71 both come from the server reply, as neither is in
        // the fixture. The tap also records an event at /cloudad/event, which is awaited before
        // the first body is read.
        list.findViewById(R.id.framelayout).performClick();
        assertEquals("https://example.org/expo", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        idleUntil(() -> !server.records("/cloudad/event").isEmpty());
        assertEquals("71", server.records("/cloudad/event").get(0).getString("ad_id"));
        // Signing in fills the LoginActivity form found by view tags. Waiting for the activity to
        // finish makes the session available before the like is tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.getWindow().getDecorView();
        ((EditText) form.findViewWithTag("username")).setText("bob");
        ((EditText) form.findViewWithTag("password")).setText("bob-pass");
        form.findViewWithTag("sign_in").performClick();
        idleUntil(login::isFinishing);
        // A new show replaces the list, so the like button is looked up in the fresh feed.
        show(new InfoFlowPaiHotAdapter3(activity, JSON.parseArray("[{id:31,content:'Morning run',nickname:'bob',avatar:'',like_num:4}]", InfoFlowPaiEntity.class)));
        list.findViewById(R.id.ll_zan).performClick();
        // The wait ends once a report is recorded. The fixture's like_num 4 must then show as 5,
        // and exactly one report means the tap counted once.
        idleUntil(() -> !StatisticsReporter.getInstance().getReports().isEmpty());
        assertEquals("5", ((TextView) list.findViewById(R.id.tv_zan_num)).getText().toString());
        assertEquals(1, StatisticsReporter.getInstance().getReports().size());
    }

    @Test
    public void aPictureTheServerHasNoFileForShowsTheCardsErrorImage() {
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        // The icon URL is built on the AppServer's base URL; per the test name, the server has no
        // file at pictures/none.png, so the load fails.
        show(new InfoFlowCountDownAdapter(activity, JSON.parseObject("{title:'Fair opens in',end_time:" + inAnHour
                + ",items:[{id:9,title:'Tickets',icon:'" + server.url() + "pictures/none.png'}]}", InfoFlowCountDownEntity.class), adapter -> { }));
        ImageView icon = list.findViewById(R.id.simpleDraweeView);
        // The colour is read through the activity's resources, and the wait polls until the icon's
        // ColorDrawable carries it.
        int error = activity.getColor(R.color.color_c3c3c3);
        idleUntil(() -> ((ColorDrawable) icon.getDrawable()).getColor() == error);
        assertEquals(error, ((ColorDrawable) icon.getDrawable()).getColor());
    }
}
