/*
 * Runs user-centre jobs as user.2 under Robolectric against a StubServer started per test, and
 * checks each outcome in the server's store. setUp calls MineTabTest.clickable before starting the
 * server and signing in with an issued token. The package-visible row helper, which the other test
 * classes in this package also call, is the shared way to reach a list row. Tests type into
 * screens, click, and wait for requests to land in the store. They then assert on stored records,
 * toasts or list texts.
 */
package com.landaria.app.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.mine.view.activity.FeedBackActivity;
import com.landaria.app.mine.view.activity.IntegralMallActivity;
import com.landaria.app.mine.view.activity.IntegralProductDetailActivity;
import com.landaria.app.mine.view.activity.IntegralRecordListActivity;
import com.landaria.app.mine.view.activity.MineCouponListActivity;
import com.landaria.app.mine.view.activity.PersonalInfoActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * User centre jobs against the stand-in server, logged in as user.2: personal info, feedback,
 * my coupons, points mall exchange and the points record.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private StubServer server;

    @Before
    public void up() throws ReflectiveOperationException {
        MineTabTest.clickable();
        server = StubServer.start();
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.2")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.2");
    }

    @After
    public void down() {
        new AppDriver().waitForRequests();
        server.stop();
    }

    /** The list's row at position once the list holds more than position rows. */
    static View row(Activity a, RecyclerView rv, int position) {
        await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > position
                    && rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Assumes id names a TextView under v; otherwise the cast throws.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameIsSavedOnTheServer() {
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Waits for the profile to load; row 2 shows the nickname.
        await(() -> "阿梅".equals(text(row(a, rv, 2), R.id.tv_value)));
        row(a, rv, 2).performClick();
        // The nickname editor is looked up in the activity's decor view, together with the 确认
        // button.
        View decor = a.getWindow().getDecorView();
        ((EditText) decor.findViewById(R.id.etName)).setText("旅人阿梅");
        findText(decor, "确认").performClick();
        // The new nickname must reach nickName on the stored user.
        await(() -> "旅人阿梅".equals(str(server.store.need("user.2"), "nickName")));
    }

    @Test
    public void profileWithoutSexStillShows() {
        // Removes sex from the stored profile before the screen loads it.
        server.store.need("user.2").remove("sex");
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        await(() -> "阿梅".equals(text(row(a, rv, 2), R.id.tv_value)));
        await(() -> "吃货一枚".equals(text(row(a, rv, 4), R.id.tv_value))); // the rows after sex are filled too
    }

    @Test
    public void feedbackNeedsTextAndIsStored() {
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // An empty submit is refused with a toast, and no POST feedback is recorded.
        f.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "feedback"));
        shadowOf(getMainLooper()).idle(); // the click debounce lets the next click through
        ((EditText) f.findViewById(R.id.et_content)).setText("地图加载慢");
        f.findViewById(R.id.tv_submit).performClick();
        await(f::isFinishing);
        // Exactly one stored feedback with that text, so a double submit would fail the count.
        assertEquals(1, server.store.count("feedback", o -> "地图加载慢".equals(str(o, "content"))));
    }

    @Test
    public void feedbackCarriesPicturesPickedInTheAlbum() throws Exception {
        // Two real JPEGs are written to DCIM/Camera and handed to the test media provider,
        // registered under MediaStore.AUTHORITY, so the album's queries find them.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        ProfilePicturesTest.Media.pictures.clear();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File f = new File(camera, name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ProfilePicturesTest.Media.pictures.add(f);
        }
        Robolectric.setupContentProvider(ProfilePicturesTest.Media.class, MediaStore.AUTHORITY);
        // Read permission and a mounted state are set so the album can list the files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The album adapter's selection is static, so it is reset here and picks from earlier
        // tests do not carry over.
        MyAdapter.mSelectedImage = new LinkedList<>();

        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView grid = f.findViewById(R.id.rv_list);
        row(f, grid, 0).findViewById(R.id.im_photo).performClick(); // the add cell
        await(() -> shadowOf(f).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(f).getNextStartedActivityForResult();
        // The picker intent is started as its own activity. Two pictures are tapped, ok returns
        // the result, and that result is passed back to the feedback screen by hand.
        Activity album = new AppDriver().start(pick.intent);
        GridView pictures = album.findViewById(R.id.id_gridView);
        for (int i = 0; i < 2; i++) pictures.getAdapter().getView(i, null, pictures).performClick();
        album.findViewById(R.id.tv_ok).performClick();
        shadowOf(f).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertEquals(3, grid.getAdapter().getItemCount()); // two pictures and the add cell

        ((EditText) f.findViewById(R.id.et_content)).setText("景区地图不清楚");
        f.findViewById(R.id.tv_submit).performClick();
        await(f::isFinishing);
        // The newest feedback is taken as the last entry of the store's list.
        JsonObject sent = server.store.list("feedback").get(server.store.list("feedback").size() - 1);
        assertEquals("景区地图不清楚", str(sent, "content"));
        assertEquals(2, sent.getAsJsonArray("picture").size());
        // Each picture id sent with the feedback must name an uploaded image stored under "image"
        // plus that id.
        for (JsonElement p : sent.getAsJsonArray("picture")) assertTrue(server.store.images.containsKey("image" + p.getAsString()));
    }

    @Test
    public void myCouponsCountTheClaimedOne() {
        JsonObject uc = new JsonObject();
        uc.addProperty("userId", "user.2");
        uc.addProperty("couponId", "coupon.1");
        uc.addProperty("code", "K7Q2");
        server.store.put("user_coupon", uc);
        MineCouponListActivity a = Robolectric.buildActivity(MineCouponListActivity.class).setup().get();
        ViewPager vp = a.findViewById(R.id.vp_view_pager);
        // The unused tab's title carries the count, which must read 1 for the claimed coupon.
        await(() -> "未使用(1)".contentEquals(vp.getAdapter().getPageTitle(0)));
    }

    @Test
    public void exchangeSpendsPointsAndIsRecorded() {
        // Gives user.2 30 points dated a minute earlier, so the exchange record created later is
        // the newer one.
        JsonObject points = new JsonObject();
        points.addProperty("userId", "user.2");
        points.addProperty("op", 1002);
        points.addProperty("score", 30);
        points.addProperty("createTime", System.currentTimeMillis() - 60000);
        server.store.put("score_record", points);

        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        RecyclerView rv = mall.findViewById(R.id.rv_list);
        boolean listed = false;
        // Scans rows from index 1 until the boat-discount product is listed; row waits for each
        // index to load.
        for (int i = 1; !listed; i++) listed = "游船折扣券".equals(text(row(mall, rv, i), R.id.tv_product_name));
        // the mall's item opens /integral_mall/integral_product_detail with the goods id
        Intent next = new Intent(mall, IntegralProductDetailActivity.class).putExtra("goodsId", "goods.2");
        IntegralProductDetailActivity d = Robolectric.buildActivity(IntegralProductDetailActivity.class, next).setup().get();
        // Waits for the goods' price of 5 to load before exchanging.
        await(() -> "5".equals(text(d.getWindow().getDecorView(), R.id.tv_product_price)));
        d.findViewById(R.id.tv_exchange).performClick();
        // The exchange must store one record for goods.2.
        await(() -> server.store.count("exchange", o -> "goods.2".equals(str(o, "goodsId"))) == 1);

        IntegralRecordListActivity list = Robolectric.buildActivity(IntegralRecordListActivity.class).setup().get();
        View newest = row(list, list.findViewById(R.id.rv_list), 0);
        // The newest record comes first: the 5-point spend, with a method text naming the coupon.
        assertEquals("-5", text(newest, R.id.tv_score));
        assertEquals("兑换优惠券-游船折扣券", text(newest, R.id.tv_method));
    }
}
