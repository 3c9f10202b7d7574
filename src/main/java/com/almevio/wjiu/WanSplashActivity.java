/*
 * Layout, view and drawable ids are looked up by name through ResourceIds at runtime; subclasses
 * supply onSplashStop, which runs right before finish on either path.
 */
package com.almevio.wjiu;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.almevio.wjiu.a.ResourceIds;

/**
 * 闪屏页：按屏幕方向显示闪屏图，2 秒后回调 onSplashStop() 并关闭。
 */
public abstract class WanSplashActivity extends Activity {

    /**
     * Runs on the main thread just before finish, whether or not a splash image could be shown.
     */
    public abstract void onSplashStop();
    //abstract方法表示该方法不能有方法的实现，且整个类必须声明为abstract

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds.get(this, "layout", "wanjiu_activity_splash"));
        Configuration configuration = getResources().getConfiguration();//获取设置的设置信息
        ImageView iv = findViewById(ResourceIds.get(this, "id", "iv"));
        try {
            // Landscape picks wancms_splash_lan; portrait and any other orientation, including
            // undefined, pick wancms_splash_p.
            iv.setImageDrawable(getDrawable(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? ResourceIds.get(this, "drawable", "wancms_splash_lan") : ResourceIds.get(this, "drawable", "wancms_splash_p")));
            iv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onSplashStop();
                    finish();
                }
            }, 2000);
        } catch (Resources.NotFoundException e) {
            // If the drawable cannot be loaded, the 2000 ms wait is skipped and onSplashStop runs
            // during onCreate.
            Log.e("闪屏图" ,"没有闪屏图：" + e.getLocalizedMessage());
            onSplashStop();
            finish();
        }
    }
}
