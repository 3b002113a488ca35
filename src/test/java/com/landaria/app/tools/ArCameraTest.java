package com.landaria.app.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.tools.newarcamera.NewArActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArCameraTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The focus ring turns forever; frames are not needed to read the screen.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        new AppDriver().waitForRequests();
        server.stop();
    }

    /** The places around the position come from the backend and stand in the camera view once the compass reads. */
    @Test
    public void placesAroundAreShown() throws Exception {
        AppDriver app = new AppDriver();
        Activity activity = app.launch(NewArActivity.class);
        answered("[\"poi.202\",\"poi.201\"]");
        assertNotNull(server.last("GET", "poi/search"));
        List<String> shown = look(activity);
        // Within the 10 km around the position (Shanghai's centre): the Bund and the bun shop, not Disneyland.
        assertTrue(shown.toString(), shown.contains("外滩") && shown.contains("南翔馒头店"));
        assertTrue(shown.toString(), !shown.contains("上海迪士尼乐园"));
    }

    /** Turning a category off asks again without it, and its places stay out of the view. */
    @Test
    public void categoryTurnedOffLeavesTheView() throws Exception {
        AppDriver app = new AppDriver();
        Activity activity = app.launch(NewArActivity.class);
        answered("[\"poi.202\",\"poi.201\"]");
        Touch.tap(activity.findViewById(R.id.ll_food));
        answered("[\"poi.201\"]");
        assertEquals("景点,购物,娱乐,", server.last("GET", "poi/search").query.get("category"));
        List<String> shown = look(activity);
        assertTrue(shown.toString(), shown.contains("外滩") && !shown.contains("南翔馒头店"));
    }

    /** Waits until the places of the ids are asked for and their answer is in (frames run meanwhile: a pending layout holds the main thread's other messages). */
    private void answered(String ids) throws InterruptedException {
        for (int i = 0; i < 100 && (server.last("GET", "poi") == null || !ids.equals(server.last("GET", "poi").query.get("query"))); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the screen lay out and the compass read twice; returns the texts shown over the camera. */
    private static List<String> look(Activity activity) {
        // Frames run as the clock moves: the screen is laid out and the radar places the points.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        heading(activity, 10f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        heading(activity, 12f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return texts(activity.findViewById(R.id.rl_opengl), new ArrayList<>());
    }

    private static void heading(Activity activity, float degrees) {
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{degrees, -40f, 0f}).setTimestamp(System.nanoTime()).build();
        sensors.sendSensorEventToListeners(event);
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
