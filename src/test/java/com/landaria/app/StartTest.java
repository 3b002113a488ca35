package com.landaria.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.homepage.view.HomePageFragment;
import com.landaria.app.login.NavigationActivity;
import com.landaria.app.login.SplashActivity;
import com.landaria.app.map.view.MapViewActivity;
import com.landaria.app.mine.view.fragment.UserFragment;
import com.landaria.app.onlinemall.view.fragment.OnlineMallFragment;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.tools.ToolFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: splash, the first-run guide, the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() {
        StubServer.start();
    }

    @After
    public void stopServer() {
        new AppDriver().waitForNetwork();
        StubServer.get().stop();
    }

    @Test
    public void splashLeadsThroughTheGuideToTheMainScreenWhoseTabsSwitch() {
        AppDriver app = new AppDriver();
        app.launch(SplashActivity.class);
        // Four seconds of idle time runs past the splash's three-second timer, so the returned
        // activity is whatever the splash opened; on the new install TestMyApplication sets up,
        // that is the guide.
        Activity guide = app.idle(Duration.ofSeconds(4));
        assertTrue(guide instanceof NavigationActivity);
        // The cast fails the test with a ClassCastException if skipping the guide opens any other
        // screen.
        MainActivity main = (MainActivity) app.click(guide.findViewById(R.id.ll_skip));
        assertVisible(main, HomePageFragment.class);

        // Each bottom button swaps the fragment in the main container; the last click goes back to
        // the home tab, so switching back to an earlier tab is checked too.
        app.click(main.findViewById(R.id.rb_tool));
        assertVisible(main, ToolFragment.class);
        app.click(main.findViewById(R.id.rb_mall));
        assertVisible(main, OnlineMallFragment.class);
        app.click(main.findViewById(R.id.rb_user));
        assertVisible(main, UserFragment.class);
        app.click(main.findViewById(R.id.rb_destination));
        assertVisible(main, HomePageFragment.class);
        // the start asked the stand-in for the app's version
        assertNotNull(StubServer.get().last("GET", "config/last_app_version"));
    }

    /** The city lookup may answer after the timer has routed: the guide still opens once. */
    @Test
    public void aLateCityAnswerOpensNoSecondScreen() {
        // The splash itself is kept, since the test calls its location listener directly.
        SplashActivity splash = (SplashActivity) new AppDriver().launch(SplashActivity.class);
        // The looper is run past the timer first, so the splash has already routed when the city
        // answer arrives.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        // A late city answer, given a null argument, is fed in after routing.
        splash.new MyLocationListener().getCityId(null);
        // getNextStartedActivity takes intents off Robolectric's queue one at a time: the first
        // must be the guide, and the null that follows proves no second screen was started.
        assertEquals(NavigationActivity.class.getName(), org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
    }

    /** Leaving the splash before its timer ends: no screen opens after it. */
    @Test
    public void leavingTheSplashEarlyOpensNoScreenLater() {
        // Built with Robolectric's controller rather than AppDriver so the test can drive the
        // lifecycle steps itself.
        org.robolectric.android.controller.ActivityController<SplashActivity> splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // The splash is torn down while its timer is still pending; the looper then runs past the
        // timer, and no start may be recorded.
        splash.pause().stop().destroy();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(org.robolectric.Shadows.shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void privacyConsentIsAskedOnTheFirstStartAndKeptWhenAgreed() {
        AppDriver app = new AppDriver();
        // MainActivity is launched directly, without the splash; two seconds of idle let the
        // privacy dialog come up.
        Activity main = app.launch(MainActivity.class);
        app.idle(Duration.ofSeconds(2));
        Dialog first = ShadowDialog.getLatestDialog();
        app.click(first.findViewById(R.id.rl_privacy_disagree));
        // refusing once asks again in a second dialog, whose "agree" leads back to the first
        Dialog second = ShadowDialog.getLatestDialog();
        // This "agree" only returns to the first dialog, so consent is still unsaved at this
        // point.
        app.click(second.findViewById(R.id.rl_privacy_agree));
        assertFalse(CacheDataUtil.getPrivacyData());
        // The latest dialog is now the first one again; agreeing there is what stores consent.
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_privacy_agree));
        assertTrue(CacheDataUtil.getPrivacyData());
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusingThePrivacyPolicyTwiceClosesTheApp() {
        AppDriver app = new AppDriver();
        Activity main = app.launch(MainActivity.class);
        app.idle(Duration.ofSeconds(2));
        // Two refusals in a row, first dialog and then second, finish the main activity without
        // storing consent.
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_privacy_disagree));
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_privacy_disagree));
        assertTrue(main.isFinishing());
        assertFalse(CacheDataUtil.getPrivacyData());
    }

    @Test
    public void backPressedTwiceExits() {
        AppDriver app = new AppDriver();
        Activity main = app.launch(MainActivity.class);
        main.onBackPressed();
        assertFalse(main.isFinishing()); // the first press only warns
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The located position comes with its city (the pom's default, Beijing): the tools tab's search opens the explore map there. */
    @Test
    public void toolsTabSearchOpensTheExploreMapWithItsCategories() {
        HomeKit.newProcess();
        HomeKit.routes();
        AppDriver app = new AppDriver();
        MainActivity main = (MainActivity) app.launch(MainActivity.class);
        app.click(main.findViewById(R.id.rb_tool));
        Activity map = app.click(main.findViewById(R.id.bt_search));
        assertEquals(MapViewActivity.class, map.getClass());
        HomeKit.until(app, () -> StubServer.get().last("GET", "map/search/poi/by_category") != null);
        XTabLayout tabs = map.findViewById(R.id.tab_layout);
        // Only the first and last tab labels are checked, which pins the order of the category
        // list without fixing its length.
        assertEquals("景点", tabs.getTabAt(0).getText().toString());
        assertEquals("酒店", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        // the fix's city is the chosen city's, so the map shows the user where the fix puts them
        com.baidu.mapapi.map.MyLocationData me = ((com.baidu.mapapi.map.MapView) map.findViewById(R.id.map_view)).getMap().getLocationData();
        assertNotNull("the user's position on the map", me);
        // The latitude is compared to within 1e-6 degrees.
        assertEquals(39.9106, me.latitude, 1e-6);
    }

    /**
     * Walks every fragment in the main activity's support manager and keeps those in the fl_main
     * container that are visible; a second match fails the "one tab at a time" check, and the
     * result must then be non-null, of the expected class and with a VISIBLE view.
     */
    private static void assertVisible(MainActivity main, Class<? extends Fragment> tab) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && f.isVisible()) { // the home tab's pages sit in the same manager
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        assertNotNull(shown);
        assertEquals(tab, shown.getClass());
        assertEquals(View.VISIBLE, shown.getView().getVisibility());
    }
}
