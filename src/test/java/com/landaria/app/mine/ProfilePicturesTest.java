/*
 * Drives the personal-info screen through its two picture changes under Robolectric, with the test
 * playing the device's album, camera and crop apps. Setup signs user.1 in against a StubServer and
 * points every external-storage root at one temp folder. It also clears FileProvider's cached
 * roots and registers Media as the MediaStore provider. Each test opens personal info from the
 * mine tab and answers, in order, the activities the screen starts for a result: album or camera
 * first, then crop. Media's static list and field are what the test and the app share; setup
 * empties the list, and taken is only filled when the app inserts.
 */
package com.landaria.app.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.ugc.adapter.CoverAdapter;
import com.landaria.app.mine.view.activity.PersonalInfoActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.MineJobsTest.row;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * Personal info opened from the mine tab, signed in as user.1: a new avatar picked in the album and
 * a new background taken with the camera are cropped (the test plays the device's crop and camera
 * apps), uploaded to the stand-in and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePicturesTest {
    private StubServer server;
    /**
     * The store's record for user.1. storedAndShown polls it for the new image path the upload
     * writes into it.
     */
    private JsonObject user;

    /** The device's picture store: the album's pictures, and the file the camera is to write. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. Every query lists these
         * files, so a test adds its pictures here before opening the album; setup clears the list
         * so one test's pictures never reach the next.
         */
        static final List<File> pictures = new ArrayList<>();
        /**
         * The DATA path the app passed to its last insert, which is where the camera test writes
         * the photo. It stays null until the app inserts.
         */
        static String taken;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            // One DATA column, with projection, selection and order ignored, so each query returns
            // every listed file in list order. An empty list gives an empty cursor.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (File f : pictures) c.addRow(new Object[]{f.getPath()});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            // Keeps the path the app chose and answers with the given URI plus "/1", so the app
            // always gets a non-null item URI back.
            taken = v.getAsString(MediaStore.Images.Media.DATA);
            return Uri.withAppendedPath(uri, "1");
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void up() throws ReflectiveOperationException {
        server = StubServer.start();
        user = server.store.need("user.1");
        // The store issues a token as JSON, which is parsed into the app's TokenInfo and saved as
        // current. Together with the two CacheDataUtil flags below, this makes the app treat
        // user.1 as signed in.
        TokenInfo t = new Gson().fromJson(server.store.issue(user), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
        // a phone's shared storage: the album, the camera's Pictures and the storage root are one tree
        java.nio.file.Path sd = RuntimeEnvironment.getTempDirectory().create("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(sd);
        ShadowEnvironment.setExternalStoragePublicDirectory(sd);
        // Reported as mounted, so code that checks the storage state before using it sees storage
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Done before the screen runs, so FileProvider builds its roots from the folder just set
        // rather than from a folder kept from an earlier test.
        forgetProviderRoots();
        // Both permissions are granted up front, so the camera and album paths get past their
        // permission checks without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Media.pictures.clear();
        // Registered under MediaStore's authority, so the app's resolver calls on media URIs reach
        // Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // The album adapter's static selection is emptied, so a picture picked in another test is
        // not still selected.
        CoverAdapter.mSelectedImage.clear();
        MineTabTest.clickable();
        // Sets ButtonUtils' static lastClickTime back to 0 through reflection, so a click time
        // left by an earlier test does not carry into this one.
        java.lang.reflect.Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void down() throws ReflectiveOperationException {
        // Lets requests still running on background threads finish before the server stops under
        // them.
        new AppDriver().waitForNetwork();
        server.stop();
        // Cleared again so the next test class does not inherit roots pointing at this test's temp
        // folder.
        forgetProviderRoots();
    }

    /** The file provider keeps the folders of the test that used it first, for every later test. */
    private static void forgetProviderRoots() throws ReflectiveOperationException {
        // FileProvider's static cache of path strategies. Clearing it makes the next lookup read
        // the folders afresh.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Writes a 900x600 JPEG filled with one colour, creating missing parent folders first
     * (DCIM/Camera for the album picture).
     */
    private static void picture(File f, int colour) throws Exception {
        f.getParentFile().mkdirs();
        Bitmap bm = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        bm.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The mine tab's avatar opens personal info. */
    private static PersonalInfoActivity personalInfo(AppDriver app) {
        MainActivity main = (MainActivity) app.launch(MainActivity.class);
        app.click(main.findViewById(R.id.rb_user));
        main.findViewById(R.id.iv_user).performClick();
        // Waits until the route has started an activity; getNextStartedActivity then takes that
        // intent, and app.start builds it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null); // routes start on the main thread later
        return (PersonalInfoActivity) app.start(shadowOf(main).getNextStartedActivity());
    }

    /** Plays the device's crop app on the crop request the screen made: cuts the picture it was handed to 576x360. */
    private static void crop(PersonalInfoActivity info) throws Exception {
        // Takes the next activity started for a result, which must be the crop request. Any other
        // action fails the assert.
        IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", asked.intent.getAction());
        Bitmap picked;
        // Reads the picture to crop from the URI the screen put in the intent, through the app's
        // own resolver.
        try (InputStream in = info.getContentResolver().openInputStream(asked.intent.getData())) {
            picked = BitmapFactory.decodeStream(in);
        }
        // The crop result goes straight to the output URI's path as a file.
        Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            // Always scaled to 576x360 whatever size came in, so a 900x600 input leaves as
            // 576x360; storedAndShown checks exactly these numbers.
            Bitmap.createScaledBitmap(picked, 576, 360, true).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // Answers OK with an empty intent. The cropped picture only exists at the output path.
        shadowOf(info).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
    }

    /** The stand-in holds the uploaded 576x360 picture under the user's new image path, and the screen loaded it. */
    private void storedAndShown(String field) {
        // The upload ends with the server writing a /footprint/ path into the user's field, so
        // this waits for that prefix.
        await(() -> str(user, field).startsWith("/footprint/"));
        // The server keeps uploads under "image" plus the path, so "/footprint/a.jpg" is looked up
        // as "image/footprint/a.jpg".
        byte[] stored = server.store.images.get("image" + str(user, field));
        Bitmap b = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(576, b.getWidth());
        assertEquals(360, b.getHeight());
        // A GET for the same key shows that the screen loaded the new picture after the upload.
        await(() -> server.last("GET", "image" + str(user, field)) != null);
    }

    @Test
    public void avatarPickedInTheAlbumIsCroppedUploadedAndShown() throws Exception {
        // Lies under the temp storage root, because DCIM resolves through the public directory set
        // in setup.
        File lake = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/lake.jpg");
        picture(lake, Color.BLUE);
        Media.pictures.add(lake);
        AppDriver app = new AppDriver();
        PersonalInfoActivity info = personalInfo(app);
        RecyclerView rows = info.findViewById(R.id.rv_list);
        // Row 0 is the avatar row. Its text menu then offers picking from the album.
        row(info, rows, 0).performClick();
        findText(info.getWindow().getDecorView(), "从相册中选择").performClick();

        // The album is started for a result; it is built as a real activity so its grid and
        // complete button can be used.
        IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        Activity cover = app.start(album.intent);
        GridView grid = cover.findViewById(R.id.gv_cover);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.id_item_image).performClick(); // cell 0 is the camera
        cover.findViewById(R.id.ll_complete).performClick();
        // Hands the album's own result code and intent back to personal info, which then starts
        // the crop.
        shadowOf(info).receiveResult(album.intent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());

        crop(info);
        storedAndShown("avatar");
    }

    @Test
    public void backgroundTakenWithTheCameraIsCroppedUploadedAndShown() throws Exception {
        PersonalInfoActivity info = personalInfo(new AppDriver());
        RecyclerView rows = info.findViewById(R.id.rv_list);
        // Row 1 is the background row. Its menu then offers taking a photo.
        row(info, rows, 1).performClick();
        findText(info.getWindow().getDecorView(), "拍照").performClick();

        IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        // The app has already inserted into Media by now, so Media.taken holds the path the photo
        // must be written to.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        picture(new File(Media.taken), Color.GREEN); // the camera app writes the photo where the app asked
        // A null result intent: the screen is expected to find the photo at the path it asked for.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);

        crop(info);
        storedAndShown("background");
    }
}
