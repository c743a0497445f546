package com.quadalio.qfim.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Response;
import standin.AppServer;
import standin.ImServer;
import standin.LoginActivity;
import standin.UploadServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ImClientTest {

    /** Every connection and message event, as "name arg". */
    static final List<String> events = new CopyOnWriteArrayList<>();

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
        ImClient.INSTANCE.getConnectionListeners().clear();
        ImClient.INSTANCE.getMessageListeners().clear();
        events.clear();
    }

    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out; events: " + events, done.getAsBoolean());
    }

    /** Signs in through the Login route's stand-in screen, then the IM client signs in and connects. */
    static void signIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("username")).setText(name);
        ((EditText) root.findViewWithTag("password")).setText(password);
        root.findViewWithTag("sign_in").performClick();
        idleUntil(login::isFinishing);
        Recorder recorder = new Recorder();
        ImClient.INSTANCE.addConnectionListener(recorder);
        ImClient.INSTANCE.addMessageListener(recorder);
        ImClient.INSTANCE.login();
        idleUntil(() -> events.contains("onReconnected"));
    }

    @Test
    public void signsInWithTheAppServersTokenAndAuthenticates() {
        signIn("alice", "alice-pass");
        assertTrue(ImAccountVerifier.INSTANCE.isAckReceived());
        assertEquals(ImWebSocketConnector.ConnectionState.STATE_OPEN, ImWebSocketConnector.INSTANCE.getState());
        String token = MMKV.defaultMMKV().decodeString("im_token", "");
        assertEquals(Integer.valueOf(1), AppServer.start().uidOfToken(token));
    }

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
