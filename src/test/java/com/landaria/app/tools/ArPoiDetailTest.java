package com.landaria.app.tools;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.tools.newarcamera.NewArActivity;
import com.landaria.app.tools.newarcamera.NewArPopupActivity;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The AR POI detail (/map/ar_map_view), opened by tapping a place in the AR camera. */
@RunWith(RobolectricTestRunner.class)
public class ArPoiDetailTest {
    private static final double LAT = 31.2303904, LON = 121.4737021; // the AR camera's position, Shanghai's centre
    private StubServer server;
    private final AppDriver app = new AppDriver();
    private final String fixLat = System.getProperty("location.lat"), fixLon = System.getProperty("location.lon"), fixCity = System.getProperty("location.city");

    @Before
    public void setUp() throws ReflectiveOperationException {
        server = StubServer.start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        LocalData.setIsLogin(false); // what the screen reads (CacheDataUtil.getIsLogin), kept by SPUtils across tests
        at(LAT, LON);
    }

    @After
    public void tearDown() {
        new AppDriver().waitForRequests();
        server.stop();
        at(LAT, LON);
        System.setProperty("location.lat", fixLat);
        System.setProperty("location.lon", fixLon);
        System.setProperty("location.city", fixCity);
        LocalData.setIsLogin(false);
    }

    /** The four modes are searched; car is chosen and its route drawn; walk draws the walking route. */
    @Test
    public void routesAreSearchedAndDrawn() {
        Activity d = open("外滩");
        assertEquals("外滩", text(d, R.id.tv_name));
        for (int id : new int[]{R.id.tv_car, R.id.tv_bus, R.id.tv_bike, R.id.tv_walk}) assertEquals("3.0km", text(d, id));
        Polyline car = onlyLine(d);
        assertEquals(LAT, car.getPoints().get(0).latitude, 1e-9);
        assertEquals(0xffffffff, ((TextView) d.findViewById(R.id.tv_car)).getCurrentTextColor());
        d.findViewById(R.id.ll_walk).performClick();
        app.idle(Duration.ofMillis(100));
        assertTrue(onlyLine(d) != car);
        assertEquals(0xffffffff, ((TextView) d.findViewById(R.id.tv_walk)).getCurrentTextColor());
        assertEquals(0xfff2f2f2, ((TextView) d.findViewById(R.id.tv_car)).getCurrentTextColor());
        // the Bund sells no tickets: no ticket entry
        assertEquals(View.INVISIBLE, d.findViewById(R.id.ll_ticket).getVisibility());
    }

    /** A mode tapped before the first four routes are in stays chosen: the late answers draw no other route. */
    @Test
    public void modeTappedBeforeTheRoutesStaysChosen() {
        place("外滩").performClick();
        org.robolectric.android.controller.ActivityController<NewArPopupActivity> shown =
                Robolectric.buildActivity(NewArPopupActivity.class, Shadows.shadowOf(app.top()).getNextStartedActivity()).create().start().postCreate(null).resume();
        Activity d = shown.get();
        d.findViewById(R.id.ll_walk).performClick(); // the four routes are still on their way
        shown.visible();
        app.idle(Duration.ofMillis(100));
        assertEquals(0xffffffff, ((TextView) d.findViewById(R.id.tv_walk)).getCurrentTextColor());
        assertEquals(0xfff2f2f2, ((TextView) d.findViewById(R.id.tv_car)).getCurrentTextColor());
        assertEquals("3.0km", text(d, R.id.tv_car));
        onlyLine(d);
    }

    /** The place's score comes from the backend and fills the stars (half the score, whole stars). */
    @Test
    public void ratingIsShown() {
        for (int score : new int[]{5, 4}) {
            JsonObject c = new JsonObject();
            c.addProperty("objectId", "poi.201");
            c.addProperty("userId", "user.2");
            c.addProperty("content", "很美");
            c.addProperty("score", score);
            server.store.put("comment", c);
        }
        Activity d = open("外滩");
        assertNotNull(server.last("GET", "poi/poi.201/stats"));
        assertEquals("4.5", text(d, R.id.tv_score));
        assertEquals(2f, ((ScaleRatingBar) d.findViewById(R.id.star)).getRating(), 0f);
    }

    /** A signed-in user's tap collects the place in the backend; a second tap takes it back. */
    @Test
    public void favouriteIsStored() {
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.1")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
        Activity d = open("外滩");
        d.findViewById(R.id.im_top_collect).performClick();
        assertEquals("收藏成功", toast());
        assertTrue(server.store.marks("collect", "poi.201").contains("user.1"));
        d.findViewById(R.id.im_top_collect).performClick();
        assertEquals("取消收藏成功", toast());
        assertTrue(server.store.marks("collect", "poi.201").isEmpty());
    }

    /** Without a sign-in the favourite opens the login screen and stores nothing. */
    @Test
    public void favouriteAsksToSignIn() {
        Activity d = open("外滩");
        Activity top = app.click(d.findViewById(R.id.im_top_collect));
        assertTrue(top instanceof LoginActivity);
        assertTrue(server.store.marks("collect", "poi.201").isEmpty());
    }

    /** Navigation lists the installed map apps and hands the tapped one the place. */
    @Test
    public void navigationHandsThePlaceToAMapApp() {
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Nav");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        Activity d = open("外滩");
        Touch.tap(find(d.findViewById(R.id.ll_navigation), "导航")); // the row says what it does
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = dialog.getListView();
        Shadows.shadowOf(list).performItemClick(0);
        Intent sent = Shadows.shadowOf(d).getNextStartedActivity();
        assertEquals(maps, sent.getComponent());
        assertTrue(sent.getDataString(), sent.getDataString().startsWith("geo:31.24") && sent.getDataString().endsWith("(%E5%A4%96%E6%BB%A9)"));
    }

    /** A place with tickets shows the ticket entry, which opens its detail. */
    @Test
    public void ticketOpensPoiDetail() {
        at(31.1500, 121.6500); // by Disneyland
        Activity d = open("上海迪士尼乐园");
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_ticket).getVisibility());
        d.findViewById(R.id.scroll_view).scrollTo(0, d.findViewById(R.id.ll_ticket).getTop()); // scrolled down to it
        Activity top = app.tap(find(d.findViewById(R.id.ll_ticket), "门票"));
        assertTrue(top instanceof PoiDetailActivity);
        assertEquals("poi.203", top.getIntent().getStringExtra("poiId"));
    }

    /** "展开" shows the whole sketch and hides map, routes and navigation; the bottom arrow folds it back. */
    @Test
    public void sketchUnfoldsAndFolds() {
        Activity d = open("外滩");
        d.findViewById(R.id.ll_open).performClick();
        assertEquals("收起", text(d, R.id.tv_open));
        assertEquals(View.GONE, d.findViewById(R.id.bmapView).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_route).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_bottom_up).getVisibility());
        d.findViewById(R.id.ll_bottom_up).performClick();
        assertEquals("展开", text(d, R.id.tv_open));
        assertEquals(View.VISIBLE, d.findViewById(R.id.bmapView).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_navigation).getVisibility());
    }

    /** Where the phone is (in Shanghai): the AR camera's position and the location fix with its city. */
    private static void at(double lat, double lon) {
        Config.Companion.getInstance().setArLat(lat);
        Config.Companion.getInstance().setArLon(lon);
        System.setProperty("location.lat", String.valueOf(lat));
        System.setProperty("location.lon", String.valueOf(lon));
        System.setProperty("location.city", "上海");
    }

    /** Taps the place in the AR camera and returns the detail once its routes are in. */
    private Activity open(String name) {
        Activity d = app.click(place(name));
        assertTrue(String.valueOf(d), d instanceof NewArPopupActivity);
        app.idle(Duration.ofMillis(100));
        return d;
    }

    /** Opens the AR camera and waits for the place to show over it; returns its tappable view. */
    private View place(String name) {
        Activity ar = app.launch(NewArActivity.class);
        View label = null;
        for (int i = 0; i < 40 && label == null; i++) {
            app.waitForNetwork();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            heading(ar, 10f + i % 2);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            label = find(ar.findViewById(R.id.rl_opengl), name);
        }
        assertNotNull(name + " not shown", label);
        while (!label.hasOnClickListeners()) label = (View) label.getParent();
        return label;
    }

    /** The next toast shown: the answer comes on the network's thread, and a pending layout holds the main thread's messages until a frame runs as the clock moves. */
    private String toast() {
        ShadowToast.reset();
        for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) {
            app.waitForNetwork();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static Polyline onlyLine(Activity d) {
        List<Overlay> all = ((MapView) d.findViewById(R.id.bmapView)).getMap().getOverlays();
        assertEquals(all.toString(), 1, all.size());
        return (Polyline) all.get(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void heading(Activity activity, float degrees) {
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{degrees, -40f, 0f}).setTimestamp(System.nanoTime()).build();
        sensors.sendSensorEventToListeners(event);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
