// Stand-in for the channel SDK, which no registry serves: only the members this project calls.
package com.bstsdk.usrcck.units;

/** The SDK's events, reported to the game. */
public interface GCallback {
    void close_sdk_rechargewindow();

    void relogin();

    void exit_app();

    void sdk_init_fail();

    void sdk_init_success();

    void sdk_login_fail(int code, String msg);

    void sdk_login_success(String uid);

    void sdk_logout();

    void sdk_recharge_fail(int code, String msg);

    void sdk_recharge_success(String msg);

    void show_float_view(String msg);

    void hide_sdk_loginwindow();

    void show_sdk_webview();

    void show_sdk_webview_width(int width);

    void js_create_order_success_callback(String msg);
}
