package com.landaria.app.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.tools.scanrecognition.adapter.ScanRecognitionHistoryAdapter;
import com.landaria.app.tools.scanrecognition.adapter.ScanResultListAdapter;
import com.landaria.app.tools.scanrecognition.model.ScanHistory;
import com.landaria.app.tools.scanrecognition.view.activity.ScanRecognitionActivity;
import com.landaria.app.tools.scanrecognition.view.activity.ScanRecognitionHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanRecognitionTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The shutter sound: the device's player gets a short clip.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void tearDown() throws Exception {
        new AppDriver().waitForNetwork();
        server.stop();
        debounce(true);
        org.robolectric.shadows.ShadowMediaPlayer.resetStaticState();
    }

    /** A picked photo is cropped and sent; the backend names it; confirming stores it in the history. */
    @Test
    public void pickedPhotoIsRecognisedAndSaved() throws Exception {
        Activity activity = new AppDriver().launch(ScanRecognitionActivity.class);
        pickAndSend(activity, new Color(200, 30, 60));
        assertNotNull(server.last("POST", "batman/image/recognize"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_list).getVisibility());
        RecyclerView results = activity.findViewById(R.id.resultListData);
        assertEquals("玫瑰", ((ScanResultListAdapter) results.getAdapter()).getData().get(0).getName());

        click(activity.findViewById(R.id.bt_confirm));
        List<ScanHistory> saved = LitePal.findAll(ScanHistory.class);
        assertEquals(1, saved.size());
        assertEquals("玫瑰", saved.get(0).getChineseName());
    }

    /** The shutter takes what the camera sees; the backend names it, confirming saves it, and the history lists it. */
    @Test
    @Config(shadows = Viewfinder.class)
    public void shutterTakesWhatTheCameraSeesAndTheHistoryKeepsIt() throws Exception {
        Viewfinder.show(ToolsImages.solid(new Color(200, 30, 60), new File(RuntimeEnvironment.getApplication().getCacheDir(), "rose.png")));
        AppDriver app = new AppDriver();
        Activity activity = app.launch(ScanRecognitionActivity.class);
        // the phone makes the preview's surface, and the camera opens on it
        ShadowSurfaceView.FakeSurfaceHolder surface = Shadow.<ShadowSurfaceView>extract(activity.findViewById(R.id.cameraSurfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new java.util.ArrayList<>(surface.getCallbacks())) callback.surfaceCreated(surface);

        click(activity.findViewById(R.id.btn_scanning));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cut).getVisibility());
        send(activity);
        assertEquals("玫瑰", ((ScanResultListAdapter) ((RecyclerView) activity.findViewById(R.id.resultListData)).getAdapter()).getData().get(0).getName());
        click(activity.findViewById(R.id.bt_confirm));

        click(activity.findViewById(R.id.iv_history));
        Activity history = app.idle(java.time.Duration.ZERO);
        assertEquals(ScanRecognitionHistoryActivity.class, history.getClass());
        ScanRecognitionHistoryAdapter listed = (ScanRecognitionHistoryAdapter) ((RecyclerView) history.findViewById(R.id.rv_list_top)).getAdapter();
        assertEquals(1, listed.getItemCount());
        assertEquals("玫瑰", LitePal.findAll(ScanHistory.class).get(0).getChineseName());
    }

    /** A photo the backend knows nothing like gives no list: the screen goes back to taking a picture. */
    @Test
    public void unknownPhotoReturnsToCapture() throws Exception {
        Activity activity = new AppDriver().launch(ScanRecognitionActivity.class);
        pickAndSend(activity, Color.WHITE);
        assertNotNull(server.last("POST", "batman/image/recognize"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_list).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_cut).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.resultListData)).getAdapter().getItemCount());
        // The backend answered (no match): the user is told to try another angle.
        assertEquals("暂无匹配数据，请换个角度再试试", text(ShadowToast.getLatestToast().getView()));
        assertEquals(0, LitePal.findAll(ScanHistory.class).size());
    }

    /** With the flash on, the camera turned to the front and back again: one tap on the flash lights it. */
    @Test
    public void flashLightsWithOneTapAfterTheCameraTurnsBack() throws Exception {
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);
        Activity activity = new AppDriver().launch(ScanRecognitionActivity.class);
        ShadowSurfaceView.FakeSurfaceHolder surface = Shadow.<ShadowSurfaceView>extract(activity.findViewById(R.id.cameraSurfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new java.util.ArrayList<>(surface.getCallbacks())) callback.surfaceCreated(surface);
        ImageView flash = activity.findViewById(R.id.iv_flash);
        click(flash);
        assertEquals(R.mipmap.ty_icon_light, Shadows.shadowOf(flash.getDrawable()).getCreatedFromResId());
        click(activity.findViewById(R.id.iv_switch));
        click(activity.findViewById(R.id.iv_switch));
        assertEquals(R.mipmap.ty_icon_light3, Shadows.shadowOf(flash.getDrawable()).getCreatedFromResId());
        click(flash);
        assertEquals(R.mipmap.ty_icon_light, Shadows.shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    /** Picks a one-colour photo from the album, crops it and sends it; waits for the answer. */
    private static void pickAndSend(Activity activity, Color color) throws Exception {
        click(activity.findViewById(R.id.iv_photo));
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = ToolsImages.solid(color, new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"));
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cut).getVisibility());
        send(activity);
    }

    /** Sends the cropped photo; waits for the answer. */
    private static void send(Activity activity) throws Exception {
        click(activity.findViewById(R.id.tv_cut));
        // The answer is shown once the upload's stages have run on the clock.
        for (int i = 0; i < 50 && activity.findViewById(R.id.rl_cut).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        }
    }

    /** The text of the first text view in the view (the toast's own layout). */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** ButterKnife's click debounce is a static flag re-enabled by a post to a looper of an earlier test: reset it first. */
    static void click(View view) throws Exception {
        debounce(true);
        Touch.tap(view);
    }

    private static void debounce(boolean on) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, on);
    }
}
