package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.ClippingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Clipping a picture of the note: "完成" returns the clipped picture's file. */
@RunWith(RobolectricTestRunner.class)
public class ClippingTest {

    @Test
    public void completeReturnsTheClippedFile() throws Exception {
        // ButterKnife's click debounce is a static flag re-enabled by a post to the main looper; a
        // click in an earlier test of this sandbox can leave it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pic.jpg");
        Bitmap bm = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClippingActivity.class).putExtra("urlPath", f.getPath());
        Activity a = Robolectric.buildActivity(ClippingActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();

        a.findViewById(R.id.tv_complete).performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        String path = Shadows.shadowOf(a).getResultIntent().getStringExtra("path");
        assertTrue(path, new File(path).length() > 0);
        assertTrue(a.isFinishing());
    }
}
