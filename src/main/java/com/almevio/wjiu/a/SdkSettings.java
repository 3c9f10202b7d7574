package com.almevio.wjiu.a;

import android.app.Activity;
import android.util.Log;

import com.almevio.wjiu.domain.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's settings, loaded from assets/wsdk.properties, and its login state: the login request
 * that WsdkManger fills and the user of the last login the server accepted.
 */
public class SdkSettings {
    /** The game's app id. */
    public static String appId;
    private static final SdkSettings settings = new SdkSettings();
    private static final LoginRequest request = new LoginRequest();
    private static UserInfo user;

    private String gameid;
    private String channelName;
    private String server;

    /** Loads the game's settings: app id, game id, channel name and the platform server's address. */
    public static void load(Activity activity) {
        Properties properties = new Properties();
        try (InputStream in = activity.getAssets().open("wsdk.properties")) {
            properties.load(in);
        } catch (IOException e) {
            Log.e("wsdk", "没有配置文件 wsdk.properties：" + e.getLocalizedMessage());
        }
        appId = properties.getProperty("app_id");
        settings.gameid = properties.getProperty("game_id");
        settings.channelName = properties.getProperty("channel");
        settings.server = properties.getProperty("server");
    }

    public static SdkSettings get() {
        return settings;
    }

    public static LoginRequest loginRequest() {
        return request;
    }

    /** The user of the last login the server accepted. */
    public static UserInfo getUser() {
        return user;
    }

    public static void setUser(UserInfo userInfo) {
        user = userInfo;
    }

    public String getGameid() {
        return gameid;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getServer() {
        return server;
    }

    /** The fields of the login request, as they are sent to the platform server. */
    public static class LoginRequest {
        private final JSONObject fields = new JSONObject();

        private void put(String key, String value) {
            try {
                fields.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        public void setAge(String age) {
            put("age", age);
        }

        public void setLoginUser(String loginUser) {
            put("loginUser", loginUser);
        }

        public void setGameid(String gameid) {
            put("gameid", gameid);
        }

        public void setPhoneType(String phoneType) {
            put("phoneType", phoneType);
        }

        public void setChannelName(String channelName) {
            put("channelName", channelName);
        }

        public void setExtrasparams(String extrasparams) {
            put("extrasparams", extrasparams);
        }

        public JSONObject toJson() {
            return fields;
        }
    }
}
