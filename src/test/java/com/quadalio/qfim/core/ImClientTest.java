/*
 * Drives the IM client end to end against ImServer, UploadServer and AppServer, which are started
 * once for the class. A user signs in through LoginActivity, and the tests then send each message
 * kind, resend after a withheld ack, exchange reads and recalls with a second user on a bare
 * socket, mute a group, resolve mentions and upload files with cached tokens. Connection and
 * message callbacks land in the shared events list through a Recorder, and idleUntil runs the main
 * looper until a condition holds. signOut runs before and after each test so no sign-in, listener
 * or event carries over, and tests that need a connection call signIn first.
 */
package com.quadalio.qfim.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.quadalio.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.quadalio.qfim.entity.QiNiuMediaInfoEntity;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuToken;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuUploader;
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType;
import com.quadalio.qfim.qiniu.uploadtoken.TokenCache;
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType;
import com.tencent.mmkv.MMKV;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import config.AppConfig;
import dao.MessageDao;
import kotlin.Unit;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import standin.AppServer;
import standin.ImServer;
import standin.LoginActivity;
import standin.UploadServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ImClientTest {

    /** Every connection and message event, as "name arg". */
    static final List<String> events = new CopyOnWriteArrayList<>();
    /** Messages the sender reported sent. */
    final List<QfMessage> sent = new CopyOnWriteArrayList<>();
    /**
     * Successes go into sent, which the tests count to know when their sends have finished.
     * Failures go into events, so a timeout message shows their reason.
     */
    final ImClient.MessageSendListener sendListener = new ImClient.MessageSendListener() {
        @Override public void onSendSuccess(QfMessage message) { sent.add(message); }
        @Override public void onSendFailed(QfMessage message, int code, String reason) { events.add("send failed " + reason); }
    };

    /**
     * start() also returns the running server, which later lines use to query AppServer and
     * UploadServer, so the servers outlive single tests and per-test state is reset in signOut
     * instead.
     */
    @BeforeClass
    public static void servers() {
        ImServer.start();
        UploadServer.start();
    }

    /** Other tests may leave a user signed in, and the program's start then signs the IM client in. */
    @Before
    @After
    public void signOut() {
        UserManager.getInstance().setUserInfo(null);
        ImClient.INSTANCE.logout();
        // Each signIn adds a fresh Recorder, and every Recorder writes into the same static
        // events. Without this clearing, earlier Recorders would add duplicate entries and break
        // counts such as the two onReconnected events expected in the resend test.
        ImClient.INSTANCE.getConnectionListeners().clear();
        ImClient.INSTANCE.getMessageListeners().clear();
        events.clear();
    }

    /**
     * Polls up to 500 times, each time running the main looper's queued tasks and then sleeping 20
     * ms, which gives a condition about 10 seconds plus task time. Background work advances during
     * the sleeps. The last check asserts instead of returning, and its message lists the events
     * seen so far.
     */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out; events: " + events, done.getAsBoolean());
    }

    /** Signs in through the Login route's stand-in screen; the IM client signs in with it and connects. */
    static void signIn(String name, String password) {
        Recorder recorder = new Recorder();
        // The Recorder is registered before the login starts, so the onReconnected that this
        // helper waits for cannot be raised before anyone listens.
        ImClient.INSTANCE.addConnectionListener(recorder);
        ImClient.INSTANCE.addMessageListener(recorder);
        // setup() takes the activity through create, start and resume, so its tagged views exist
        // before the fields are filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("username")).setText(name);
        ((EditText) root.findViewWithTag("password")).setText(password);
        root.findViewWithTag("sign_in").performClick();
        // First waits for the login screen to finish, then for onReconnected, which this helper
        // takes as the IM client's sign-in being complete.
        idleUntil(login::isFinishing);
        idleUntil(() -> events.contains("onReconnected"));
    }

    @Test
    public void signsInWithTheAppServersTokenAndAuthenticates() {
        signIn("alice", "alice-pass");
        assertTrue(ImAccountVerifier.INSTANCE.isAckReceived());
        assertEquals(ImWebSocketConnector.ConnectionState.STATE_OPEN, ImWebSocketConnector.INSTANCE.getState());
        // The IM token is read from default MMKV storage under im_token. AppServer maps it back to
        // uid 1, which ties the client's token to the one the app server issued at alice's login.
        String token = MMKV.defaultMMKV().decodeString("im_token", "");
        assertEquals(Integer.valueOf(1), AppServer.start().uidOfToken(token));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendsEachKindAckedStoredAndUploaded() throws Exception {
        signIn("alice", "alice-pass");
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File image = new File(dir, "photo.png");
        // A 64 by 48 PNG is all black, because a new BufferedImage starts with zeroed pixels. It
        // serves as the photo and again as the video's thumbnail.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
        File voice = new File(dir, "voice.amr");
        // The voice and video files hold a few arbitrary bytes, because only their upload is
        // checked below.
        Files.write(voice.toPath(), new byte[] {1, 2, 3, 4});
        File video = new File(dir, "clip.mp4");
        Files.write(video.toPath(), new byte[] {5, 6, 7, 8, 9});
        ImMessageSender s = ImMessageSender.INSTANCE;
        // The first argument picks the chat. With 1, the message goes to user 2, bob, and its row
        // lands under single_bob. With 2, the message goes to group 7 under group_7, as the counts
        // at the end check.
        s.sendText(1, "hello", "2", "bob", "", "bob", 0, false, null, sendListener);
        s.sendImageFileMessage(1, null, image.getPath(), "2", "bob", "", "bob", false, sendListener);
        s.sendVoiceMessage(1, null, voice.getPath(), 3, "2", "bob", "", "bob", false, sendListener);
        s.sendVideoMessage(1, null, video.getPath(), image.getPath(), 2.5f, "2", "bob", "", "bob", false, sendListener);
        s.sendLocation(2, null, 120.1, 30.2, "West Lake", "Hangzhou", "7", "Tenants", "", "7", false, sendListener);
        // Waits for one success callback per send. The order of entries in sent is not relied on,
        // which is why the types are collected into a set.
        idleUntil(() -> sent.size() == 5);

        Set<Integer> types = new HashSet<>();
        for (QfMessage m : sent) {
            types.add(m.getType());
            // Each reported message must be stored with SUCCESS status and the same content the
            // listener saw, and its ack must have been reported under that same id.
            QfMessage stored = MessageDao.INSTANCE.getMessageById(m.getId());
            assertEquals(QfMessage.SendStatus.SUCCESS, stored.getSend_status());
            assertEquals(m.getContent(), stored.getContent());
            assertTrue(events.contains("onMessageAcked " + m.getId()));
            // Sends in the type range IMAGE to VIDEO carry an uploaded file. The url's last path
            // segment before the query string is the key UploadServer stored it under. For
            // example, .../abc.amr?e=1 gives the key abc.amr.
            if (m.getType() >= QfMessage.MsgType.IMAGE && m.getType() <= QfMessage.MsgType.VIDEO) {
                String url = JSON.parseObject(m.getContent()).getString("url");
                String key = url.substring(url.lastIndexOf('/') + 1, url.indexOf('?'));
                assertNotNull(url, UploadServer.start().file(key));
            }
        }
        // One type per send, five in all, so no send was reported under another's kind.
        assertEquals(Set.of(1, 2, 3, 4, 5), types);
        // the server's ids replaced the local ones in the same rows
        assertEquals(4, MessageDao.INSTANCE.getMessages("single_bob").size());
        assertEquals(1, MessageDao.INSTANCE.getMessages("group_7").size());
    }

    @Test
    public void resendsAfterSigningInAgainWhenNoAckComes() {
        signIn("alice", "alice-pass");
        // stall(1) makes ImServer withhold an ack, so this send stays unacked until the client
        // signs in again and resends it.
        ImServer.start().stall(1);
        ImMessageSender.INSTANCE.sendText(1, "are you there", "2", "bob", "", "bob", 0, false, null, sendListener);
        idleUntil(() -> sent.size() == 1);
        // One onReconnected comes from signIn and the second from the sign-in that follows the
        // missing ack.
        assertEquals(2, events.stream().filter("onReconnected"::equals).count());
        assertEquals(QfMessage.SendStatus.SUCCESS, MessageDao.INSTANCE.getMessageById(sent.get(0).getId()).getSend_status());
        // A single row shows the resend reused the stored message instead of adding another.
        assertEquals(1, MessageDao.INSTANCE.getMessages("single_bob").size());
    }

    @Test
    public void readsReachBothSides() {
        signIn("alice", "alice-pass");
        Peer bob = new Peer("bob", "bob-pass");
        // Bob posts a text to alice over his own socket, and the answer to the post carries the
        // message's server id.
        bob.request("post /chat", new JSONObject().fluentPut("type", 1).fluentPut("content", "hi alice")
                .fluentPut("ext", "{}").fluentPut("receiver_username", "alice"));
        // The id is unknown until bob's answer is read, so the wait matches any onMessageChanged.
        // Index 0 of answers is the post's answer, because the Peer constructor cleared the auth
        // answer.
        idleUntil(() -> events.stream().anyMatch(e -> e.startsWith("onMessageChanged")));
        String id = bob.answers.get(0).getString("id");
        assertTrue(events.contains("onMessageChanged " + id));
        QfMessage stored = MessageDao.INSTANCE.getMessageById(id);
        assertEquals("hi alice", stored.getContent());
        assertEquals("bob", stored.getFrom());
        // The conversation key is built from the chat kind and the peer name, here single_bob.
        assertEquals(1, ConversationManager.INSTANCE.getConversations().get("single_bob").getUnReadMessageCount());
        // read: the sender hears of it
        ImClient.INSTANCE.sendMessage(stored);
        idleUntil(() -> bob.frames("read") == 1
                && MessageDao.INSTANCE.getMessageById(id).getStatus() == QfMessage.Status.HAS_READ);
        assertEquals(id, bob.last("read").getString("id"));
        // bob reads alice's answer: unread until his read comes
        ImMessageSender.INSTANCE.sendText(1, "hi bob", "2", "bob", "", "bob", 0, false, null, sendListener);
        // The message must be both reported sent and pushed to bob before its read state is
        // checked.
        idleUntil(() -> sent.size() == 1 && bob.frames("message") == 1);
        String mine = sent.get(0).getId();
        // Alice's own message stays NOT_READ until bob's put /chat/<id> reaches the server and the
        // change comes back to alice.
        assertEquals(QfMessage.Status.NOT_READ, MessageDao.INSTANCE.getMessageById(mine).getStatus());
        bob.request("put /chat/" + mine, null);
        idleUntil(() -> MessageDao.INSTANCE.getMessageById(mine).getStatus() == QfMessage.Status.HAS_READ);
        // Alice's unread count for the conversation is still 1 after both reads.
        assertEquals(1, ConversationManager.INSTANCE.getConversations().get("single_bob").getUnReadMessageCount());
        // Closes with the normal closure code, so bob's socket does not outlive the test.
        bob.close();
    }

    @Test
    public void recallReachesBothSides() {
        signIn("alice", "alice-pass");
        Peer bob = new Peer("bob", "bob-pass");
        ImMessageSender.INSTANCE.sendText(1, "oops", "2", "bob", "", "bob", 0, false, null, sendListener);
        idleUntil(() -> sent.size() == 1 && bob.frames("message") == 1);
        QfMessage mine = sent.get(0);
        // Recalling alice's own message has to raise onMessageRemoved for her, turn her row into
        // RE_CALL, and push exactly one recall frame carrying the id to bob.
        ImClient.INSTANCE.recallMessage(mine);
        idleUntil(() -> events.contains("onMessageRemoved " + mine.getId()) && bob.frames("recall") == 1);
        assertEquals(QfMessage.MsgType.RE_CALL, MessageDao.INSTANCE.getMessageById(mine.getId()).getType());
        assertEquals(mine.getId(), bob.last("recall").getString("id"));

        bob.request("post /chat", new JSONObject().fluentPut("type", 1).fluentPut("content", "secret")
                .fluentPut("ext", "{}").fluentPut("receiver_username", "alice"));
        idleUntil(() -> events.stream().anyMatch(e -> e.startsWith("onMessageChanged")));
        String id = bob.answers.get(0).getString("id");
        // Bob deletes his own message. Alice's client then reports onMessageRecalled and rewrites
        // the row as type RE_CALL with the notice text checked below.
        bob.request("delete /chat/" + id, null);
        idleUntil(() -> events.contains("onMessageRecalled " + id));
        QfMessage recalled = MessageDao.INSTANCE.getMessageById(id);
        assertEquals(QfMessage.MsgType.RE_CALL, recalled.getType());
        assertEquals("bob recalled a message", recalled.getContent());
        bob.close();
    }

    @Test
    public void marksAVoiceMessageListened() {
        // No sign-in here, so the account name is set directly for MessageDao to read and write
        // alice's messages.
        MessageDao.INSTANCE.setAccountName("alice");
        // A received voice message v1 from bob to alice, whose content JSON has a length and a url
        // but no listened flag.
        QfMessage voice = new QfMessage("v1", 1, "bob", "alice", QfMessage.MsgType.VOICE, 2, 1, 1000,
                "{\"length\":3,\"url\":\"http://127.0.0.1/v1.amr\"}", "{}", QfMessage.DIRECT.RECEIVE);
        // Called for its effect: the message is stored here, since the next line reads v1 back
        // from MessageDao.
        ConversationManager.INSTANCE.getConversationForMessage(voice);
        ImClient.INSTANCE.markVoiceMessageListened(MessageDao.INSTANCE.getMessageById("v1"));
        // Marking as listened rewrites the content so that listened is true while the original url
        // is kept.
        QfVoiceMessageContent content = (QfVoiceMessageContent) MessageDao.INSTANCE.getMessageById("v1").getContentObject();
        assertTrue(content.getListened());
        assertEquals("http://127.0.0.1/v1.amr", content.getUrl());
    }

    @Test
    public void mutesAndUnmutesAGroup() {
        signIn("alice", "alice-pass");
        List<String> results = new CopyOnWriteArrayList<>();
        // setGroupMute takes the group id, a value, and success and failure callbacks. As the
        // isGroupMuted checks show, 0 leaves the group muted and 1 unmutes it. The failure
        // callback adds its reason to the same list, so any failure would break the final list
        // check.
        ImClient.INSTANCE.setGroupMute("7", 0, () -> { results.add("muted"); return null; }, r -> { results.add(r); return null; });
        // The test also waits for onReconnecting, which has to be raised after the mute.
        idleUntil(() -> results.contains("muted") && events.contains("onReconnecting"));
        assertTrue(ImClient.INSTANCE.isGroupMuted("7"));
        ImClient.INSTANCE.setGroupMute("7", 1, () -> { results.add("unmuted"); return null; }, r -> { results.add(r); return null; });
        idleUntil(() -> results.contains("unmuted"));
        assertFalse(ImClient.INSTANCE.isGroupMuted("7"));
        // The exact list proves that both calls succeeded, that no failure reason was added, and
        // that the successes came in call order.
        assertEquals(List.of("muted", "unmuted"), results);
    }

    @Test
    public void findsTheMentionedUids() {
        // MentionManager is a shared singleton, so nicknames left by other code are cleared first.
        MentionManager.INSTANCE.clearNicknames();
        MentionManager.INSTANCE.addNickname("bob", "2");
        MentionManager.INSTANCE.addNickname("carol", "3");
        MentionManager.INSTANCE.addNickname("dave", "4");
        // The names bob and carol are mentioned with @, and dave is registered but not mentioned,
        // so only uids 2 and 3 come back.
        assertEquals(Set.of("2", "3"), new HashSet<>(MentionManager.INSTANCE.findMentionedUids("@bob see @carol")));
        // removeNickname takes the mention text as typed, with its @ and trailing space, and
        // returns the uid it removed. After that, @carol matches nothing.
        assertEquals("3", MentionManager.INSTANCE.removeNickname("@carol "));
        assertEquals(List.of(), MentionManager.INSTANCE.findMentionedUids("@carol hi"));
    }

    /** Signed out, the server refuses a private upload's media info: the upload reports failure. */
    @Test
    public void aPrivateUploadWhoseMediaInfoIsRefusedFails() throws Exception {
        List<QiNiuToken> tokens = new CopyOnWriteArrayList<>();
        // The callbacks are Kotlin function types, so the Java lambdas must return Unit.INSTANCE.
        QiNiuTokenProvider.INSTANCE.requestToken(SpaceType.PRIVATE, Position.CHAT, new TokenMineType[] {TokenMineType.IMG},
                t -> { tokens.add(t); return Unit.INSTANCE; }, r -> { events.add("token failed " + r); return Unit.INSTANCE; });
        idleUntil(() -> tokens.size() == 1);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "private.txt");
        Files.write(file.toPath(), "private".getBytes());
        // Takes the host name, rename value and image token from the first token received.
        QiNiuUploader.INSTANCE.uploadFileWithListener(SpaceType.PRIVATE.getValue(), tokens.get(0).getHostName(), tokens.get(0).getRenameValue(),
                QiNiuUploader.MEDIA_TYPE_IMAGE, file.getPath(), tokens.get(0).getImgToken(), 0, new QiNiuUploader.UploadCallback() {
                    @Override public void onSuccess(QiNiuMediaInfoEntity info) { events.add("uploaded"); }
                    @Override public void onFailure(String reason) { events.add("upload failed"); }
                    @Override public void onProgress(int progress) { }
                });
        // Only failure is awaited. A success would add uploaded instead, and the wait would time
        // out.
        idleUntil(() -> events.contains("upload failed"));
    }

    @Test
    public void uploadsWithATokenCachedUntilAMinuteBeforeItsDeadline() throws Exception {
        // Clears the token cache so that a token cached by an earlier test cannot answer the first
        // request.
        QiNiuTokenProvider.INSTANCE.clearCache();
        List<QiNiuToken> tokens = new CopyOnWriteArrayList<>();
        Runnable request = () -> QiNiuTokenProvider.INSTANCE.requestToken(SpaceType.PUBLIC, Position.USER,
                new TokenMineType[] {TokenMineType.IMG}, t -> { tokens.add(t); return Unit.INSTANCE; },
                r -> { events.add("token failed " + r); return Unit.INSTANCE; });
        request.run();
        idleUntil(() -> tokens.size() == 1);
        QiNiuToken token = tokens.get(0);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        Files.write(file.toPath(), "uploaded".getBytes());
        List<QiNiuMediaInfoEntity> uploaded = new CopyOnWriteArrayList<>();
        QiNiuUploader.INSTANCE.uploadFileWithListener(SpaceType.PUBLIC.getValue(), token.getHostName(), token.getRenameValue(),
                QiNiuUploader.MEDIA_TYPE_IMAGE, file.getPath(), token.getImgToken(), 0, new QiNiuUploader.UploadCallback() {
                    @Override public void onSuccess(QiNiuMediaInfoEntity info) { uploaded.add(info); }
                    @Override public void onFailure(String reason) { events.add("upload failed " + reason); }
                    @Override public void onProgress(int progress) { }
                });
        idleUntil(() -> uploaded.size() == 1);
        // Fetching the returned url must give back the file's exact text, so the upload stored the
        // bytes where the url points.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(uploaded.get(0).getUrl()).build()).execute()) {
            assertEquals("uploaded", r.body().string());
        }

        // The second request must yield an equal token, served from the cache.
        request.run();
        idleUntil(() -> tokens.size() == 2);
        assertEquals(token, tokens.get(1));

        // cachedTokens is read as a static field, hence get(null).
        Field cache = QiNiuTokenProvider.class.getDeclaredField("cachedTokens");
        cache.setAccessible(true);
        @SuppressWarnings("unchecked") List<TokenCache> cached = (List<TokenCache>) cache.get(null);
        // The value is in epoch seconds and sits 59 seconds ahead, inside the last minute before
        // the deadline. For example, at 1,000,000 ms now the deadline becomes 1,059.
        long soon = System.currentTimeMillis() / 1000 + 59;
        // Each entry is replaced by a copy that differs only in its deadline.
        cached.replaceAll(c -> new TokenCache(c.getSpaceType(), c.getMineType(), c.getPosition(), soon, c.getToken(),
                c.getRename(), c.getHost()));
        request.run();
        idleUntil(() -> tokens.size() == 3);
        // With the cached deadline under a minute away, the third request must fetch a new token,
        // so its image token differs.
        assertNotEquals(token.getImgToken(), tokens.get(2).getImgToken());
    }

    /** A second user on a bare WebSocket: signed in at the app server, authenticated at the IM server. */
    static class Peer extends WebSocketListener {
        final OkHttpClient http = new OkHttpClient();
        final List<JSONObject> answers = new CopyOnWriteArrayList<>();
        final List<JSONObject> pushed = new CopyOnWriteArrayList<>();
        final WebSocket socket;
        /**
         * Counter behind the request ids p1, p2 and so on, incremented before each send.
         */
        int requests;

        Peer(String name, String password) {
            String token;
            // Logs in with a form POST to the app server's user/login and takes data.token from
            // the JSON reply.
            try (Response r = http.newCall(new Request.Builder().url(AppConfig.APP_URL + "user/login")
                    .post(new FormBody.Builder().add("username", name).add("password", password).build()).build()).execute()) {
                token = JSON.parseObject(r.body().string()).getJSONObject("data").getString("token");
            } catch (Exception e) {
                // Wraps the I/O and parse exceptions, so a failed login fails the test with its
                // cause.
                throw new AssertionError(e);
            }
            // OkHttp queues frames sent before the socket opens, so the auth request below can be
            // sent right away.
            socket = http.newWebSocket(new Request.Builder().url(AppConfig.IM_URL).build(), this);
            request("auth", new JSONObject().fluentPut("token", token));
            // Waits for the auth answer, then clears answers so that the first answer to a later
            // request is at index 0.
            idleUntil(() -> answers.size() == 1);
            answers.clear();
        }

        void request(String route, JSONObject data) {
            // Each frame names its route, a request id unique within this peer, and its data.
            socket.send(new JSONObject().fluentPut("route", route).fluentPut("request_id", "p" + (++requests))
                    .fluentPut("data", data).toJSONString());
        }

        /**
         * Counts the frames the server pushed on the given route; answers to this peer's own
         * requests are not included.
         */
        long frames(String route) {
            return pushed.stream().filter(f -> route.equals(f.getString("route"))).count();
        }

        /**
         * Returns the data of the latest pushed frame on the route, or null if none came.
         */
        JSONObject last(String route) {
            JSONObject last = null;
            for (JSONObject f : pushed) {
                if (route.equals(f.getString("route"))) last = f.getJSONObject("data");
            }
            return last;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JSONObject frame = JSON.parseObject(text);
            // Frames routed as response answer this peer's requests and must carry code 0; every
            // other frame is a push from the server.
            if ("response".equals(frame.getString("route"))) {
                assertEquals(0, frame.getJSONObject("data").getIntValue("code"));
                answers.add(frame.getJSONObject("data"));
            } else {
                pushed.add(frame);
            }
        }

        void close() {
            socket.close(1000, "bye");
        }
    }

    /**
     * Turns each callback of both listener interfaces into one events entry: the callback name,
     * plus an id or code where the callback has one, for the tests' contains and count checks.
     */
    static class Recorder implements ImClient.ConnectionListener, ImClient.MessageListener {
        void add(String event) { events.add(event); }
        @Override public void onTokenRefreshed(String token) { add("onTokenRefreshed"); }
        @Override public void onConnectFailed(int code, String reason) { add("onConnectFailed " + code); }
        @Override public void onClosing(int code, String reason) { add("onClosing " + code); }
        @Override public void onMessageAcked(QfMessage message, String id) { add("onMessageAcked " + id); }
        @Override public void onClosed(int code, String reason) { add("onClosed " + code); }
        @Override public void onError(String reason) { add("onError"); }
        @Override public void onReconnecting() { add("onReconnecting"); }
        @Override public void onMessageReceived(QfMessage message) { add("onMessageReceived " + message.getId()); }
        @Override public void onNotice(String reason, String text) { add("onNotice"); }
        @Override public void onConnected() { add("onConnected"); }
        @Override public void onDisconnected(int code, String reason) { add("onDisconnected " + code); }
        @Override public void onLoginRequired(String reason, String name, String password) { add("onLoginRequired " + reason); }
        @Override public void onMessage(String text) { add("onMessage"); }
        @Override public void onFailure(Throwable t, Response response) { add("onFailure " + t.getMessage()); }
        @Override public void onTextReceived(String text) { add("onTextReceived"); }
        @Override public void onServerClosed(int code, String reason) { add("onServerClosed " + code); }
        @Override public void onOpen(Response response) { add("onOpen"); }
        @Override public void onPong() { add("onPong"); }
        @Override public void onReconnected() { add("onReconnected"); }
        @Override public void onMessageChanged(QfMessage message) { add("onMessageChanged " + message.getId()); }
        @Override public void onMessageArrived(QfMessage message) { add("onMessageArrived " + message.getId()); }
        @Override public void onMessageRecalled(QfMessage message) { add("onMessageRecalled " + message.getId()); }
        @Override public void onSyncFinished() { add("onSyncFinished"); }
        @Override public void onMessageRemoved(QfMessage message) { add("onMessageRemoved " + message.getId()); }
    }
}
