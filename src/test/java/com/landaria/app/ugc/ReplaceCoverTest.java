/*
 * Runs the cover-replacement flow from the classic editor with a fake album. It writes a 400×300
 * green JPEG into a temporary Camera folder, points ChooseImageTest.Media at that folder and
 * registers it as the MediaStore provider, grants storage read permission and marks storage
 * mounted so the album can list the picture. It then opens the editor, calls toggleCover on the
 * page's "ybb" bridge as a script would, and runs the ReplaceCoverActivity that this starts. After
 * picking the album picture and completing, it checks that the returned path is a real file and
 * that the editor hands it to the page as a javascript: url.
 */
package com.landaria.app.ugc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.GridView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.ClassicEditTravelNoteActivity;
import com.landaria.app.destination.ugc.view.activity.ReplaceCoverActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.ButtonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Replacing the cover from the editor: a picture picked in the album is clipped and handed to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ReplaceCoverTest {
    /**
     * A fresh folder is made for each test and deleted after it, so the album's file never
     * outlives the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pickedPictureBecomesThePagesCover() throws Exception {
        File camera = tmp.newFolder("Camera");
        Bitmap bm = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(camera, "lake.jpg"))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // dirs is static on the provider class shared with ChooseImageTest; here the album holds
        // only the Camera folder with its one picture.
        ChooseImageTest.Media.dirs = new File[]{camera};
        // Binds the fake provider to MediaStore's authority so the app's media queries reach it.
        Robolectric.setupContentProvider(ChooseImageTest.Media.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Zeroes ButtonUtils' static last-click time so the clicks below are not treated as
        // repeated clicks.
        java.lang.reflect.Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);

        AppDriver driver = new AppDriver();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClassicEditTravelNoteActivity.class)
                .putStringArrayListExtra("urlPath", new ArrayList<>());
        Activity editor = Robolectric.buildActivity(ClassicEditTravelNoteActivity.class, open).setup().get();
        // The X5 WebView wraps a platform WebView returned by getView(); only that inner view has
        // a Robolectric shadow that records the JavaScript interfaces and loaded urls.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) editor.findViewById(R.id.webView)).getView();
        Object ybb = Shadows.shadowOf(page).getJavascriptInterface("ybb");
        // The bridge method is invoked by name through reflection, the way the page's script would
        // call it, and it is expected to start the cover screen for a result.
        ybb.getClass().getMethod("toggleCover").invoke(ybb);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ReplaceCoverActivity.class.getName(), asked.intent.getComponent().getClassName());

        Activity cover = driver.start(asked.intent);
        // Cells are taken straight from the adapter's getView, so the grid needs no layout pass.
        GridView grid = cover.findViewById(R.id.gv_cover);
        // Cell 0 is the camera; cell 1 the album's picture.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.id_item_image).performClick();
        cover.findViewById(R.id.ll_complete).performClick();
        // RESULT_OK together with a coverPath extra is what the editor receives below.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cover).getResultCode());
        String path = Shadows.shadowOf(cover).getResultIntent().getStringExtra("coverPath");
        // The path must name an existing file and not just be present in the intent; the path is
        // used as the assertion message.
        assertTrue(path, new File(path).isFile());

        // The cover screen's result is delivered by hand, as Robolectric does not route it to the
        // editor.
        Shadows.shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(cover).getResultIntent());
        String sent = Shadows.shadowOf(page).getLastLoadedUrl();
        // The editor passes the cover to the page by loading a javascript: url that opens an array
        // literal; only the file's name is matched, not its full path.
        assertTrue(sent, sent.startsWith("javascript:reveiveCoverPic([\"") && sent.contains(new File(path).getName()));
    }
}
