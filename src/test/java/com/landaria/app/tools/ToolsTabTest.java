/*
 * Robolectric tests of the main screen's tools tab. Setup resets the process state, starts the
 * stub server, registers the home routes, launches MainActivity and switches to the tools tab.
 * opened() waits for the buttons to settle, checks that the button is fully on screen, taps it,
 * and reports which activity class the tap started, or null. One test grants every permission the
 * buttons ask for and expects all five buttons to open their screens; the other denies audio
 * recording and expects nothing to open and a toast to appear.
 */
package com.landaria.app.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.map.view.MapViewActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.tools.newarcamera.NewArActivity;
import com.landaria.app.tools.phototranslate.view.activity.TranslateActivity;
import com.landaria.app.tools.scanrecognition.view.activity.ScanRecognitionActivity;
import com.landaria.app.tools.speech.SpeechEnterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tools tab (job 1): its five buttons, each asking for its permissions first. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    /**
     * A single driver is shared by setup and every tap, so all launches, clicks and idles go
     * through the same instance.
     */
    private final AppDriver driver = new AppDriver();
    private Activity main;

    @Before
    public void up() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
        main = driver.launch(MainActivity.class);
        driver.click(main.findViewById(R.id.rb_tool));
        // This drops any intents recorded during launch and the tab switch, so they can't be
        // mistaken for a tool's start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void down() {
        // Outstanding requests are waited for first, so none is still in flight when the server
        // stops.
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    /** Taps the button where it stands once the tab's buttons have bounced into place round the circle. */
    private Class<?> opened(int button) {
        // Three seconds of idle time let the bounce animation finish, so the bounds checked below
        // are the final ones.
        driver.idle(java.time.Duration.ofSeconds(3));
        // The queue is cleared again, so the intent read after the tap can only come from this tap
        // and not from an earlier button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        android.view.View shown = main.findViewById(button);
        android.graphics.Rect seen = new android.graphics.Rect();
        // the whole button shows, none of it off the screen
        assertTrue(shown.getGlobalVisibleRect(seen) && seen.width() >= shown.getWidth() && seen.height() >= shown.getHeight());
        Touch.tap(shown);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The result is null when nothing started, or when the started intent names no component
        // and so has no class to compare.
        return started == null ? null : started.getComponent() == null ? null : classOf(started);
    }

    /**
     * A component whose class can't be loaded fails the test with an unchecked exception, instead
     * of looking like "nothing opened".
     */
    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void eachButtonOpensItsToolOnceItsPermissionsAreGranted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // All four permissions the buttons may ask for are granted up front, so no button stops at
        // a permission prompt.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        assertEquals(ScanRecognitionActivity.class, opened(R.id.bt_scan));
        assertEquals(TranslateActivity.class, opened(R.id.bt_translate));
        assertEquals(SpeechEnterActivity.class, opened(R.id.bt_speech));
        assertEquals(NewArActivity.class, opened(R.id.bt_ar));
        assertEquals(MapViewActivity.class, opened(R.id.bt_search)); // the explore map needs no permission
    }

    @Test
    public void aToolWithoutItsPermissionStaysClosed() {
        // Only audio recording is denied, so the speech button's request is refused and opened()
        // must return null.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertNull(opened(R.id.bt_speech));
        assertEquals("拒绝权限将导致该无法正常使用！", ShadowToast.getTextOfLatestToast());
    }
}
