/*
 * Robolectric tests of the album picker ChooseImage. A ContentProvider registered under the
 * MediaStore authority answers every query with one DATA row per file in the folders held in
 * Media.dirs, so the screen sees files made in a temporary folder. The first test checks that the
 * folder with the most files is shown, that selection stops at the "maxSize" extra, that the
 * selected paths are kept in the adapter's static list, and that confirming gives RESULT_OK. The
 * second checks that a folder-row tap without the storage permission leaves the window undimmed.
 */
package com.landaria.app.ugc;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.ChooseImage;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.testing.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;

import static org.junit.Assert.assertEquals;

/** Picking pictures in the album (/global/choose_images): folder scan, selection limit, confirm. */
@RunWith(RobolectricTestRunner.class)
public class ChooseImageTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's picture index: one row per picture file of the given folders. */
    public static class Media extends ContentProvider {
        /**
         * This must be set before the provider is queried, because every query reads it. It is
         * static because Robolectric builds the provider itself.
         */
        static File[] dirs;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (File d : dirs) for (String n : d.list()) c.addRow(new Object[]{new File(d, n).getPath()});
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The files are created empty; only their paths reach the cursor.
     */
    private File folder(String name, String... files) throws Exception {
        File d = tmp.newFolder(name);
        for (String f : files) new File(d, f).createNewFile();
        return d;
    }

    @Test
    public void picksUpToMaxFromTheBiggestFolderAndReturnsThem() throws Exception {
        File camera = folder("Camera", "a.jpg", "b.png", "c.jpeg");
        Media.dirs = new File[]{folder("Shots", "x.jpg"), camera};
        // Registering Media under MediaStore.AUTHORITY sends the screen's picture queries to it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // mSelectedImage is static and would carry picks over from another test, so it is reset to
        // a new empty list.
        MyAdapter.mSelectedImage = new LinkedList<>();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseImage.class).putExtra("maxSize", 2);
        Activity a = Robolectric.buildActivity(ChooseImage.class, intent).setup().get();
        // This lets the folder scan and its posted results finish before the screen is checked.
        new AppDriver().waitForNetwork();

        // Camera holds three files and Shots holds one, so the title names Camera, the biggest
        // folder.
        assertEquals("相册:Camera", ((TextView) a.findViewById(R.id.tv_choose_image_title)).getText().toString());
        GridView grid = a.findViewById(R.id.id_gridView);
        assertEquals(3, grid.getAdapter().getCount());
        // With maxSize 2, the first two taps select and the third is refused with the limit toast,
        // so the count reads 2/2.
        for (int i = 0; i < 3; i++) grid.getAdapter().getView(i, null, grid).performClick();
        TextView ok = a.findViewById(R.id.tv_ok);
        assertEquals("确认( 2/2 )", ok.getText().toString());
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(2, MyAdapter.mSelectedImage.size());
        // Every kept path must come from Camera, the folder shown in the grid.
        for (String p : MyAdapter.mSelectedImage) assertEquals(camera.getPath(), new File(p).getParent());

        ok.performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    }

    /** With the storage permission refused, a tap on the folder row leaves the screen as it is. */
    @Test
    public void folderRowAfterRefusedPermissionKeepsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseImage.class);
        Activity a = Robolectric.buildActivity(ChooseImage.class, intent).setup().get();
        a.findViewById(R.id.rl_choose_dir).performClick();
        // An alpha of 1 means the window was never dimmed, so no folder list opened.
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0f);
    }
}
