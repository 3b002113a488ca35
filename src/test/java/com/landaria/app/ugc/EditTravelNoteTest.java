/*
 * Robolectric test of writing a note in ClassicEditTravelNoteActivity against the stub server.
 * Setup sets the bearer token for user.1 directly. The test makes two small JPEGs, opens the
 * editor with one of them as the picked picture, and calls the page's "ybb" interface method
 * releaseFoot with a note whose HTML embeds the other. It then checks that an upload of type
 * "footprint" was sent, followed by a POST of the note with both pictures, the body picture's
 * uploaded address in its content, and isDraft false.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.ClassicEditTravelNoteActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Writing a travel note: the editor page's publish call uploads the pictures, then posts the note. */
@RunWith(RobolectricTestRunner.class)
public class EditTravelNoteTest {
    private StubServer server;

    @Before
    public void signIn() {
        server = StubServer.start();
        // The token gets the "Bearer " prefix because Content.token is set directly here, not
        // through a sign-in screen.
        Content.token = "Bearer " + server.store.issue(server.store.of("user").get("user.1")).get("access_token").getAsString();
    }

    @After
    public void stop() {
        // Network work still running is waited for before the server stops.
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /**
     * Writes a 40 by 30 blue JPEG into the app's files directory and returns its path.
     */
    private String picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    /**
     * Returns the JavaScript interface registered as "ybb" on the platform WebView inside the
     * editor's web view, or null if none is registered.
     */
    private Object bridge(Activity a) {
        com.tencent.smtt.sdk.WebView x5 = a.findViewById(R.id.webView);
        return Shadows.shadowOf((WebView) x5.getView()).getJavascriptInterface("ybb");
    }

    @Test
    public void publishUploadsPicturesThenPostsTheNote() throws Exception {
        // Only the cover goes into the picked list; the body picture reaches the editor solely
        // through the img tag in the content.
        String cover = picture("cover.jpg"), body = picture("body.jpg");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(cover);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassicEditTravelNoteActivity.class)
                .putStringArrayListExtra("urlPath", picked);
        AppDriver driver = new AppDriver();
        Activity a = Robolectric.buildActivity(ClassicEditTravelNoteActivity.class, intent).setup().get();
        Object ybb = bridge(a);
        assertNotNull(ybb);

        JsonObject note = new JsonObject();
        note.addProperty("title", "周末西湖");
        note.addProperty("content", "<p>湖边</p><img src=\"" + body + "\">");
        note.addProperty("cover", cover);
        // The call is made by reflection, as the page's script would make it, with the note JSON
        // as a string.
        ybb.getClass().getMethod("releaseFoot", String.class).invoke(ybb, note.toString());
        // Two waits let the upload finish and then the note post that follows it.
        driver.waitForNetwork();
        driver.waitForNetwork();

        Router.Req upload = server.last("POST", "images/upload_images");
        assertNotNull(upload);
        assertEquals("footprint", upload.parts().get("type"));
        Router.Req post = server.last("POST", "footprint");
        assertNotNull(post);
        JsonObject sent = post.obj();
        assertEquals("周末西湖", sent.get("title").getAsString());
        // Two pictures are expected, the cover and the body; the second entry is the body
        // picture's uploaded address.
        assertEquals(2, sent.getAsJsonArray("pictures").size());
        String uploadedBody = sent.getAsJsonArray("pictures").get(1).getAsString();
        // The content must contain that uploaded address, so the img tag can't still point only at
        // the local file.
        assertTrue(sent.get("content").getAsString(), sent.get("content").getAsString().contains(uploadedBody));
        assertEquals(false, sent.get("isDraft").getAsBoolean());
    }
}
