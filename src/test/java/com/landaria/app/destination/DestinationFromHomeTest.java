package com.landaria.app.destination;

import android.app.Activity;
import android.widget.TextView;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.view.LocalShouldExperienceActivity;
import com.landaria.app.destination.poi.view.MoreDestinationCitysActivity;
import com.landaria.app.destination.poi.view.PoiListActivity;
import com.landaria.app.homepage.widget.HotdestinationListLayout;
import com.landaria.app.homepage.widget.MustSwimListLayout;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The destination screens as a user reaches them from the app's home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DestinationFromHomeTest {
    /**
     * JUnit builds a new instance for each test, so the driver and the main field are never shared
     * between tests.
     */
    private final AppDriver driver = new AppDriver();
    private Activity main;

    @Before
    public void startServer() {
        StubServer.start();
        // The POI routes are added to the server just started, before any screen is launched.
        PoiTestSupport.routes();
    }

    private void openHomeTab() {
        main = driver.launch(MainActivity.class);
        // Two seconds of idle let the home tab's data arrive and its sections bind before tests
        // look up their views.
        driver.idle(Duration.ofSeconds(2));
    }

    @After
    public void stopServer() {
        // Outstanding requests are waited for before the server stops.
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    /** The must-see section's "more" opens the city's ranking; a ranked sight opens its detail. */
    @Test
    public void mustSeeMoreOpensRankingThenDetail() {
        openHomeTab();
        // The section's "more" view is clicked through the driver, which returns the activity that
        // click started.
        Activity rank = driver.click(((MustSwimListLayout) main.findViewById(R.id.mustswim_list)).getAll());
        driver.idle(Duration.ofSeconds(2));
        assertEquals(LocalShouldExperienceActivity.class, rank.getClass());
        // row() climbs from the matched text to its list row, and that row is what gets clicked.
        Activity detail = driver.click(PoiTestSupport.row(PoiTestSupport.findText(rank.getWindow().getDecorView(), "故宫博物院")));
        driver.idle(Duration.ofSeconds(2));
        assertEquals(PoiDetailActivity.class, detail.getClass());
        // The screen description doubles as the failure message, so a failing run shows what was
        // on screen.
        assertTrue(driver.describe(), driver.describe().contains("The Palace Museum"));
    }

    /** For a city without sub-destinations, the hot destinations' "more" opens the city's POI list. */
    @Test
    public void hotDestinationsMoreOpensPoiList() {
        openHomeTab();
        ((HotdestinationListLayout) main.findViewById(R.id.hotdetination_list)).getAll().performClick();
        // This "more" opens its screen only after a network answer, so the next intent is read
        // from the main activity after waiting for it.
        driver.waitForNetwork();
        Activity list = driver.start(PoiTestSupport.next(main));
        driver.idle(Duration.ofSeconds(2));
        assertEquals(PoiListActivity.class, list.getClass());
        assertNotNull(PoiTestSupport.findText(list.getWindow().getDecorView(), "天坛公园"));
        // A sight from another city must not appear, so the list is limited to the home tab's
        // city.
        assertNull(PoiTestSupport.findText(list.getWindow().getDecorView(), "外滩"));
    }

    /** For a province, the hot destinations' "more" lists its cities; the one picked is shown on the home tab. */
    @Test
    public void subDestinationPickedForTheHomeTab() {
        // Saved before launch, so the home tab opens on this area and its "more" leads to the city
        // picker.
        CacheDataUtil.saveHomePageLastCityId("areas.1021100");
        openHomeTab();
        Activity picker = driver.click(((HotdestinationListLayout) main.findViewById(R.id.hotdetination_list)).getAll());
        driver.idle(Duration.ofSeconds(1));
        assertEquals(MoreDestinationCitysActivity.class, picker.getClass());
        PoiTestSupport.row(PoiTestSupport.findText(picker.getWindow().getDecorView(), "杭州")).findViewById(R.id.r1).performClick();
        ShadowActivity result = Shadows.shadowOf(picker);
        // Robolectric does not route results between activities, so the picker's result code and
        // intent are delivered to the main activity by hand.
        Shadows.shadowOf(main).receiveResult(picker.getIntent(), result.getResultCode(), result.getResultIntent());
        driver.idle(Duration.ofSeconds(2));
        // The home data is requested again for the picked city, and the title shows the same name.
        assertEquals("杭州", StubServer.get().last("GET", "homepage/data").query.get("city"));
        assertEquals("杭州", ((TextView) main.findViewById(R.id.tv_place)).getText().toString());
    }
}
