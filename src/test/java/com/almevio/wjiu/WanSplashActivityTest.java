/*
 * Checks the splash screen under Robolectric. In portrait it shows the drawable wancms_splash_p
 * and in landscape wancms_splash_lan. After two seconds on the main looper it calls onSplashStop
 * and finishes, and not before.
 */
package com.almevio.wjiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WanSplashActivityTest {
    /**
     * Records the onSplashStop callback, so a test can tell when the splash has ended.
     */
    public static class GameSplash extends WanSplashActivity {
        boolean stopped;

        @Override
        public void onSplashStop() {
            stopped = true;
        }
    }

    /**
     * Gets the resource id the ImageView's drawable was created from, through Robolectric's
     * drawable shadow, so it can be compared with the id looked up by name.
     */
    private int shownDrawable(GameSplash splash) {
        ImageView iv = splash.findViewById(R.id.iv);
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void portraitSplashStopsAfterTwoSeconds() {
        GameSplash splash = Robolectric.buildActivity(GameSplash.class).setup().get();
        assertEquals(splash.getResources().getIdentifier("wancms_splash_p", "drawable", splash.getPackageName()),
                shownDrawable(splash));
        // At 1500 ms the splash must neither have stopped nor be finishing. Another 500 ms then
        // brings the clock to exactly 2000 ms, where both must have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(splash.stopped || splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.stopped && splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeSplashShowsTheLandscapeImage() {
        GameSplash splash = Robolectric.buildActivity(GameSplash.class).setup().get();
        assertEquals(splash.getResources().getIdentifier("wancms_splash_lan", "drawable", splash.getPackageName()),
                shownDrawable(splash));
    }
}
