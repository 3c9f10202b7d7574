// Stand-in for the platform's HTTP server (login, role, order, sign), a sign-in and billing server
// that can't be had here. It listens on this machine and computes each reply from the request.
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformServer {
    private final HttpServer server;
    private final AtomicLong orders = new AtomicLong();
    private final Map<String, String> lastReplies = new ConcurrentHashMap<>();

    public PlatformServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last reply sent for that path, such as "/order". */
    public String lastReply(String path) {
        return lastReplies.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String reply = reply(path, request);
            lastReplies.put(path, reply);
            body = reply.getBytes(StandardCharsets.UTF_8);
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String reply(String path, JSONObject request) throws JSONException {
        switch (path) {
            case "/login":
                String user = request.optString("loginUser");
                if (user.isEmpty()) {
                    return status(0, "账号不能为空").toString();
                }
                return status(1, "登录成功")
                        .put("c", new JSONObject().put("uid", user).put("token", UUID.randomUUID().toString())).toString();
            case "/role":
                return status(1, "上报成功").toString();
            case "/order":
                if (request.optInt("amount") <= 0) {
                    return status(0, "金额必须大于0").toString();
                }
                String orderid = "WJ" + System.currentTimeMillis() + "-" + orders.incrementAndGet();
                return status(1, "下单成功").put("c", new JSONObject().put("orderid", orderid)).toString();
            case "/sign":
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                return new JSONObject().put("timestamp", timestamp).put("sign", sign(request, timestamp)).toString();
            default:
                throw new IllegalArgumentException("unknown path " + path);
        }
    }

    private static JSONObject status(int a, String b) throws JSONException {
        return new JSONObject().put("a", a).put("b", b);
    }

    /** SHA-256 of the fields as key=value& in key order, then the timestamp. */
    private static String sign(JSONObject fields, String timestamp) throws JSONException {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(key).append('=').append(fields.get(key)).append('&');
        }
        text.append(timestamp);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
