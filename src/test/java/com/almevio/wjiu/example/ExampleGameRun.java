/*
 * Runs the example game from start to end under Robolectric. It builds the launcher activity and
 * advances the main looper two seconds so the splash ends, which runs init and opens the login
 * dialog. It then starts PlatformServer on the port from the loaded settings, types an account
 * into the dialog and confirms. Finally it polls until the game's login listener has stored a
 * result.
 */
package com.almevio.wjiu.example;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.almevio.wjiu.a.SdkSettings;

import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import platform.PlatformServer;

/**
 * The README's start: Android (Robolectric) creates the Application and the example game's launcher
 * activity; after the splash, an account is typed into the SDK stand-in's login dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameRun {
    @Test
    public void run() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        ExampleGameActivity game = Robolectric.buildActivity(ExampleGameActivity.class).setup().get();
        // Two seconds of looper time end the splash, so onSplashStop has loaded the settings and
        // shown the login dialog by the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Splash over, finishing: " + game.isFinishing());

        // The server is started only now, because its port comes from the settings that init
        // loaded during onSplashStop.
        PlatformServer server = new PlatformServer(new URL(SdkSettings.get().getServer()).getPort());
        System.out.println("Platform server stand-in at " + SdkSettings.get().getServer());
        try {
            // The newest dialog is the login dialog that sdk.login opened.
            AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(login).getView()).setText("player1");
            System.out.println("Login dialog: typed account player1, confirming");
            login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls for up to about 5 s, idling the main looper so the listener's callback can run
            // once the login request returns.
            for (int i = 0; i < 500 && game.loginResult == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no login result", game.loginResult);
        } finally {
            // Stops the server even when the login times out or an assertion fails.
            server.stop();
        }
    }
}
