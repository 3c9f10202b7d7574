package com.almevio.wjiu.b;

import android.content.Context;
import android.util.Log;

import com.almevio.wjiu.a.SdkSettings;
import com.almevio.wjiu.domain.PayInfor;
import com.almevio.wjiu.domain.RoleInfo;
import com.almevio.wjiu.domain.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the platform's HTTP server, at the address in the game's settings. Each call posts a
 * JSON object and blocks, so callers run it on a background thread. Replies to login and order are
 * {"a":status,"b":message,"c":data}; status 1 means accepted.
 */
public class PlatformClient {
    private static PlatformClient instance;

    private PlatformClient() {
    }

    public static synchronized PlatformClient getInstance(Context context) {
        if (instance == null) {
            instance = new PlatformClient();
        }
        return instance;
    }

    /**
     * Sends SdkSettings.loginRequest() to the server's login: "1" when it accepts, and
     * SdkSettings.getUser() then holds the user; the server's message when it refuses; "0" when the
     * server can't be reached.
     */
    public String login() {
        try {
            JSONObject reply = new JSONObject(post("/login", SdkSettings.loginRequest().toJson()));
            if (reply.getInt("a") != 1) {
                return reply.getString("b");
            }
            JSONObject user = reply.getJSONObject("c");
            SdkSettings.setUser(new UserInfo(user.getString("uid"), user.getString("token")));
            return "1";
        } catch (IOException | JSONException e) {
            Log.e("wsdk", "登录请求失败：" + e);
            return "0";
        }
    }

    /** Reports the role; returns the reply, or "0" when the server can't be reached. */
    public String reportRole(RoleInfo role) {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", SdkSettings.appId);
            json.put("gameid", SdkSettings.get().getGameid());
            json.put("serverId", role.getServerId());
            json.put("serverName", role.getServerName());
            json.put("roleId", role.getRoleId());
            json.put("roleName", role.getRoleName());
            json.put("roleLevel", role.getRoleLevel());
            json.put("vipLevel", role.getVipLevel());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return postOrZero("/role", json);
    }

    /** Asks the server for an order; returns its reply, or "0" when it can't be reached. */
    public String createOrder(PayInfor infor) {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", SdkSettings.appId);
            json.put("gameid", SdkSettings.get().getGameid());
            json.put("cporder", infor.getCpOrderID());
            json.put("amount", infor.getAmount());
            json.put("goodsID", infor.getGoodsID());
            json.put("goodsName", infor.getGoodsName());
            json.put("serverId", infor.getServerId());
            json.put("roleId", infor.getRoleId());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return postOrZero("/order", json);
    }

    /** Asks the server to sign these fields; returns its reply {"sign":...,"timestamp":...}. */
    public String sign(JSONObject json) {
        return postOrZero("/sign", json);
    }

    private String postOrZero(String path, JSONObject json) {
        try {
            return post(path, json);
        } catch (IOException e) {
            Log.e("wsdk", path + " 请求失败：" + e);
            return "0";
        }
    }

    private String post(String path, JSONObject json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(SdkSettings.get().getServer() + path).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
