/*
 * A game's launcher activity built on WanSplashActivity. When the splash ends, it gets the
 * WsdkManger, sets the init and login listeners, then calls init and login in that order. The
 * login listener stores its outcome in loginResult, and ExampleGameRun polls that field to know
 * the login has finished.
 */
package com.almevio.wjiu.example;

import com.almevio.wjiu.WanSplashActivity;
import com.almevio.wjiu.WsdkManger;
import com.almevio.wjiu.domain.UserInfo;

/** The shortest game: its launcher activity shows the splash, then sets the listeners, inits and logs in. */
public class ExampleGameActivity extends WanSplashActivity {
    /**
     * Stays null until the login listener runs, whether the login succeeds or fails.
     */
    String loginResult;

    @Override
    public void onSplashStop() {
        WsdkManger sdk = WsdkManger.getInstance(this);
        sdk.setInitLinstener(new WsdkManger.InitLinstener() {
            public void onSuccess() { System.out.println("InitLinstener.onSuccess"); }
            public void onFailed() { System.out.println("InitLinstener.onFailed"); }
        });
        sdk.setLoginLinstener(new WsdkManger.LoginLinstener() {
            public void onSuccess(UserInfo user) {
                loginResult = "LoginLinstener.onSuccess uid=" + user.getUid() + " token=" + user.getToken();
                System.out.println(loginResult);
            }

            public void onFailed(String msg) {
                loginResult = "LoginLinstener.onFailed " + msg;
                System.out.println(loginResult);
            }
        });
        // The listeners are set before init and login, so the first callbacks already have
        // somewhere to go.
        sdk.init(this);
        sdk.login(this);
    }
}
