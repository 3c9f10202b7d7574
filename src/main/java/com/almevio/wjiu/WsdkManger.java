/*
 * A process-wide singleton that adapts the game's calls to the bundled SDK and a platform server.
 * The game sets its listeners and then calls init, which loads settings and registers one SDK
 * callback that routes init, login, logout and recharge events to those listeners. An SDK login is
 * confirmed with the platform server in sumbitLogin before the login or switch-user listener hears
 * of it. Payment flows from pay to PayTask (create order), then sign, then PaySignCallback (show
 * the recharge window). The CP order ID of the latest pay call is kept in orderid and reported in
 * every pay callback.
 */
package com.almevio.wjiu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.SDKExitListener;
import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;
import com.almevio.wjiu.a.SdkSettings;
import com.almevio.wjiu.b.PlatformClient;
import com.almevio.wjiu.domain.PayInfor;
import com.almevio.wjiu.domain.RoleInfo;
import com.almevio.wjiu.domain.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WsdkManger {
    /**
     * Package-private so PayTask can report failures directly.
     */
    PayLinstener payLinstener;
    /**
     * CP order ID from the most recent pay call. Every recharge success, failure and cancel
     * callback reports this value, so a newer pay call changes what earlier pending events report.
     */
    private String orderid;
    private LoginLinstener loginLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private ExitLinstener exitLinstener;
    private LoginOutLinstener loginOutLinstener;
    private InitLinstener initLinstener;
    public Context context;
    /**
     * Assigned only in sumbitLogin and sent as uid in the signing request, so it stays null until
     * a login has been submitted.
     */
    String uid;

    private WsdkManger() {
    }

    private static WsdkManger wsdkManger;

    /**
     * The first context passed is kept. Later calls replace it only while it is null, so an
     * Activity passed first stays referenced for the life of the process.
     */
    public static WsdkManger getInstance(Context context) {
        if (wsdkManger == null) {
            wsdkManger = new WsdkManger();
            wsdkManger.context = context;
        }
        if (wsdkManger.context == null) {
            wsdkManger.context = context;
        }
        return wsdkManger;
    }

    /**
     * SdkSettings.load(activity) always runs, but the SDK itself is initialised only when an init
     * listener was set first.
     */
    public void init(Activity activity) {
        SdkSettings.load(activity);
        if (initLinstener != null) {
            // Only initLinstener is checked here. Every other listener used inside this callback
            // must already be set when its event fires, or the call on it throws
            // NullPointerException.
            BstSDKManager.getInstance().init(activity, new GCallback() {
                @Override
                public void close_sdk_rechargewindow() {
                    // Closing the recharge window is reported as a cancel for the last order
                    // passed to pay.
                    payLinstener.onCancel(orderid);
                }

                @Override
                public void relogin() {
                    // A relogin request from the SDK is reported the same way as a logout.
                    loginOutLinstener.onSuccess();

                }

                @Override
                public void exit_app() {

                }

                @Override
                public void sdk_init_fail() {
                    initLinstener.onFailed();
                }

                @Override
                public void sdk_init_success() {
                    initLinstener.onSuccess();
                }

                @Override
                public void sdk_login_fail(int code, String msg) {
                    loginLinstener.onFailed(msg);
                    Log.e("wsdk", "登录失败:" + msg);
                }

                @Override
                public void sdk_login_success(String uid) {
                    // The SDK uid is not handed to the game directly. Login type 0 sends the
                    // outcome to the login listener only after the server check in sumbitLogin.
                    WsdkManger.this.sumbitLogin(uid, 0);
                }

                @Override
                public void sdk_logout() {
                    loginOutLinstener.onSuccess();
                }

                @Override
                public void sdk_recharge_fail(int code, String msg) {
                    // The SDK error code and message are dropped; only the CP order ID reaches the
                    // listener.
                    payLinstener.onFailed(orderid);
                }

                @Override
                public void sdk_recharge_success(String msg) {
                    payLinstener.onSuccess(orderid);
                }

                @Override
                public void show_float_view(String msg) {

                }

                @Override
                public void hide_sdk_loginwindow() {

                }

                @Override
                public void show_sdk_webview() {

                }

                @Override
                public void show_sdk_webview_width(int width) {

                }

                @Override
                public void js_create_order_success_callback(String msg) {

                }
            });
        }
    }

    /**
     * Without a login listener, the call only logs an error and the SDK login window is not shown.
     */
    public void login(Activity activity) {
        if (loginLinstener == null) {
            Log.e("Wsdk", "登录回调为空请先设置登录回调");
        } else {
            BstSDKManager.getInstance().SdkShowLogin();
        }
    }

    /**
     * The outcome arrives later through the sdk_logout callback, which needs loginOutLinstener
     * set.
     */
    public void LoginOut(Activity activity) {
        BstSDKManager.getInstance().SdkLogout();
    }

    public void getRealName(Activity activity) {

    }

    /**
     * The role is sent twice: once to the platform server on a background thread, whose result
     * is ignored, and once to the SDK on the calling thread. Missing optional fields are sent as "1",
     * and every call uses the same event name.
     */
    public void setRoleInfo(final RoleInfo role) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return PlatformClient.getInstance(context).reportRole(role);
            }
        }.execute();
        // Null optional fields become "1", but server and role id and name are copied as given,
        // even when null.
        GameRoleData data = new GameRoleData();
        data.setServerId(role.getServerId());
        data.setServerName(role.getServerName());
        data.setRoleId(role.getRoleId());
        data.setRoleName(role.getRoleName());
        data.setRoleLevel(role.getRoleLevel() == null ? "1" : role.getRoleLevel());
        data.setRoleBalance(role.getGameRoleBalance() == null ? "1" : role.getGameRoleBalance());
        data.setPartyRoleId(role.getPartyRoleId() == null ? "1" : role.getPartyRoleId());
        data.setRolePower(role.getGameRolePower() == null ? "1" : role.getGameRolePower());
        data.setVipLevel(role.getVipLevel() == null ? "1" : role.getVipLevel());
        data.setRoleGender(role.getGameRoleGender() == null ? "1" : role.getGameRoleGender());
        data.setPartyName(role.getPartyName() == null ? "1" : role.getPartyName());
        data.setProfessionId(role.getProfessionId() == null ? "1" : role.getProfessionId());
        data.setProfession(role.getProfession() == null ? "1" : role.getProfession());
        data.setFriendList("[]");
        data.setEventName("升级");
        try {
            BstSDKManager.getInstance().SdkUploadGameRoleInfo(data);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure from the SDK upload is rethrown unchecked on the caller's
            // thread.
            throw new RuntimeException(e);
        }


    }

    /**
     * Without a pay listener nothing is sent, and the game gets only a log line, no callback.
     */
    public void pay(Activity activity, PayInfor payInfor) {
       if(payLinstener==null){
           Log.e("Wsdk", "充值回调为空 请先设置充值回调");
           return;
       }
        // Stored before any request so that every later failure path and SDK recharge callback
        // reports this ID.
        orderid = payInfor.getCpOrderID();
        GameRoleData data = new GameRoleData();
        data.setServerId(payInfor.getServerId());
        data.setServerName(payInfor.getServerName());
        data.setRoleId(payInfor.getRoleId());
        data.setRoleName(payInfor.getRoleName());
        data.setRoleLevel(payInfor.getUserLevel() == null ? "1" : payInfor.getUserLevel());
        data.setRoleBalance(payInfor.getGameRoleBalance() == null ? "1" : payInfor.getGameRoleBalance());
        // PayInfor has no party role, power, gender or profession data, so these are always "1".
        data.setPartyRoleId("1");
        data.setRolePower("1");
        data.setVipLevel(payInfor.getVipLevel() == null ? "1" : payInfor.getVipLevel());
        data.setRoleGender("1");
        data.setPartyName(payInfor.getPartyName() == null ? "1" : payInfor.getPartyName());
        data.setProfessionId("1");
        data.setProfession("1");
        data.setFriendList("[]");
        data.setEventName("充值");

        final OrderInfo order = new OrderInfo();
        // A time-based ID, for example "ABC" followed by the current millisecond clock. PayTask
        // replaces it with the server order ID once the order is created.
        order.setCpOrderID("ABC" + System.currentTimeMillis());// 游戏中订单
        order.setAmount(payInfor.getAmount());

        order.setCount(999999);
        order.setGoodsID(payInfor.getGoodsID() == null ? "1" : payInfor.getGoodsID());
        order.setGoodsName(payInfor.getGoodsName());
        order.setGoodsDesc(payInfor.getGoodsdesc());
        // With no extras given, an empty JSON array string is sent.
        order.setExtrasParams(payInfor.getExtrasParams()==null?"[]":payInfor.getExtrasParams());
        // pay returns at once. Order creation, signing and the recharge window all follow
        // asynchronously.
        new PayTask(this,payInfor,activity,order,data).execute();
    }

    /**
     * The response must be JSON with string fields "sign" and "timestamp"; backslashes are
     * stripped from both. If parsing fails, the callback is never called and the pay listener is told
     * the payment failed.
     */
    final void sign(JSONObject json, SignCallback callback) {
        // The network call runs on a background thread, and the callback runs on the main thread
        // through onPostExecute.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return PlatformClient.getInstance(context).sign(json);
            }

            @Override
            protected void onPostExecute(String reply) {
                try {
                    JSONObject object = new JSONObject(reply);
                    // Every backslash is removed from both values. For example, a parsed sign of
                    // a\b becomes ab. A missing key raises JSONException and goes to the failure
                    // branch.
                    callback.onSign(object.getString("sign").replace("\\", ""), object.getString("timestamp").replace("\\", ""));
                } catch (JSONException e) {
                    // The failure is reported with the latest CP order ID, whichever caller asked
                    // for the signature.
                    payLinstener.onFailed(orderid);
                }
            }
        }.execute();
    }

    /**
     * Receives the cleaned signature and timestamp on the main thread.
     */
    interface SignCallback {
        void onSign(String sign, String timestamp);

    }


    /**
     * Always returns 1 whatever the user chooses. The real outcome goes to the exit listener,
     * which must be set before the dialog is answered.
     */
    public int showExitDialod(Activity activity) {

        BstSDKManager.getInstance().exit(activity, new SDKExitListener() {
            @Override
            public void onExit() {
                exitLinstener.onSuccess();
            }

            @Override
            public void onCancel() {
                exitLinstener.onFailed();
            }
        });
        return 1;
    }

    /**
     * Must be set before pay; all SDK recharge events and order failures are routed here.
     */
    public void setPayLinstener(PayLinstener payLinstener) {
        this.payLinstener = payLinstener;
    }

    public void setLoginLinstener(LoginLinstener loginLinstener) {
        this.loginLinstener = loginLinstener;
    }

    public void setSwitchUserLinstener(SwitchUserLinstener switchUserLinstener) {
        this.switchUserLinstener = switchUserLinstener;
    }

    public void setExitLinstener(ExitLinstener exitLinstener) {
        this.exitLinstener = exitLinstener;
    }

    public void setLoginOutLinstener(LoginOutLinstener loginOutLinstener) {
        this.loginOutLinstener = loginOutLinstener;
    }

    /**
     * Must be set before init, because init skips SDK initialisation when this is null.
     */
    public void setInitLinstener(InitLinstener initLinstener) {
        this.initLinstener = initLinstener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void onNewIntent(Intent intent) {

    }

    public void onStart(Activity activity) {

    }

    public void onRestart(Activity activity) {

    }

    /**
     * Of the lifecycle hooks, only resume and stop are forwarded to the SDK; the others do
     * nothing.
     */
    public void onResume(Activity activity) {
        BstSDKManager.getInstance().onResume();
    }

    public void onPause(Activity activity) {

    }

    public void onStop(Activity activity) {
        BstSDKManager.getInstance().onStop();
    }

    public void onDestroy(Activity activity) {

    }

    public void onCreate(Activity activity) {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public interface InitLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface LoginLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed(String msg);
    }

    public interface ExitLinstener {
        void onSuccess();

        void onFailed();
    }

    /**
     * Each method receives the CP order ID from the latest pay call, never the server order ID.
     */
    public interface PayLinstener {
        void onSuccess(String cp);

        void onFailed(String cp);

        void onCancel(String cp);
    }

    /**
     * Used only when sumbitLogin runs with login type 1; no shown code passes 1.
     */
    public interface SwitchUserLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed();
    }

    public interface LoginOutLinstener {
        void onSuccess();

        void onFailed();
    }

    /**
     * A login type of 1 routes the result to the switch-user listener, and any other value routes
     * it to the login listener.
     */
    public void sumbitLogin( String uid,final int loginType) {
        this.uid = uid;
        JSONObject object = new JSONObject();
        try {
            // These fields are written into the object returned by SdkSettings.loginRequest(). The
            // login call below takes no arguments and reads nothing from this method.
            SdkSettings.loginRequest().setAge("0");
            SdkSettings.loginRequest().setLoginUser(uid);
            SdkSettings.loginRequest().setGameid(SdkSettings.get().getGameid());
            SdkSettings.loginRequest().setPhoneType("android");
            SdkSettings.loginRequest().setChannelName(SdkSettings.get().getChannelName());
            // This first write stores "{}". It is overwritten two lines later, so for uid 123 the
            // final value is {"uid":"123"}.
            SdkSettings.loginRequest().setExtrasparams(object.toString());
            object.put("uid", uid);
            SdkSettings.loginRequest().setExtrasparams(object.toString());
        } catch (JSONException e) {
        }

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return PlatformClient.getInstance(context).login();
            }

            @Override
            protected void onPostExecute(String result) {

                // "1" is the only success value. The user comes from SdkSettings.getUser(), not
                // from the uid passed in.
                if (result.equals("1")) {
                    if (loginType != 1) {
                        loginLinstener.onSuccess(SdkSettings.getUser());
                    } else {
                        switchUserLinstener.onSuccess(SdkSettings.getUser());
                    }
                } else {
                    if (loginType != 1) {
                        // "0" becomes a fixed network-error message, and any other string is
                        // passed through as the failure message.
                        loginLinstener.onFailed(result.equals("0") ? "网络请求出错" : result);
                    } else {
                        switchUserLinstener.onFailed();
                    }
                    // The toast shows the raw result, so a "0" reply displays "0" rather than the
                    // listener's message.
                    Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                }

            }
        }.execute();
    }
}
