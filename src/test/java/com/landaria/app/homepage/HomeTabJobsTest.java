/*
 * Drives MainActivity's home tab under Robolectric against StubServer. Each test checks which
 * screen a tap opens and which request, with which query, reaches the server. freshApp resets the
 * process, starts the server and adds routes before any test. openHome launches the activity and
 * waits for the first homepage/data GET, so the home sections are shown before any lookup. Cached
 * city ids, granted permissions and system properties are set before openHome, so they are already
 * in place when MainActivity starts.
 */
package com.landaria.app.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.view.DestinationCheatsActivity;
import com.landaria.app.destination.poi.view.MoreDestinationCitysActivity;
import com.landaria.app.destination.poi.view.PoiListActivity;
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity;
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyActivity;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity;
import com.landaria.app.destination.ugc.view.activity.FootPrintDetailActivity;
import com.landaria.app.homepage.widget.PlayListLayout;
import com.landaria.app.homepage.widget.ThemeListLayout;
import com.landaria.app.homepage.widget.TravelNotesListLayout;
import com.landaria.app.hotel.view.activity.HotelListActivity;
import com.landaria.app.map.view.MapViewActivity;
import com.landaria.app.destination.ugc.view.activity.RecommendedPlayActivity;
import com.landaria.app.destination.ugc.view.activity.RouteGuideActivity;
import com.landaria.app.mine.view.activity.MineCouponListActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.util.CacheDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs started from the home tab of MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest {
    /**
     * JUnit builds a new instance for each test method, so this driver and main never carry over
     * from one test to the next.
     */
    private final AppDriver driver = new AppDriver();
    private Activity main;

    /**
     * The order matters: the process is reset first, then the server is started, then routes are
     * added. StubServer.get() in every test relies on the start done here.
     */
    @Before
    public void freshApp() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
    }

    /**
     * Waits for outstanding requests before stopping the server, so calls still under way from the
     * test end before it goes down.
     */
    @After
    public void stopServer() {
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    private void openHome() {
        main = driver.launch(MainActivity.class);
        // Tests look up sections shown after this request, so the wait comes first. The extra
        // second of idling lets the response reach the views.
        HomeKit.until(driver, () -> StubServer.get().last("GET", "homepage/data") != null);
        driver.idle(Duration.ofSeconds(1));
    }

    /** Signed in at the car, the user opens a must-see POI, signs in on the phone from its push icon, and pushes it. */
    @Test
    public void aMustSeeCardOpensItsPoiAndItIsPushedToTheCar() {
        // Signs in at the car only, not on the phone, which is why the first tap on the push icon
        // lands on LoginActivity.
        AppDriver.signInAtCar("13800000001", "secret1");
        // Registers ARouter's global route group before launch, so lookups in that group resolve
        // during this test.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$global());
        openHome();
        View section = main.findViewById(R.id.mustswim_list);
        // The card's name is read before the tap so the detail screen can later be checked for the
        // same text.
        String name = ((android.widget.TextView) section.findViewById(R.id.tv_main_name)).getText().toString();
        HomeKit.clickUp(section.findViewById(R.id.tv_main_name));
        // With a zero duration, idle only runs pending work and returns the activity now on top,
        // which is the one the tap started.
        Activity detail = driver.idle(Duration.ZERO);
        assertEquals(PoiDetailActivity.class, detail.getClass());
        HomeKit.until(driver, () -> driver.describe().contains(name));

        Activity login = driver.tap(detail.findViewById(R.id.iv_poi_push_to_car_platform)); // not signed in on the phone yet
        assertEquals(com.landaria.app.login.LoginActivity.class, login.getClass());
        driver.tap(login.findViewById(R.id.rl_account_login));
        ((android.widget.EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("secret1");
        driver.tap(login.findViewById(R.id.rl_get_verifycode_two)); // 登录
        // Waits until the login screen finishes, so the detail screen is on top again before the
        // second push tap.
        HomeKit.until(driver, login::isFinishing);
        driver.tap(detail.findViewById(R.id.iv_poi_push_to_car_platform));
        HomeKit.until(driver, () -> HomeKit.inDialog("推送成功") != null);
        // The pushed body must hold the poiId from the detail screen's own intent, which ties the
        // push to the POI that was opened.
        assertTrue(StubServer.get().last("POST", "message/push").body().contains(detail.getIntent().getStringExtra("poiId")));
    }

    @Test
    public void aTapOnTheQuickMenuOpensItinerariesAndTheCityRouteGuide() {
        openHome();
        View menu = main.findViewById(R.id.viewPager);
        HomeKit.tap(menu.findViewById(R.id.t4));
        assertEquals(RecommendedPlayActivity.class, driver.idle(Duration.ZERO).getClass());
        HomeKit.tap(menu.findViewById(R.id.im5));
        Activity guide = driver.idle(Duration.ZERO);
        assertEquals(RouteGuideActivity.class, guide.getClass());
        // The guide's text arrives after its request, so the test polls describe() rather than
        // asserting at once.
        HomeKit.until(driver, () -> driver.describe().contains("交通"));
    }

    @Test
    public void eachQuickMenuEntryOpensItsScreenAndTheSearchBarOpensSearch() {
        openHome();
        androidx.viewpager2.widget.ViewPager2 menu = main.findViewById(R.id.viewPager);
        // click returns the activity that the click started, so each entry's target class can be
        // compared directly.
        Activity notes = driver.click(menu.findViewById(R.id.r3));
        assertEquals(FootprintListActivity.class, notes.getClass());
        HomeKit.until(driver, () -> StubServer.get().last("GET", "footprint") != null);
        Activity search = driver.click(main.findViewById(R.id.rl_search));
        assertEquals(SearchActivity.class, search.getClass());
        assertEquals(HotelListActivity.class, driver.click(menu.findViewById(R.id.r1)).getClass());
        Activity pois = driver.click(menu.findViewById(R.id.r2));
        assertEquals(PoiListActivity.class, pois.getClass());
        // The map entry is clicked only once it is shown on the list screen.
        HomeKit.until(driver, () -> pois.findViewById(R.id.ll_to_map).isShown());
        Activity map = driver.click(pois.findViewById(R.id.ll_to_map));
        assertEquals(MapViewActivity.class, map.getClass());
        // Polls until the map's list holds a row with that text; text returns null while there is
        // none.
        HomeKit.until(driver, () -> HomeKit.text(map.findViewById(R.id.rv_list), "故宫博物院") != null);

        // The second page (a swipe away): the city guide of this leaf city.
        menu.beginFakeDrag();
        // Dragging by minus the full width moves exactly one page forward, so the menu should
        // settle on item 1.
        menu.fakeDragBy(-menu.getWidth());
        menu.endFakeDrag();
        // The idle lets the drag's page change land before getCurrentItem is checked.
        driver.idle(Duration.ofSeconds(1));
        assertEquals(1, menu.getCurrentItem());
        assertEquals(DestinationCheatsActivity.class, driver.click(menu.findViewById(R.id.ll1)).getClass());
    }

    @Test
    public void aProvinceOffersItsCitiesInTheQuickMenuAndACityCardSwitchesToIt() {
        // With this cached home-tab id, the test expects r5 to be hidden and r6 to open
        // MoreDestinationCitysActivity.
        CacheDataUtil.saveHomePageLastCityId("areas.1021100");
        openHome();
        View menu = main.findViewById(R.id.viewPager);
        assertTrue(!menu.findViewById(R.id.r5).isShown());
        assertEquals(MoreDestinationCitysActivity.class, driver.click(menu.findViewById(R.id.r6)).getClass());

        View city = main.findViewById(R.id.hotdetination_list).findViewById(R.id.r1);
        String name = ((android.widget.TextView) city.findViewById(R.id.tv_hot2)).getText().toString();
        // performClick is used instead of driver.click because the card changes city inside the
        // home tab and starts no activity. The wait checks that a new homepage/data GET carries
        // the card's name as its city.
        city.performClick();
        HomeKit.until(driver, () -> name.equals(StubServer.get().last("GET", "homepage/data").query.get("city")));
    }

    @Test
    public void eachSectionOpensItsItemAndItsFullList() {
        openHome();
        // Each section's first card should open its detail screen, and each getAll view should
        // open the full list.
        assertEquals(PoiDetailActivity.class, driver.click(main.findViewById(R.id.hotdetination_list).findViewById(R.id.r1)).getClass());
        assertEquals(ThemeStrategyDetailsActivity.class, driver.click(main.findViewById(R.id.theme_list).findViewById(R.id.r1)).getClass());
        assertEquals(ThemeStrategyActivity.class, driver.click(((ThemeListLayout) main.findViewById(R.id.theme_list)).getAll()).getClass());
        assertEquals(FootPrintDetailActivity.class, driver.click(main.findViewById(R.id.travel_notes_list_layout).findViewById(R.id.l1)).getClass());
        assertEquals(FootprintListActivity.class, driver.click(((TravelNotesListLayout) main.findViewById(R.id.travel_notes_list_layout)).getAll()).getClass());

        // A more-places card switches the home tab to its city (Beijing has no itineraries; that city has).
        View morePlace = main.findViewById(R.id.moreplace_list).findViewById(R.id.r1);
        String city = ((android.widget.TextView) morePlace.findViewById(R.id.tv_moreplace)).getText().toString();
        morePlace.performClick();
        // The more-places card must trigger a homepage/data GET whose city query equals the card's
        // text.
        HomeKit.until(driver, () -> city.equals(StubServer.get().last("GET", "homepage/data").query.get("city")));
        View plays = main.findViewById(R.id.play_list);
        // The play list fills only after the new city's data, so the test waits until it is shown
        // and its first card exists.
        HomeKit.until(driver, () -> plays.isShown() && plays.findViewById(R.id.r1) != null);
        assertEquals(RecommedPlayDetailsActivity.class, driver.click(plays.findViewById(R.id.r1)).getClass());
        assertEquals(RecommendedPlayActivity.class, driver.click(((PlayListLayout) plays).getAll()).getClass());
    }

    @Test
    public void afterConsentTheLocationFillsAttractionsNearMeWithTheDistanceFromTheUser() {
        // Granting both location permissions up front avoids a runtime permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // By Hangzhou's West Lake, with the home tab on Hangzhou.
        String lat = System.getProperty("location.lat"), lon = System.getProperty("location.lon");
        System.setProperty("location.lat", "30.2560");
        System.setProperty("location.lon", "120.1560");
        CacheDataUtil.saveHomePageLastCityId("areas.1021101");
        try {
            // The finally block restores the location properties even if an assertion fails.
            nearMeAtWestLake();
        } finally {
            System.setProperty("location.lat", lat);
            System.setProperty("location.lon", lon);
        }
    }

    private void nearMeAtWestLake() {
        openHome();
        driver.idle(Duration.ofSeconds(1));
        // Agreeing in the privacy dialog lets location go ahead; the geocode GET shows that it
        // did.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.rl_privacy_agree).performClick();
        HomeKit.until(driver, () -> StubServer.get().last("GET", "geocode") != null);

        // The count of homepage/data GETs is taken before the pull, so the wait looks for a new
        // request and not the one made at launch.
        long dataRequests = HomeKit.gets("homepage/data");
        HomeKit.pullDown(main.findViewById(R.id.refreshLayout));
        HomeKit.until(driver, () -> HomeKit.gets("homepage/data") > dataRequests);
        HomeKit.until(driver, () -> main.findViewById(R.id.attraction_near_me).isShown());
        // The near-me request must carry 杭州, the city of the home tab set before launch.
        assertEquals("杭州", StubServer.get().last("GET", "homepage/near/poi").query.get("city"));
        RecyclerView rows = main.findViewById(R.id.attraction_near_me).findViewById(R.id.rv_list);
        // 楼外楼, the nearest, lies about 108 m from the fix (Config's default point, in Shanghai, is 160 km away).
        assertEquals("楼外楼", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("距您约108m", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_distance)).getText().toString());
        // The first row should open the POI detail screen.
        Activity detail = driver.click(rows.getChildAt(0));
        assertEquals(PoiDetailActivity.class, detail.getClass());
        Activity all = driver.click(main.findViewById(R.id.attraction_near_me).findViewById(R.id.rl_more_list));
        assertEquals(PoiListActivity.class, all.getClass());
        // The full list must be started with mFrom set to 1; getIntExtra returns 0 when the extra
        // is absent, so a missing extra fails the check.
        assertEquals(1, all.getIntent().getIntExtra("mFrom", 0));
    }

    @Test
    public void whenTheLocatedCityDiffersTheDialogSwitchesTheHomeTab() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Home city and located city are cached with the same id before launch.
        CacheDataUtil.saveHomePageLastCityId("areas.1019801");
        CacheDataUtil.saveLocationLastCityId("areas.1019801");
        HomeKit.signIn(false);
        openHome();
        // The launch request uses 上海 for that cached id.
        assertEquals("上海", StubServer.get().last("GET", "homepage/data").query.get("city"));
        driver.idle(Duration.ofSeconds(1));
        // The agree button is found among open windows, not through ShadowDialog.
        HomeKit.inWindows(R.id.rl_privacy_agree).performClick();
        HomeKit.until(driver, () -> HomeKit.inDialog("切换") != null);
        // By the time the switch dialog shows, the coupon-benefit push request has been sent with
        // 北京, the located city, and not the cached one.
        assertEquals("北京", StubServer.get().last("POST", "message/push/coupon/benefit").query.get("city"));

        HomeKit.clickUp(HomeKit.inDialog("切换"));
        // Tapping 切换 must reload the home data for 北京.
        HomeKit.until(driver, () -> "北京".equals(StubServer.get().last("GET", "homepage/data").query.get("city")));
    }

    @Test
    public void theDayCouponPopupClaimsACouponIntoMyCoupons() {
        HomeKit.signIn(false);
        openHome();
        // The coupon popup is awaited by its text, then tapped.
        HomeKit.until(driver, () -> HomeKit.inDialog("全聚德堂食可用") != null);
        HomeKit.clickUp(HomeKit.inDialog("全聚德堂食可用"));
        // The tap must post a claim for coupon.1; afterwards main moves on to
        // MineCouponListActivity.
        HomeKit.until(driver, () -> StubServer.get().last("POST", "user/coupon/coupon.1/claim") != null);
        driver.idle(Duration.ofSeconds(1));
        HomeKit.until(driver, () -> driver.top() instanceof MineCouponListActivity);
    }

    @Test
    public void laterInTheDayTheCouponPopupComesOnlyWithAnotherCity() {
        HomeKit.signIn(false);
        // Stores the current time as the user's first entry, so this launch does not count as the
        // day's first.
        CacheDataUtil.saveUserEnterFirstTime(com.blankj.utilcode.util.TimeUtils.getNowString());
        openHome();
        // No coupon popup shows on this launch.
        assertEquals(null, HomeKit.inDialog("全聚德堂食可用"));
        Activity chooser = driver.click(main.findViewById(R.id.iv_choice));
        HomeKit.clickable(chooser.getWindow().getDecorView(), "上海").performClick();
        // Robolectric does not deliver activity results by itself, so the chooser's result code
        // and intent are handed to main by hand.
        Shadows.shadowOf(main).receiveResult(chooser.getIntent(), Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        // After choosing 上海, the popup for that city's coupon must appear.
        HomeKit.until(driver, () -> HomeKit.inDialog("南翔馒头店可用") != null);
    }

    @Test
    public void aPushedCouponShowsItsToastWhichOpensMyCoupons() {
        HomeKit.signIn(false);
        openHome();
        // Builds the broadcast that the push library sends for a received message. The JSON extra
        // carries category coupon_benefit, a title and the content.
        android.content.Intent push = new android.content.Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .addCategory("com.landaria.app").setPackage("com.landaria.app")
                .putExtra("cn.jpush.android.MESSAGE", "")
                .putExtra("cn.jpush.android.EXTRA", "{\"category\":\"coupon_benefit\",\"id\":\"push.1\",\"title\":\"北京新人券到账\",\"content\":\"满200减30\",\"createdTime\":1700000000000}");
        main.sendBroadcast(push);
        // Idling the main looper runs the receiver and shows the toast before the window lookup.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Finds the window that holds tv_content and takes its root, so the title and root views
        // come from the same toast.
        View toast = HomeKit.inWindows(R.id.tv_content).getRootView();
        assertEquals("北京新人券到账", ((android.widget.TextView) toast.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("满200减30", ((android.widget.TextView) toast.findViewById(R.id.tv_content)).getText().toString());
        toast.findViewById(R.id.rl_root).performClick();
        HomeKit.until(driver, () -> driver.top() instanceof MineCouponListActivity);
        // After the tap the toast window is gone, so no window holds tv_content.
        assertEquals(null, HomeKit.inWindows(R.id.tv_content));
    }

    @Test
    public void aTappedTicketOrderNotificationOpensThatOrdersDetail() {
        HomeKit.signIn(false);
        openHome();
        // A notification-opened broadcast with category ticket_order and an orderId.
        android.content.Intent opened = new android.content.Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.landaria.app").setPackage("com.landaria.app")
                .putExtra("cn.jpush.android.EXTRA", "{\"category\":\"ticket_order\",\"title\":\"订单已出票\",\"content\":\"你的门票订单已出票\",\"orderId\":\"ticket_order.1\"}");
        main.sendBroadcast(opened);
        // untilStarted waits for a started intent that matches the predicate, here one aimed at
        // OrderDetailActivity.
        android.content.Intent detail = HomeKit.untilStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(com.landaria.app.ticket.view.activity.OrderDetailActivity.class.getName()));
        // The order id from the push extra must reach the detail screen as mOrderID.
        assertEquals("ticket_order.1", detail.getStringExtra("mOrderID"));
    }

    @Test
    public void theCarSwitchDownloadsTheCarAppAndOpensTheInstallerOrOpensTheInstalledApp() {
        // Storage permission is granted so the download of the car app can be saved.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openHome();
        // With no car app installed, the switch fetches the apk and then starts ACTION_VIEW with
        // the package-archive MIME type, which opens the installer.
        main.findViewById(R.id.iv_switch_platform).performClick();
        android.content.Intent install = HomeKit.untilStarted(i -> android.content.Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(StubServer.get().last("GET", "download/car-release.apk") != null);

        // Once the car app is installed, the switch opens it.
        android.content.ComponentName car = new android.content.ComponentName("com.ybb.android.car", "com.ybb.android.car.MainActivity");
        // Registering an activity with a MAIN/LAUNCHER filter makes the car package look installed
        // to the package manager.
        org.robolectric.shadows.ShadowPackageManager packages = Shadows.shadowOf(main.getPackageManager());
        packages.addActivityIfNotPresent(car);
        android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
        launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(car, launcher);
        main.findViewById(R.id.iv_switch_platform).performClick();
        // With the package present, the same switch must start the car app's component instead of
        // downloading.
        HomeKit.untilStarted(i -> car.equals(i.getComponent()));
    }
}
