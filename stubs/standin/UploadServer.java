/*
 * Unlike the real upload service, kept files live only in this process's memory and are lost when
 * it exits. One server is created on the first start() call and shared after that, and every
 * start() call points the app at it again.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the qiniu upload host (the vendor's service is not rebuilt): an HTTP server on
 * 127.0.0.1 (okhttp's MockWebServer) taking the SDK's form upload (POST / with token, key and file)
 * when the token is one the stand-in app server handed out and its deadline has not passed; it keeps
 * the file under its key (its sha-1 when the client sends none) and answers {key, name, hash, size}
 * plus w and h for images. GET /{key} serves a kept file back. start() also points the app at it: the
 * system property upload.host and config.AppConfig.UPLOAD_HOST.
 */
public final class UploadServer {

    private static UploadServer running;

    private final MockWebServer server = new MockWebServer();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private UploadServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return "POST".equals(request.getMethod()) ? upload(request) : download(request.getPath());
                } catch (IOException | RuntimeException e) {
                    return answer(400, new JSONObject().fluentPut("error", String.valueOf(e)));
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public static synchronized UploadServer start() {
        if (running == null) {
            try {
                running = new UploadServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in upload server: " + e, e);
            }
        }
        String host = "127.0.0.1:" + running.server.getPort();
        System.setProperty("upload.host", host);
        config.AppConfig.UPLOAD_HOST = host;
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The file kept under the key, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    private MockResponse upload(RecordedRequest request) throws IOException {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        MediaType type = MediaType.get(request.getHeader("Content-Type"));
        try (MultipartReader reader = new MultipartReader(request.getBody(), type.parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                String name = disposition.replaceAll(".*; name=\"([^\"]*)\".*", "$1");
                Buffer body = new Buffer();
                part.body().readAll(body);
                if (name.equals("file")) {
                    file = body.readByteArray();
                } else {
                    fields.put(name, body.readUtf8());
                }
            }
        }
        Long deadline = AppServer.start().uploadTokenDeadline(fields.get("token"));
        if (deadline == null || deadline < System.currentTimeMillis() / 1000) {
            return answer(401, new JSONObject().fluentPut("error", "bad token"));
        }
        if (file == null) {
            return answer(400, new JSONObject().fluentPut("error", "no file"));
        }
        String hash = sha1(file);
        String key = fields.containsKey("key") ? fields.get("key") : hash;
        files.put(key, file);
        JSONObject out = new JSONObject().fluentPut("key", key).fluentPut("name", key).fluentPut("hash", hash)
                .fluentPut("size", file.length);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
        if (image != null) {
            out.put("w", image.getWidth());
            out.put("h", image.getHeight());
        }
        return answer(200, out);
    }

    private MockResponse download(String path) {
        String key = path.substring(1).replaceAll("\\?.*", "");
        byte[] file = files.get(key);
        return file == null ? answer(404, new JSONObject().fluentPut("error", "no such file"))
                : new MockResponse().setBody(new Buffer().write(file));
    }

    private static MockResponse answer(int status, JSONObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", Long.toHexString(System.nanoTime())).setBody(body.toJSONString());
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
