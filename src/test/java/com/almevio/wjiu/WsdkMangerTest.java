/*
 * Drives WsdkManger the way a game does and records each listener call as a string in events, in
 * call order. setUp registers every listener and calls init, which makes "init:success" always the
 * first entry. It then starts PlatformServer on the port of the server address in the loaded
 * settings. Tests act through the BstSDKManager dialogs and its BstSDK log tag, and they poll the
 * main looper until the expected event arrives. tearDown stops the server.
 */
package com.almevio.wjiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.almevio.wjiu.a.SdkSettings;
import com.almevio.wjiu.domain.PayInfor;
import com.almevio.wjiu.domain.RoleInfo;
import com.almevio.wjiu.domain.UserInfo;
import com.bstsdk.usrcck.BstSDKManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import platform.PlatformServer;

/** Each job of WsdkManger as a game calls it, against the SDK and platform server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class WsdkMangerTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private WsdkManger manager;
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = WsdkManger.getInstance(activity);
        manager.setInitLinstener(new WsdkManger.InitLinstener() {
            public void onSuccess() { events.add("init:success"); }
            public void onFailed() { events.add("init:failed"); }
        });
        manager.setLoginLinstener(new WsdkManger.LoginLinstener() {
            public void onSuccess(UserInfo user) { events.add("login:success:" + user.getUid() + ":" + user.getToken()); }
            public void onFailed(String msg) { events.add("login:failed:" + msg); }
        });
        manager.setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            public void onSuccess(UserInfo user) { events.add("switch:success:" + user.getUid()); }
            public void onFailed() { events.add("switch:failed"); }
        });
        manager.setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            public void onSuccess() { events.add("logout:success"); }
            public void onFailed() { events.add("logout:failed"); }
        });
        manager.setExitLinstener(new WsdkManger.ExitLinstener() {
            public void onSuccess() { events.add("exit:success"); }
            public void onFailed() { events.add("exit:failed"); }
        });
        manager.setPayLinstener(new WsdkManger.PayLinstener() {
            public void onSuccess(String cp) { events.add("pay:success:" + cp); }
            public void onFailed(String cp) { events.add("pay:failed:" + cp); }
            public void onCancel(String cp) { events.add("pay:cancel:" + cp); }
        });
        // paid is a static field of BstSDKManager, so each test starts unpaid. Only
        // paidRechargeCarriesServerOrderAndSign turns it on.
        BstSDKManager.setPaid(false);
        // init has to come before the server is built, because the server's port is read from the
        // settings that init loads.
        manager.init(activity);
        server = new PlatformServer(new URL(SdkSettings.get().getServer()).getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s in all. It idles the main looper each
     * round so callbacks posted back from background requests run. On a timeout the assertion
     * message lists the events.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; events: " + events, condition.getAsBoolean());
    }

    private void waitForEvent(String prefix) throws InterruptedException {
        waitFor(() -> events.stream().anyMatch(e -> e.startsWith(prefix)));
    }

    private AlertDialog dialog() throws InterruptedException {
        // The BstSDKManager dialogs may open only after a background request, so this waits until
        // one exists.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles the main looper after the click so any listener call posted there has already run
        // when the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loginAs(String account) throws InterruptedException {
        manager.login(activity);
        AlertDialog dialog = dialog();
        ((EditText) shadowOf(dialog).getView()).setText(account);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private void pay(int amount) {
        PayInfor infor = new PayInfor();
        // Every purchase uses the game order id CP-7, and the pay events are checked against it.
        infor.setCpOrderID("CP-7");
        infor.setAmount(amount);
        infor.setGoodsName("60 元宝");
        infor.setServerId("s1");
        infor.setRoleId("r1");
        manager.pay(activity, infor);
    }

    private String lastSdkLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BstSDK");
        // Returns the newest message under the BstSDK tag. The BstSDKManager used here logs its
        // role upload, recharge, onResume and onStop calls under that tag.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void appStartCreatesTheSdkApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WSdkApplication);
    }

    @Test
    public void initLoadsSettingsAndReportsSuccess() {
        // These values come from the wsdk.properties that the tests' assets hold.
        assertEquals("10001", SdkSettings.appId);
        assertEquals("20001", SdkSettings.get().getGameid());
        assertEquals("wanjiu", SdkSettings.get().getChannelName());
        assertEquals(List.of("init:success"), events);
    }

    @Test
    public void loginReportsTheUserTheServerGives() throws Exception {
        loginAs("player1");
        waitForEvent("login:");
        // A successful login carries the typed account as uid. The token must match a 36-character
        // pattern of hex digits and dashes.
        assertTrue(events.toString(), events.get(1).matches("login:success:player1:[0-9a-f-]{36}"));
    }

    @Test
    public void loginFailuresReachTheLoginListener() throws Exception {
        // An account of only spaces is trimmed to empty in the login dialog, so the failure comes
        // right away, without a server request.
        loginAs("   ");
        assertEquals("login:failed:账号不能为空", events.get(1));

        // With 0 as its second argument, sumbitLogin reports to the login listener. With 1 it
        // reports to the switch listener, as switchUserReportsToTheSwitchListener shows. An empty
        // account also shows a toast.
        manager.sumbitLogin("", 0);
        waitFor(() -> events.size() == 3);
        assertEquals("login:failed:账号不能为空", events.get(2));
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the login request cannot connect. The listener then gets
        // 网络请求出错.
        server.stop();
        manager.sumbitLogin("player1", 0);
        waitFor(() -> events.size() == 4);
        assertEquals("login:failed:网络请求出错", events.get(3));
    }

    @Test
    public void cancelledSdkLoginFails() throws Exception {
        manager.login(activity);
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("login:failed:取消登录", events.get(1));
    }

    @Test
    public void loginWithoutListenerOpensNoWindow() {
        // Without a login listener, login opens no dialog at all.
        manager.setLoginLinstener(null);
        manager.login(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void switchUserReportsToTheSwitchListener() throws Exception {
        // A non-empty account under mode 1 gives switch:success with the uid. An empty one gives
        // switch:failed, and the login listener is never called.
        manager.sumbitLogin("player2", 1);
        waitForEvent("switch:");
        manager.sumbitLogin("", 1);
        waitFor(() -> events.size() == 3);
        assertEquals(List.of("init:success", "switch:success:player2", "switch:failed"), events);
    }

    @Test
    public void logoutReportsSuccess() {
        manager.LoginOut(activity);
        assertEquals("logout:success", events.get(1));
    }

    @Test
    public void roleGoesToServerAndSdkWithDefaults() throws Exception {
        RoleInfo role = new RoleInfo();
        role.setServerId("s1");
        role.setServerName("一区");
        role.setRoleId("r1");
        role.setRoleName("hero");
        role.setVipLevel("3");
        manager.setRoleInfo(role);
        // Strips the prefix the SDK logs before its role data, leaving the data's text, which is
        // then parsed as JSON.
        JSONObject sent = new JSONObject(lastSdkLog().substring("SdkUploadGameRoleInfo ".length()));
        assertEquals("hero", sent.getString("roleName"));
        assertEquals("3", sent.getString("vipLevel"));
        // Every optional field the test left unset reaches the SDK as "1".
        for (String field : new String[] {"roleLevel", "roleBalance", "partyRoleId", "rolePower", "roleGender",
                "partyName", "professionId", "profession"}) {
            assertEquals(field, "1", sent.getString(field));
        }
        assertEquals("升级", sent.getString("eventName"));
        // The role report to the server arrives apart from the SDK upload, so the test waits for
        // the server to have answered /role.
        waitFor(() -> server.lastReply("/role") != null);
    }

    @Test
    public void paidRechargeCarriesServerOrderAndSign() throws Exception {
        BstSDKManager.setPaid(true);
        pay(6);
        AlertDialog recharge = dialog();
        // The window must show the server's order id (c.orderid in the /order reply) as cpOrderID,
        // not CP-7. Its log must end with the timestamp and sign from the /sign reply.
        JSONObject order = new JSONObject(server.lastReply("/order"));
        JSONObject sign = new JSONObject(server.lastReply("/sign"));
        assertTrue(lastSdkLog(), lastSdkLog().contains("cpOrderID=" + order.getJSONObject("c").getString("orderid") + ","));
        assertTrue(lastSdkLog(), lastSdkLog().endsWith(
                " timestamp=" + sign.getString("timestamp") + " sign=" + sign.getString("sign")));
        click(recharge, DialogInterface.BUTTON_POSITIVE);
        // With paid on, the pay button yields pay:success with the game's order id.
        assertEquals("pay:success:CP-7", events.get(1));
    }

    @Test
    public void unpaidOrClosedRechargeReportsTheCpOrder() throws Exception {
        pay(6);
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("pay:failed:CP-7", events.get(1));

        // Clears the first recharge window, so dialog() waits for the second one rather than
        // returning the old one.
        ShadowAlertDialog.reset();
        pay(6);
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("pay:cancel:CP-7", events.get(2));
    }

    @Test
    public void orderFailuresAreToastedAndReported() throws Exception {
        // An amount of 0 fails before any window opens. The listener gets pay:failed and the toast
        // reads 金额必须大于0.
        pay(0);
        waitForEvent("pay:");
        assertEquals("pay:failed:CP-7", events.get(1));
        assertEquals("金额必须大于0", ShadowToast.getTextOfLatestToast());

        // With the server down, no order id can be fetched. The toast reads 获取订单号失败。, pay fails,
        // and no window opens.
        server.stop();
        pay(6);
        waitFor(() -> events.size() == 3);
        assertEquals("pay:failed:CP-7", events.get(2));
        assertEquals("获取订单号失败。", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void payWithoutListenerAsksNoOrder() throws Exception {
        manager.setPayLinstener(null);
        pay(6);
        // The serial executor runs its tasks in order, so once this latch counts down, any request
        // pay had queued there before it has already run. A missing /order reply then shows that
        // no order was asked for.
        CountDownLatch queued = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(queued::countDown);
        assertTrue(queued.await(5, TimeUnit.SECONDS));
        assertNull(server.lastReply("/order"));
    }

    @Test
    public void exitDialogReportsExitOrCancel() {
        // showExitDialod returns 1, and its result arrives later through the exit listener. The
        // negative button gives exit:failed and the positive one gives exit:success.
        assertEquals(1, manager.showExitDialod(activity));
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        manager.showExitDialod(activity);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("init:success", "exit:failed", "exit:success"), events);
    }

    @Test
    public void resumeAndStopArePassedToTheSdk() {
        // Each lifecycle call is checked through the SDK's newest BstSDK log message.
        manager.onResume(activity);
        assertEquals("onResume", lastSdkLog());
        manager.onStop(activity);
        assertEquals("onStop", lastSdkLog());
    }
}
