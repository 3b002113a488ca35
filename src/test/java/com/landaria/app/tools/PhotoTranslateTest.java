package com.landaria.app.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.tools.phototranslate.adapter.ScanResultAdapter;
import com.landaria.app.tools.phototranslate.model.TranslateModel;
import com.landaria.app.tools.phototranslate.view.activity.TranslateActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTranslateTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // The scanning line repeats forever; frames are not needed to read the screen.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /** A picked photo of a sign is read and translated by the backend; its line shows in the list. */
    @Test
    public void pickedPhotoIsReadAndTranslated() throws Exception {
        AppDriver app = new AppDriver();
        Activity activity = app.launch(TranslateActivity.class);
        Touch.tap(activity.findViewById(R.id.ll_photo));
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File sign = ToolsImages.sign("HELLO", new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png"));
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sign)));
        // The translation is drawn in a box over the photo where the line stood.
        assertEquals("你好", translated(activity).getText().toString());

        // The result list holds the line with its original text.
        Touch.tap(activity.findViewById(R.id.rl_golist));
        java.util.List<TranslateModel> lines = ((ScanResultAdapter) ((RecyclerView) activity.findViewById(R.id.lv_more)).getAdapter()).getData();
        assertEquals("HELLO", lines.get(0).getOriginalText());
        assertEquals("你好", lines.get(0).getTranslatedText());
    }

    /** The shutter takes what the camera sees (a sign, held sideways as the sensor lies); it is read and translated. */
    @Test
    @Config(shadows = Viewfinder.class)
    public void shutterTakesTheSignAndTranslatesIt() throws Exception {
        File sign = ToolsImages.sign("HELLO", new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png"));
        Viewfinder.show(ToolsImages.turnedLeft(sign));
        AppDriver app = new AppDriver();
        Activity activity = app.launch(TranslateActivity.class);
        Touch.tap(activity.findViewById(R.id.img_paizhao));
        assertEquals("你好", translated(activity).getText().toString());
        // back to the camera for the next picture
        Touch.tap(activity.findViewById(R.id.rl_back_img));
        assertTrue(activity.findViewById(R.id.img_paizhao).isShown());
    }

    /** A picked photo whose translation comes back at once, before the screen has switched to it, is still shown. */
    @Test
    public void pickedPhotoAnsweredAtOnceIsShown() throws Exception {
        AppDriver app = new AppDriver();
        Activity activity = app.launch(TranslateActivity.class);
        Touch.tap(activity.findViewById(R.id.ll_photo));
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        File sign = ToolsImages.sign("HELLO", new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png"));
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sign)));
        // The backend has all the time it needs to answer before the clock moves on.
        app.waitForNetwork();
        TextView box = translated(activity);
        assertTrue("no translation over the photo", box != null);
        assertEquals("你好", box.getText().toString());
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.rl_wait).getVisibility());
    }

    /** A dialog over the camera screen pauses and resumes it at once; the shutter still takes and translates the sign. */
    @Test
    @Config(shadows = Viewfinder.class)
    public void shutterWorksAfterAQuickPause() throws Exception {
        File sign = ToolsImages.sign("HELLO", new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png"));
        Viewfinder.show(ToolsImages.turnedLeft(sign));
        org.robolectric.android.controller.ActivityController<TranslateActivity> screen =
                org.robolectric.Robolectric.buildActivity(TranslateActivity.class).setup();
        AppDriver app = new AppDriver();
        app.waitForNetwork();
        screen.pause().resume();
        app.idle(java.time.Duration.ofMillis(400));
        Activity activity = screen.get();
        Touch.tap(activity.findViewById(R.id.img_paizhao));
        TextView box = translated(activity);
        assertTrue("the shutter took no picture", box != null);
        assertEquals("你好", box.getText().toString());
    }

    /** Waits for the photo's translation and gives its first box. */
    private TextView translated(Activity activity) throws Exception {
        // The photo is read on a worker thread; the app shows it 500 ms after sending it and drops an
        // answer that comes before, so the clock moves on in the same step that sends the request.
        for (int i = 0; i < 100 && server.last("POST", "batman/translation/image") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Wait for the answer; frames run only as the clock moves (the choreographer is paused), and a
        // pending layout holds the main thread's other messages until one does.
        android.view.ViewGroup boxes = activity.findViewById(R.id.rl_module_img_translate);
        for (int i = 0; i < 100 && boxes.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(server.last("POST", "batman/translation/image") != null);
        return (TextView) boxes.getChildAt(0);
    }
}
