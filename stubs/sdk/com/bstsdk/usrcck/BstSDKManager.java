// Stand-in for the channel SDK, which no registry serves: only the members this project calls.
// Its login, recharge and exit windows are plain dialogs; recharge answers unpaid unless a test
// has called setPaid(true).
package com.bstsdk.usrcck;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;

import java.io.UnsupportedEncodingException;

public class BstSDKManager {
    private static final String TAG = "BstSDK";
    private static final BstSDKManager instance = new BstSDKManager();
    private static boolean paid;
    private Activity activity;
    private GCallback callback;

    public static BstSDKManager getInstance() {
        return instance;
    }

    /** For tests only: whether the recharge window's pay button succeeds. */
    public static void setPaid(boolean paid) {
        BstSDKManager.paid = paid;
    }

    public void init(Activity activity, GCallback callback) {
        this.activity = activity;
        this.callback = callback;
        callback.sdk_init_success();
    }

    /** A login dialog with an account field: an empty account or cancel is a failed login. */
    public void SdkShowLogin() {
        final EditText account = new EditText(activity);
        account.setHint("账号");
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    if (name.isEmpty()) {
                        callback.sdk_login_fail(-1, "账号不能为空");
                    } else {
                        callback.sdk_login_success(name);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> callback.sdk_login_fail(-2, "取消登录"))
                .show();
    }

    public void SdkLogout() {
        callback.sdk_logout();
    }

    public void SdkUploadGameRoleInfo(GameRoleData data) throws UnsupportedEncodingException {
        Log.i(TAG, "SdkUploadGameRoleInfo " + data);
    }

    public void SdkShowRecharge(GameRoleData role, OrderInfo order, String timestamp, String sign)
            throws UnsupportedEncodingException {
        Log.i(TAG, "SdkShowRecharge " + role + " " + order + " timestamp=" + timestamp + " sign=" + sign);
        new AlertDialog.Builder(activity)
                .setTitle("充值")
                .setMessage(order.getGoodsName() + "\n" + order.getAmount() + " 元")
                .setCancelable(false)
                .setPositiveButton("支付", (dialog, which) -> {
                    if (paid) {
                        callback.sdk_recharge_success("支付成功");
                    } else {
                        callback.sdk_recharge_fail(-1, "未支付");
                    }
                })
                .setNegativeButton("关闭", (dialog, which) -> callback.close_sdk_rechargewindow())
                .show();
    }

    public void exit(Activity activity, SDKExitListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏？")
                .setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> listener.onExit())
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .show();
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }
}
