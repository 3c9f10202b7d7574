/*
 * Application subclass adding nothing: onCreate only calls super and both constructors are empty.
 */
package com.almevio.wjiu;

import android.app.Application;

public class WSdkApplication extends Application {
    public WSdkApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public WSdkApplication(int i) {
    }
}
