package com.landaria.app;

import com.landaria.app.login.SplashActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import server.StubServer;

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity under
 * Robolectric, follows the activities the app opens, prints the screen and saves a screenshot.
 * Not a test: surefire runs it only when named with -Dtest=StartRunner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            AppDriver app = new AppDriver();
            app.launch(SplashActivity.class);
            // the splash waits 3 s, then opens the guide (first run) or the main screen
            android.app.Activity shown = app.idle(Duration.ofSeconds(4));
            System.out.println(app.describe());
            android.view.View skip = shown.findViewById(R.id.ll_skip);
            if (skip != null) { // the first-run guide: skip it, as a new user would, to the main screen
                app.click(skip);
                app.waitForNetwork();
                System.out.println(app.describe());
            }
            File shot = new File("target/start-screen.png");
            app.screenshot(shot);
            System.out.println("screenshot: " + shot.getAbsolutePath());
            System.out.println("stand-in server requests:");
            server.requests().forEach(r -> System.out.println("  " + r));
        } finally {
            server.stop();
        }
    }
}
