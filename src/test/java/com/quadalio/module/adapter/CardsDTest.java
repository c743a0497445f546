/*
 * Checks a second batch of feed card adapters through the Feeds helper. One test renders many
 * cards and looks for both fixture text and text the cards compute. A second feeds inputs larger
 * than a card's layout or of an unknown type. A third walks through interactions in order: a PK
 * choice that first opens login, then follows, votes, joins, group chats and searches, each read
 * back from started Intents, toasts, StatHelper events or the refreshed feed text. setUp starts
 * the AppServer and clears the signed-in user before each test, so the interaction test stays
 * logged out until signIn runs.
 */
package com.quadalio.module.adapter;

import static com.quadalio.module.adapter.Feeds.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.InfoFlowTopSearchEntity;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.PersonEntity;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleActivityEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMakeFriendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowMasterEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowNewSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicBuyInfoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicCreatorEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicSummeryEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicTotalPreviewEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.qianfanyun.base.entity.infoflowmodule.vote.InfoFlowVoteOrAnswerEntity;
import com.qianfanyun.base.entity.my.CompanyGiftItemEntity;
import com.qianfanyun.base.entity.my.CompanyGroupChatItemEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.entity.my.RenZhengItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.entity.pk.PkItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.StatHelper;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_117.InfoFlowNearByPeopleAdapter;
import com.quadalio.module.adapter.a_117.InfoFlowTopicRankAdapter;
import com.quadalio.module.adapter.a_1170.InfoFlowTopicHeardAdapter;
import com.quadalio.module.adapter.a_118.InfoFlowNewOrSearchTopicAdapter;
import com.quadalio.module.adapter.a_131.InfoFlowSearchAdapter;
import com.quadalio.module.adapter.a_132.InfoFlowUserHeaderAdapter;
import com.quadalio.module.adapter.a_133_153.InfoFlowUserAssetAdapter;
import com.quadalio.module.adapter.a_134.PersonHeaderModuleAdapter;
import com.quadalio.module.adapter.a_136.CompanyGiftModuleAdapter;
import com.quadalio.module.adapter.a_137.CompanyChatModuleAdapter;
import com.quadalio.module.adapter.a_139.CompanyRenZhengAdapter;
import com.quadalio.module.adapter.a_140.NoDataAdapter;
import com.quadalio.module.adapter.a_211.InfoFlowMasterAdapter;
import com.quadalio.module.adapter.a_2111.InfoFlowTopicCreatorAdapter;
import com.quadalio.module.adapter.a_2112.InfoFlowTopicBuyInfoAdapter;
import com.quadalio.module.adapter.a_2113.InfoFlowTopicSummeryAdapter;
import com.quadalio.module.adapter.a_2114.InfoFlowTopicTotalPreviewAdapter;
import com.quadalio.module.adapter.a_212.InfoFlowTopicRecommendAdapter;
import com.quadalio.module.adapter.a_218.InfoFlowMakeFriendAdapter;
import com.quadalio.module.adapter.a_2203.InfoFlowTopSearchAdapter;
import com.quadalio.module.adapter.a_2204.InfoFlowNewSearchAdapter;
import com.quadalio.module.adapter.a_300.InfoFlowPkAdapter;
import com.quadalio.module.adapter.a_331.InfoFlowVoteAdapter;
import com.quadalio.module.adapter.a_506.InfoFlowCircleActivityAdapter;
import com.quadalio.module.adapter.a_607.InfoFlowCircleHeardAdapter;
import com.quadalio.module.adapter.a_9001.SearchRecommendAdapter;
import com.quadalio.module.adapter.a_9002.InfoFlowFollowRecommendAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import router.RouterUtil;
import standin.AppServer;
import standin.LoginActivity;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class CardsDTest {

    /**
     * Expiry given to votes that must stay open; the closed vote below uses expired_at 1 instead,
     * and the two render different countdown text.
     */
    private static final long LATER = 4102444800L;

    /**
     * Replaced for every test; list holds only the feed from the latest show call.
     */
    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        AppServer.start();
        // Clearing the user makes each test start logged out, which the first PK tap in the
        // interaction test depends on.
        UserManager.getInstance().setUserInfo(null);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void show(QfModuleAdapter... cards) {
        list = Feeds.show(activity, 40000, cards);
    }

    private String shown() {
        return Feeds.shown(list);
    }

    /**
     * Returns the first view whose text contains the given string. FIND_VIEWS_WITH_TEXT matches
     * substrings case-insensitively, so a short string can also match longer text, and the first
     * match in traversal order wins. When nothing matches, the assertion fails with the whole feed
     * text.
     */
    private View textView(String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " in " + shown(), !found.isEmpty());
        return found.get(0);
    }

    /**
     * Fills and submits LoginActivity's form found by view tags, and returns once the activity is
     * finishing, which the callers treat as the session being in place.
     */
    private void signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.getWindow().getDecorView();
        ((EditText) form.findViewWithTag("username")).setText("carol");
        ((EditText) form.findViewWithTag("password")).setText("carol-pass");
        form.findViewWithTag("sign_in").performClick();
        idleUntil(login::isFinishing);
    }

    /**
     * Thin wrapper over fastjson's parseObject that keeps the long fixture lines shorter.
     */
    private static <T> T parse(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }

    @Test
    public void eachCardShowsItsEntity() {
        // Several fixtures leave signature or username empty so that each card's default text for
        // a missing value appears among the expected strings. The two top-search cards differ in
        // style 1 and style 2, and the two vote cards differ in expiry.
        show(new InfoFlowNearByPeopleAdapter(activity, parse("{user_id:4,username:'dave',signature:'',near_distance:'300m',near_last_time:'5分钟前'}", InfoFlowNearByPeople.class)),
                new InfoFlowTopicRankAdapter(activity, parse("{id:1,title:'City walks',desc:'Weekend routes'}", InfoFlowTopicEntity.class)),
                new InfoFlowTopicHeardAdapter(activity),
                new InfoFlowNewOrSearchTopicAdapter(activity, parse("{id:2,title:'Street food',desc:'Night markets',icon:'',is_follow:1}", InfoFlowTopicEntity.class), 1),
                new InfoFlowSearchAdapter(activity, parse("{text:'Search the forum'}", InfoFlowSearchEntity.class)),
                new InfoFlowUserHeaderAdapter(activity, parse("{username:'',signature:''}", InfoFlowUserHeaderEntity.class)),
                new InfoFlowUserAssetAdapter(activity, parse("{assign_status:0,items:[{value:'120',text:'Coins'},{value:'8',text:'Posts'}]}", InfoFlowUserAssetEntity.class), 133),
                new PersonHeaderModuleAdapter(activity, parse("{remark_name:'Neighbour',cover:3,fans:'21',follows:'5',hot:'99',user:{user_id:9,username:'erin',signature:'Hello there'}}",
                        PersonHeadItemEntity.class), null),
                new CompanyGiftModuleAdapter(activity, parse("{user_id:9,gifts:[{pic:'',text:'x3'}]}", CompanyGiftItemEntity.class), new RecyclerView.RecycledViewPool()),
                new CompanyChatModuleAdapter(activity, parse("{list:[{gid:7,name:'Runners',desc:'Morning runs',cover:'',is_in:0}]}", CompanyGroupChatItemEntity.class),
                        new RecyclerView.RecycledViewPool()),
                new CompanyRenZhengAdapter(activity, parse("{name:'Certified',list:[{type:1,name:'行业',text:['Bakery','Cafe']},{type:2,name:'Licence',attaches:[{url:'http://127.0.0.1/a.gif'}]},{type:3,name:'Address',position:{address:'1 Main St',lat:'30.2',lng:'120.1'}}]}",
                        RenZhengItemEntity.class)),
                new NoDataAdapter(activity, parse("{text:'Nothing here yet'}", NoDataEntity.class)),
                new InfoFlowMasterAdapter(activity, parse("{title:'Experts',show_title:1,items:[{user_id:2,username:'bob',follow:false}]}", InfoFlowMasterEntity.class),
                        new RecyclerView.RecycledViewPool()),
                new InfoFlowTopicCreatorAdapter(activity, parse("{items:[{id:2,username:'bob',icon:'',be_followed_num:10,publish_num:4,is_followed:0}]}", InfoFlowTopicCreatorEntity.class)),
                new InfoFlowTopicBuyInfoAdapter(activity, parse("{sid:5,buy_status:0,price:'9.9',price_origin:'19.9'}", InfoFlowTopicBuyInfoEntity.class)),
                new InfoFlowTopicSummeryAdapter(activity, parse("{content:'All about bread'}", InfoFlowTopicSummeryEntity.class)),
                new InfoFlowTopicTotalPreviewAdapter(activity, parse("{title:'Figures',show_title:1,items:[{num:'1.2万',name:'Views'}]}", InfoFlowTopicTotalPreviewEntity.class)),
                new InfoFlowTopicRecommendAdapter(activity, parse("{title:'Topics',show_title:1,show_layer:1,items:[{topic_id:3,name:'Bread',desc:'Sourdough',user_num:12,image:''}]}",
                        InfoFlowTopicRecommendEntity.class), new RecyclerView.RecycledViewPool()),
                new InfoFlowMakeFriendAdapter(activity, parse("{title:'Meet people',show_title:1,items:[{id:8,user_name:'fay',age:'25岁',height:'168cm',hot_score:77,direct:'forum://user/?uid=8'}]}",
                        InfoFlowMakeFriendEntity.class), new RecyclerView.RecycledViewPool()),
                new InfoFlowNewSearchAdapter(activity, parse("{title:'Search',show_title:1,tips:'Find posts',search_mode:2}", InfoFlowNewSearchEntity.class)),
                new InfoFlowPkAdapter(activity, parse("{title:'PK',show_title:1,sub_title:'Tea or coffee?',items:{pk_id:31,tid:4101,pk_desc:'Pick one',left_option:'Tea',"
                        + "right_option:'Coffee',total:40,comment:[{username:'bob',content:'Tea!',option:0}]}}", PkItemEntity.class)),
                new InfoFlowVoteAdapter(activity, parse("{title:'Vote',show_title:1,sub_title:'Seasons',items:{vote_id:51,vote_title:'Which season?',total:10,expired_at:"
                        + LATER + ",options:[{id:1,title:'Spring',num:6},{id:2,title:'Autumn',num:4}]}}", InfoFlowVoteOrAnswerEntity.class)),
                new InfoFlowVoteAdapter(activity, parse("{title:'Closed vote',show_title:1,items:{vote_id:51,vote_title:'Last year',total:10,expired_at:1,"
                        + "options:[{id:1,title:'Summer',num:6},{id:2,title:'Winter',num:4}]}}", InfoFlowVoteOrAnswerEntity.class)),
                new InfoFlowCircleActivityAdapter(activity, parse("{id:1,name:'Park picnic',cover:'',category_name:'Outdoor',category_color:'#2FB86A',show_join:1,join_num:12,can_join:1,is_join:0}",
                        InfoFlowCircleActivityEntity.class)),
                new InfoFlowCircleHeardAdapter(activity, parse("{name:'Runners club',introduce:'We run',is_admin:1,members:[{num:'128',name:'Members'}]}", InfoFlowCircleEntity.class)),
                new SearchRecommendAdapter(activity, Arrays.asList("bread", "coffee")),
                new InfoFlowTopSearchAdapter(activity, null, parse("{title:'Hot searches',show_title:1,style:1,items:[{content:'bread prices',mark:'热'},{content:'park'}]}",
                        InfoFlowTopSearchEntity.class)),
                new InfoFlowTopSearchAdapter(activity, null, parse("{style:2,items:[{content:'tea houses'}]}", InfoFlowTopSearchEntity.class)),
                new InfoFlowFollowRecommendAdapter(activity, new ArrayList<>(JSON.parseArray("[{user_id:2,username:'bob',signature:'Hi'}]", PersonEntity.class))));

        // Derived values appear among the expected strings. The closed vote's 6 and 4 of total 10
        // show as 60% and 40%, and the creator card joins be_followed_num 10 with publish_num 4.
        // The buy card shows price 9.9 and price_origin 19.9 with a currency sign. The recommended
        // topic Bread appears wrapped in # marks, with its user_num 12 in a label, and the join
        // card shows join_num 12.
        String shown = shown();
        for (String expected : new String[]{"dave", "这人很懒，什么都没有留下...", "300m", "City walks", "最新话题", "本周话题排行", "Street food", "已关注",
                "Search the forum", "点击登录", "120", "Coins", "每日签到", "备注名：Neighbour", "erin", "Hello there", "21", "x3", "Runners", "Morning runs",
                "Certified", "Bakery", "Licence:", "1 Main St", "Nothing here yet", "Experts", "bob", "10粉丝 · 4作品", "¥ 9.9", "¥19.9", "All about bread", "1.2万",
                "Views", "#Bread#", "活跃榜 12人", "Meet people", "fay", "25岁", "Find posts", "Tea or coffee?", "40人参与", "Pick one", "Tea", "Coffee",
                "bob: Tea!", "Seasons", "Which season?", "投票倒计时 ", "Spring", "投票倒计时已结束", "Summer  6票 60%", "Winter  4票 40%", "Park picnic", "已有12人参与", "我要参与", "Runners club", "We run", "128", "coffee",
                "您还未登录，点我去登录~", "Hi", "Hot searches", "1", "bread prices", "热", "park", "tea houses"}) {
            assertTrue(expected + " in " + shown, shown.contains(expected));
        }
    }

    /** More assets than the card has cells, and a certification row of a type it has no layout for. */
    @Test
    public void aFifthAssetAndAnUnknownCertificationRowLeaveTheFeedShowing() {
        // With five assets, the fourth is the last one expected on screen. The type 4 row comes
        // first, so the check on Bakery shows that the known type 1 row after it still renders.
        show(new InfoFlowUserAssetAdapter(activity, parse("{assign_status:0,items:[{value:'1',text:'First'},{value:'2',text:'Second'},{value:'3',text:'Third'},"
                        + "{value:'4',text:'Fourth'},{value:'5',text:'Fifth'}]}", InfoFlowUserAssetEntity.class), 133),
                new CompanyRenZhengAdapter(activity, parse("{name:'Certified',list:[{type:4,name:'Other'},{type:1,name:'行业',text:['Bakery']}]}", RenZhengItemEntity.class)));
        String shown = shown();
        assertTrue(shown, shown.contains("Fourth") && !shown.contains("Fifth") && shown.contains("Bakery"));
    }

    /**
     * Consumes the next started Intent and renders it as the class name followed by its extras, or
     * null when nothing was started; callers match only the class-name prefix.
     */
    private String startedRoute() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName() + " " + next.getExtras();
    }

    /**
     * Resolves a route constant through RouterUtil to its activity class, so expectations follow
     * the router's table.
     */
    private static String screen(String route) {
        return RouterUtil.getActivityClass(route).getName();
    }

    /**
     * The steps share one signed-in session and one activity, so their order matters: signIn
     * happens after the first PK tap, and every later step runs as that user. Each step calls show
     * again, which discards the previous feed.
     */
    @Test
    public void followingJoiningVotingAndSearchingReachTheServer() {
        InfoFlowPkAdapter pk = new InfoFlowPkAdapter(activity, parse("{title:'PK',show_title:1,items:{pk_id:31,tid:4101,left_option:'Tea',right_option:'Coffee',total:40,comment:[]}}",
                PkItemEntity.class));
        show(pk);
        // While logged out, the first tap on an option opens the login route instead of voting.
        textView("Tea").performClick();
        assertTrue(startedRoute().startsWith(screen(QfRouterClass.Login)));
        signIn();

        // Once signed in, the same tap votes. The check waits for the tick on the chosen side,
        // then reads the refreshed split of 76% and 24%, which together make 100.
        textView("Tea").performClick();
        idleUntil(() -> shown().contains("✓ Tea"));
        assertTrue(shown(), shown().contains("✓ Tea 76%") && shown().contains("Coffee 24%"));

        show(new InfoFlowMasterAdapter(activity, parse("{title:'Experts',show_title:1,items:[{user_id:2,username:'bob',follow:false}]}", InfoFlowMasterEntity.class),
                new RecyclerView.RecycledViewPool()));
        // The master card's follow control shows + until followed. The wait watches that same
        // TextView, and the follow adds user id 2 to StatHelper's events.
        TextView plus = (TextView) textView("+");
        plus.performClick();
        idleUntil(() -> plus.getText().toString().equals("已关注"));
        assertEquals("已关注", plus.getText().toString());
        assertTrue(StatHelper.INSTANCE.getEvents().contains(2));

        show(new InfoFlowTopicCreatorAdapter(activity, parse("{items:[{id:2,username:'bob',icon:'',is_followed:0}]}", InfoFlowTopicCreatorEntity.class)));
        // The event count before the tap lets the wait notice the follow. The second tap on the
        // same control then opens the chat route, so once a creator is followed the control opens
        // a chat.
        int followed = StatHelper.INSTANCE.getEvents().size();
        list.findViewById(R.id.iv_chat_or_follor).performClick();
        idleUntil(() -> StatHelper.INSTANCE.getEvents().size() > followed);
        list.findViewById(R.id.iv_chat_or_follor).performClick();
        assertTrue(startedRoute().startsWith(screen(QfRouterClass.ChatActivity)));

        show(new InfoFlowFollowRecommendAdapter(activity, new ArrayList<>(JSON.parseArray("[{user_id:1,username:'alice'}]", PersonEntity.class))));
        // The button text changes after the follow for user id 1 goes through; the wait reads the
        // whole feed text.
        textView("关注").performClick();
        idleUntil(() -> shown().contains("已关注"));
        assertTrue(shown(), shown().contains("已关注"));

        show(new InfoFlowNewOrSearchTopicAdapter(activity, parse("{id:2,title:'Street food',icon:'',is_follow:0}", InfoFlowTopicEntity.class), 1));
        // idleFor runs all main-looper work due within the next second before the tap. Afterwards,
        // the follow is confirmed both by the card text and by the latest toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewById(R.id.ll_follow).performClick();
        idleUntil(() -> shown().contains("已关注"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // A vote and a quiz (play_type 1) are shown together. Choosing Spring turns 6 of 10 into 7
        // of 11, shown as 64% for 7/11 = 63.6 and 36% for Autumn's 4/11 = 36.4. In the quiz,
        // choosing 365 raises its count from 2 to 3 and marks it with a cross, while 366 with 8
        // gets the tick.
        show(new InfoFlowVoteAdapter(activity, parse("{title:'Vote',items:{vote_id:51,total:10,expired_at:" + LATER
                        + ",options:[{id:1,title:'Spring',num:6},{id:2,title:'Autumn',num:4}]}}", InfoFlowVoteOrAnswerEntity.class)),
                new InfoFlowVoteAdapter(activity, parse("{title:'Quiz',items:{vote_id:52,play_type:1,total:10,expired_at:" + LATER
                        + ",options:[{id:1,title:'365',num:2},{id:2,title:'366',num:8}]}}", InfoFlowVoteOrAnswerEntity.class)));
        textView("Spring").performClick();
        // Both taps are made before waiting, so the wait needs both results to have arrived.
        textView("365").performClick();
        idleUntil(() -> shown().contains("✗ 365") && shown().contains("✓ Spring"));
        assertTrue(shown(), shown().contains("✓ Spring  7票 64%") && shown().contains("Autumn  4票 36%"));
        assertTrue(shown(), shown().contains("✗ 365  3人选择") && shown().contains("✓ 366  8人选择"));

        // Joining raises join_num 12 to 13 and switches the button to its cancel label; cancelling
        // brings the count back to 12, so each toggle moves the count by one.
        show(new InfoFlowCircleActivityAdapter(activity, parse("{id:1,name:'Park picnic',cover:'',show_join:1,join_num:12,can_join:1,is_join:0}",
                InfoFlowCircleActivityEntity.class)));
        textView("我要参与").performClick();
        idleUntil(() -> shown().contains("取消参与"));
        assertTrue(shown(), shown().contains("已有13人参与"));
        textView("取消参与").performClick();
        idleUntil(() -> shown().contains("我要参与"));
        assertTrue(shown(), shown().contains("已有12人参与"));

        // The first group has no im_group_id and the second has g7. Tapping the first is expected
        // to end in the toast checked below, and tapping the second in a chat screen started with
        // groupId g7.
        show(new CompanyChatModuleAdapter(activity, parse("{list:[{gid:8,name:'Full group',cover:''},{gid:7,im_group_id:'g7',name:'Runners',cover:''}]}",
                CompanyGroupChatItemEntity.class), new RecyclerView.RecycledViewPool()));
        RecyclerView groups = list.findViewById(R.id.rv_group_chat);
        groups.getChildAt(0).findViewById(R.id.btn_add_group).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("啊哦"));
        assertEquals("啊哦~你来晚了一步，看看别的群吧！", ShadowToast.getTextOfLatestToast());
        groups.getChildAt(1).findViewById(R.id.btn_add_group).performClick();
        // peekNextStartedActivity only looks, so the wait leaves the Intent for the next line to
        // consume.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("g7", shadowOf(activity).getNextStartedActivity().getStringExtra("groupId"));

        show(new InfoFlowNewSearchAdapter(activity, parse("{tips:'Find posts',search_mode:2}", InfoFlowNewSearchEntity.class)),
                new SearchRecommendAdapter(activity, Arrays.asList("bread", "coffee")));
        // fl_root is the new-search card's root; with search_mode 2, the tap is expected to start
        // the PowerfulSearchActivity route.
        list.findViewById(R.id.fl_root).performClick();
        assertTrue(startedRoute().startsWith(screen(QfRouterClass.PowerfulSearchActivity)));
        // Tapping a recommended word starts a screen whose keyword extra is that word.
        textView("bread").performClick();
        assertEquals("bread", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));

        // The click goes to the text's parent row. The expected keyword is bread, taken from the
        // query of the item's direct link, not from its displayed content bread prices.
        show(new InfoFlowTopSearchAdapter(activity, null, parse("{style:1,items:[{content:'bread prices',direct:'forum://powerfulsearch/?keyword=bread'}]}",
                InfoFlowTopSearchEntity.class)));
        ((View) textView("bread prices").getParent()).performClick();
        assertEquals("bread", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));
    }
}
