package com.landaria.app.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity;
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
    private final AppDriver driver = new AppDriver();
    private Activity main;

    @Before
    public void freshApp() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
    }

    @After
    public void stopServer() {
        StubServer.get().stop();
    }

    private void openHome() {
        main = driver.launch(MainActivity.class);
        HomeKit.until(driver, () -> StubServer.get().last("GET", "homepage/data") != null);
        driver.idle(Duration.ofSeconds(1));
    }

    @Test
    public void aMustSeeCardOpensItsPoiAndItIsPushedToTheCar() {
        HomeKit.signIn(true);
        openHome();
        View section = main.findViewById(R.id.mustswim_list);
        String name = ((android.widget.TextView) section.findViewById(R.id.tv_main_name)).getText().toString();
        HomeKit.clickUp(section.findViewById(R.id.tv_main_name));
        Activity detail = driver.idle(Duration.ZERO);
        assertEquals(PoiDetailActivity.class, detail.getClass());
        HomeKit.until(driver, () -> driver.describe().contains(name));

        driver.click(detail.findViewById(R.id.iv_poi_push_to_car_platform));
        HomeKit.until(driver, () -> StubServer.get().last("POST", "message/push") != null);
        assertTrue(StubServer.get().last("POST", "message/push").body().contains(detail.getIntent().getStringExtra("poiId")));
    }

    @Test
    public void theQuickMenuOpensTheCityRouteGuide() {
        openHome();
        View menu = main.findViewById(R.id.viewPager);
        Activity guide = driver.click(menu.findViewById(R.id.r5));
        assertEquals(RouteGuideActivity.class, guide.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("交通"));
    }

    @Test
    public void theQuickMenuOpensTravelNotesAndItinerariesAndTheSearchBarOpensSearch() {
        openHome();
        View menu = main.findViewById(R.id.viewPager);
        Activity notes = driver.click(menu.findViewById(R.id.r3));
        assertEquals(FootprintListActivity.class, notes.getClass());
        HomeKit.until(driver, () -> StubServer.get().last("GET", "footprint") != null);
        Activity plays = driver.click(menu.findViewById(R.id.r4));
        assertEquals(RecommendedPlayActivity.class, plays.getClass());
        Activity search = driver.click(main.findViewById(R.id.rl_search));
        assertEquals(SearchActivity.class, search.getClass());
    }

    @Test
    public void afterConsentTheLocationFillsAttractionsNearMe() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openHome();
        driver.idle(Duration.ofSeconds(1));
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.rl_privacy_agree).performClick();
        HomeKit.until(driver, () -> StubServer.get().last("GET", "geocode") != null);

        long dataRequests = HomeKit.gets("homepage/data");
        HomeKit.pullDown(main.findViewById(R.id.refreshLayout));
        HomeKit.until(driver, () -> HomeKit.gets("homepage/data") > dataRequests);
        HomeKit.until(driver, () -> main.findViewById(R.id.attraction_near_me).isShown());
        assertEquals("北京", StubServer.get().last("GET", "homepage/near/poi").query.get("city"));
        RecyclerView rows = main.findViewById(R.id.attraction_near_me).findViewById(R.id.rv_list);
        Activity detail = driver.click(rows.getChildAt(0));
        assertEquals(PoiDetailActivity.class, detail.getClass());
    }

    @Test
    public void whenTheLocatedCityDiffersTheDialogSwitchesTheHomeTab() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CacheDataUtil.saveHomePageLastCityId("areas.1019801");
        openHome();
        assertEquals("上海", StubServer.get().last("GET", "homepage/data").query.get("city"));
        driver.idle(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_privacy_agree).performClick();
        HomeKit.until(driver, () -> HomeKit.inDialog("切换") != null);

        HomeKit.clickUp(HomeKit.inDialog("切换"));
        HomeKit.until(driver, () -> "北京".equals(StubServer.get().last("GET", "homepage/data").query.get("city")));
    }

    @Test
    public void theDayCouponPopupClaimsACouponIntoMyCoupons() {
        HomeKit.signIn(false);
        openHome();
        HomeKit.until(driver, () -> HomeKit.inDialog("全聚德堂食可用") != null);
        HomeKit.clickUp(HomeKit.inDialog("全聚德堂食可用"));
        HomeKit.until(driver, () -> StubServer.get().last("POST", "user/coupon/coupon.1/claim") != null);
        driver.idle(Duration.ofSeconds(1));
        HomeKit.until(driver, () -> driver.top() instanceof MineCouponListActivity);
    }

    @Test
    public void theCarSwitchDownloadsTheCarAppAndOpensTheInstaller() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openHome();
        main.findViewById(R.id.iv_switch_platform).performClick();
        android.content.Intent install = HomeKit.untilStarted(i -> android.content.Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(StubServer.get().last("GET", "download/car-release.apk") != null);
    }
}
