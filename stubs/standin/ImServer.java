package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the IM server (not part of this code): a WebSocket server on 127.0.0.1 (okhttp's
 * MockWebServer) speaking the IM client's frames {"route", "request_id", "data"}. Route "auth" checks
 * the token the stand-in app server handed out (AppServer.uidOfToken); every other request route
 * ("post /chat", "delete /chat/{id}", "put /group_chat/notice/{id}", ...) is the app server's REST
 * call: it goes there over HTTP with the signed-in user's token, and its answer comes back as a
 * "response" frame with the request's request_id and {code, text, id}. When the answer names frames
 * to push ("push": {"route", "to": [uids], "data"}), they go to those users' open sockets: messages,
 * recalls, reads and the muted group list. The client's own "response" frames (its acks) end there.
 * start() also points the app at it: the system property im.url and config.AppConfig.IM_URL.
 */
public final class ImServer {

    private static ImServer running;

    private final AppServer app;
    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient http = new OkHttpClient();
    /** open sockets -> the uid signed in on them */
    private final Map<WebSocket, Integer> sessions = new ConcurrentHashMap<>();
    /** the token each signed-in socket authenticated with */
    private final Map<WebSocket, String> tokens = new ConcurrentHashMap<>();
    private int pushId;
    /** how many more request frames go unanswered and undone, as from a server that stopped answering */
    private int stalled;

    private ImServer(AppServer app) throws IOException {
        this.app = app;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** Starts the stand-in (once per process, with the stand-in app server) and points im.url at it. */
    public static synchronized ImServer start() {
        if (running == null) {
            try {
                running = new ImServer(AppServer.start());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in IM server: " + e, e);
            }
        }
        System.setProperty("im.url", running.url());
        config.AppConfig.IM_URL = running.url();
        return running;
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    /** The next frames request frames get no answer and are not carried out. */
    public synchronized void stall(int frames) {
        stalled = frames;
    }

    private synchronized boolean stalls() {
        return stalled > 0 && stalled-- > 0;
    }

    private class Session extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            JSONObject frame = JSON.parseObject(text);
            String route = frame.getString("route");
            if ("response".equals(route) || stalls()) {
                return;
            }
            JSONObject answer;
            if ("auth".equals(route)) {
                String token = frame.getJSONObject("data").getString("token");
                Integer uid = app.uidOfToken(token);
                if (uid == null) {
                    answer = result(401, "token refused", null);
                } else {
                    sessions.put(socket, uid);
                    tokens.put(socket, token);
                    answer = result(0, "", null);
                }
            } else if (!sessions.containsKey(socket)) {
                answer = result(401, "not signed in", null);
            } else {
                answer = forward(socket, route, frame.getJSONObject("data"));
            }
            socket.send(new JSONObject().fluentPut("route", "response")
                    .fluentPut("request_id", frame.getString("request_id")).fluentPut("data", answer).toJSONString());
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            sessions.remove(socket);
            tokens.remove(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            sessions.remove(socket);
            tokens.remove(socket);
        }
    }

    /** The route as the app server's REST call; its answer as {code, text, id}, its push sent on. */
    private JSONObject forward(WebSocket socket, String route, JSONObject data) {
        int space = route.indexOf(' ');
        String method = route.substring(0, space).toUpperCase();
        RequestBody body = method.equals("GET") ? null : RequestBody.create(
                (data == null ? new JSONObject() : data).toJSONString(), MediaType.get("application/json"));
        Request request = new Request.Builder().url(app.url() + route.substring(space + 2))
                .method(method, body).header("Authorization", tokens.get(socket)).build();
        JSONObject reply;
        try (Response response = http.newCall(request).execute()) {
            reply = JSON.parseObject(response.body().string());
        } catch (IOException | RuntimeException e) {
            return result(500, "app server: " + e.getMessage(), null);
        }
        if (reply == null || !reply.containsKey("ret")) {
            return result(404, "no route " + route, null);
        }
        JSONObject out = reply.getJSONObject("data");
        if (reply.getIntValue("ret") == 0 && out != null && out.containsKey("push")) {
            push(out.getJSONObject("push"));
        }
        return result(reply.getIntValue("ret"), reply.getString("text"), out == null ? null : out.getString("id"));
    }

    private void push(JSONObject push) {
        String frame;
        synchronized (this) {
            frame = new JSONObject().fluentPut("route", push.getString("route"))
                    .fluentPut("request_id", "s" + (++pushId)).fluentPut("data", push.get("data")).toJSONString();
        }
        for (Map.Entry<WebSocket, Integer> session : sessions.entrySet()) {
            if (push.getJSONArray("to").contains(session.getValue())) {
                session.getKey().send(frame);
            }
        }
    }

    private static JSONObject result(int code, String text, String id) {
        return new JSONObject().fluentPut("code", code).fluentPut("text", text).fluentPut("id", id);
    }
}
