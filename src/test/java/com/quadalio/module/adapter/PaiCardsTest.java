/*
 * Robolectric tests for the post, reply, friend and activity cards placed in a ClassifyHomeAdapter
 * feed. The first test builds one card of each kind from entities parsed with fastjson and checks
 * the text they show. The second signs in through the LoginActivity form, then follows, likes,
 * replies, expands, likes a reply and deletes a child reply, waiting with idleUntil after each tap
 * for the change to appear. setUp starts AppServer and signs out before each test, and show() must
 * run before shown() or any lookup on list. The second test keeps its own references to the
 * entities it gives the cards and reads them to see each card's update.
 */
package com.quadalio.module.adapter;

import static com.quadalio.module.adapter.Feeds.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.my.DongtaiItemEntity;
import com.qianfanyun.base.entity.pai.PaiActiveEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.quadalio.classifyinfolib.adapter.ClassifyHomeAdapter;
import com.quadalio.module.R;
import com.quadalio.module.adapter.a_1012.InfoFlowFriendRecommendEmptyAdapter;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.quadalio.module.adapter.a_121.PaiShowLoginAdapter;
import com.quadalio.module.adapter.a_121.PaiTabAdapter;
import com.quadalio.module.adapter.a_122.InfoFlowFriendRecommendAdapter;
import com.quadalio.module.adapter.a_122.PaiActivieAdapter;
import com.quadalio.module.adapter.a_123.PaiReplyAdapter;
import com.quadalio.module.adapter.a_125.PaiDetailFeedAdapter;
import com.quadalio.module.adapter.a_138.DongTaiItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import dialog.ReplyOperationDialog;
import standin.AppServer;
import standin.LoginActivity;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class PaiCardsTest {

    /**
     * A post in fastjson's relaxed syntax (unquoted keys, single quotes) with like_num 2 and
     * reply_num 1; the second test expects these to become 3 likes and 2 replies.
     */
    private static final String POST = "{id:501,user_id:2,nickname:'bob',avatar:'',badges:[],created_at:'12-15',content:'Harbour at dawn',"
            + "view_num:30,like_num:2,reply_num:1,replies:[{id:601,user_id:2,nickname:'bob',content:'Nice photos!'}],"
            + "attaches:[{url:'http://127.0.0.1/a.png',width:100,height:80}],address:'Old pier',direct:'forum://side/?id=501'}";
    /**
     * A reply with reply_num '7' and liked_num '3' but only one child item; the expected expand
     * label carries 6, and after a like the count should read 4.
     */
    private static final String REPLY = "{id:601,content:'Nice photos!',time:'12-15 09:30',reply_num:'7',liked_num:'3',"
            + "user:{user_id:2,username:'bob',avatar:''},items:[{id:611,content:'Child reply 1',time:'12-15 10:00',liked_num:'0',"
            + "user:{user_id:1,username:'alice',avatar:''}}]}";

    private AppCompatActivity activity;
    /**
     * Set only by show(), so it is null until a test calls show().
     */
    private RecyclerView list;

    /** The feed the cards sit in: the hub, which redraws when a card asks. */
    private ClassifyHomeAdapter feed;

    @Before
    public void setUp() {
        // AppServer.start() runs before each test, before any card is built that might read from
        // it.
        AppServer.start();
        // Clearing the user before building the activity means every test starts signed out;
        // signOut() clears it again afterwards.
        UserManager.getInstance().setUserInfo(null);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        feed = new ClassifyHomeAdapter(activity, new RecyclerView.RecycledViewPool(), new VirtualLayoutManager(activity));
    }

    @After
    public void signOut() {
        UserManager.getInstance().setUserInfo(null);
    }

    /**
     * Appends the cards to the hub's adapter list, has the hub rebuild from that list with
     * update(), then lets Feeds.show attach the hub to a RecyclerView in the activity.
     */
    private void show(QfModuleAdapter... cards) {
        feed.getAdapters().addAll(Arrays.asList(cards));
        feed.update();
        list = Feeds.show(activity, 30000, feed);
    }

    private String shown() {
        return Feeds.shown(list);
    }

    /**
     * Signs in by filling the form, finding its fields by view tag, with password set to the name
     * followed by "-pass", then waits for LoginActivity to finish. After this, the reply is
     * expected to appear under the name passed in.
     */
    private void signIn(String name) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.getWindow().getDecorView();
        ((EditText) form.findViewWithTag("username")).setText(name);
        ((EditText) form.findViewWithTag("password")).setText(name + "-pass");
        form.findViewWithTag("sign_in").performClick();
        idleUntil(login::isFinishing);
    }

    @Test
    public void eachCardShowsItsEntity() {
        // One card of each kind, with PaiTabAdapter given null and DongTaiItemAdapter given 2 and
        // 0; every expected string below must appear somewhere in the joined text of the feed.
        show(new PaiTabAdapter(activity, null),
                new InfoFlowPaiAdapter(activity, JSON.parseObject(POST, InfoFlowPaiEntity.class), activity.getSupportFragmentManager(), feed),
                new InfoFlowFriendRecommendAdapter(activity, JSON.parseObject(
                        "{user_id:3,user_name:'carol',user_icon:'',num_str:'12 posts',img:['http://127.0.0.1/p.png']}", InfoFlowFriendRecommendEntity.class)),
                new PaiActivieAdapter(activity, JSON.parseObject("{user_id:2,user_name:'dave',num_str:'8 posts',img:[]}", PaiActiveEntity.class)),
                new InfoFlowFriendRecommendEmptyAdapter(activity),
                new PaiReplyAdapter(activity, activity.getSupportFragmentManager(), JSON.parseObject(REPLY, PaiReplyEntity.class), 0, 501, null),
                new PaiDetailFeedAdapter(activity, activity.getSupportFragmentManager(), JSON.parseObject(
                        "{id:501,view_style:0,status:1,content:'Sunrise over the pier',address:'Old pier',like_num:2,"
                                + "author:{user_id:2,username:'bob',signature:'Sailor',is_followed:0,tags:['Lv3']},liked_users:[{user_id:3,username:'carol'}],"
                                + "share:{title:'Harbour',url:'https://example.org/501'},subjects:[{name:'Sea',url:'https://example.org/sea'}]}",
                        PaiNewDetailEntity.class)),
                new DongTaiItemAdapter(activity, JSON.parseObject(
                        "{direct:'forum://side/?id=501',date:{month:'12月',day:'15'},info:{type:1,tid:501,title:'Fishing boats',view_num:'30',like_num:'2'}}",
                        DongtaiItemEntity.class), 2, 0),
                new PaiShowLoginAdapter(activity));

        String shown = shown();
        for (String expected : new String[]{"最新动态", "好友动态", "bob", "Harbour at dawn", "30 浏览", "2 点赞", "bob: Nice photos!", "Old pier",
                "carol", "12 posts", "dave", "8 posts", "Child reply 1", "展开6条回复", "Sunrise over the pier", "Sailor", "Lv3",
                "本帖已经收录在专题：《Sea》", "15", "12月", "Fishing boats", "登录后查看好友动态"}) {
            // The message carries the whole shown text, so a failure shows what was on screen
            // instead.
            assertTrue(expected + " in " + shown, shown.contains(expected));
        }
    }

    @Test
    public void followLikeReplyExpandAndDeleteReachTheServer() {
        // Sign-in comes first; the reply typed later is expected under this user's name.
        signIn("alice");
        InfoFlowFriendRecommendEntity carol = JSON.parseObject("{user_id:3,user_name:'carol',user_icon:'',num_str:'12 posts'}",
                InfoFlowFriendRecommendEntity.class);
        InfoFlowPaiEntity post = JSON.parseObject(POST, InfoFlowPaiEntity.class);
        PaiReplyEntity reply = JSON.parseObject(REPLY, PaiReplyEntity.class);
        show(new InfoFlowFriendRecommendAdapter(activity, carol),
                new InfoFlowPaiAdapter(activity, post, activity.getSupportFragmentManager(), feed),
                new PaiReplyAdapter(activity, activity.getSupportFragmentManager(), reply, 0, 501, null));

        // list.findViewById returns the first view with that id in the feed, so each id used here
        // must belong to the card meant to receive the tap.
        list.findViewById(R.id.fl_follow_participate).performClick();
        // The card updates the same carol object the test holds, so waiting on its is_followed
        // flag confirms the follow went through.
        idleUntil(() -> carol.getIs_followed() == 1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.follow_participate).getVisibility());

        list.findViewById(R.id.img_zan).performClick();
        // The like count starts at 2 in POST, so 3 shows that the like reached the card.
        idleUntil(() -> shown().contains("3 点赞"));
        assertEquals(1, post.getIs_liked());

        list.findViewById(R.id.imv_reply).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("pai_reply") != null);
        // The reply box is the DialogFragment tagged "pai_reply"; its view's child 0 must be the
        // EditText and child 1 the send button, or these casts and clicks fail.
        ViewGroup box = (ViewGroup) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pai_reply")).getView();
        ((EditText) box.getChildAt(0)).setText("Lovely light");
        box.getChildAt(1).performClick();
        idleUntil(() -> shown().contains("alice: Lovely light"));
        assertTrue(shown(), shown().contains("alice: Lovely light"));
        // reply_num starts at 1 in POST and should be 2 after one reply.
        assertEquals(2, post.getReply_num());

        list.findViewById(R.id.tv_more).performClick();
        // Waits until a fourth child reply is shown after the expand tap, then checks that the
        // tv_more label has changed.
        idleUntil(() -> shown().contains("Child reply 4"));
        assertEquals("展开更多回复", ((TextView) list.findViewById(R.id.tv_more)).getText().toString());

        list.findViewById(R.id.iv_dianzan).performClick();
        idleUntil(() -> reply.getIs_liked() == 1);
        // liked_num starts at '3' in REPLY, so one like should show 4.
        assertEquals("4", ((TextView) list.findViewById(R.id.tv_like_number)).getText().toString());

        RecyclerView children = list.findViewById(R.id.rv_comment_list);
        // A long press on the first child reply's text opens a ReplyOperationDialog; its delete
        // view is then tapped.
        children.getChildAt(0).findViewById(R.id.tv_content).performLongClick();
        ((ReplyOperationDialog) ShadowDialog.getLatestDialog()).getDeleteView().performClick();
        idleUntil(() -> !shown().contains("Child reply 1"));
        assertFalse(shown().contains("Child reply 1"));
        // reply's item list is expected to hold three children once the delete is done.
        assertEquals(3, reply.getItems().size());
    }
}
