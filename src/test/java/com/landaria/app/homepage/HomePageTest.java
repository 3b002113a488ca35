/*
 * Runs MainActivity's home tab under Robolectric, filled by a StubServer for the default city.
 * Before each test, statics left by earlier tests are reset, the server starts, ARouter is pointed
 * at this test's application, and the activity is launched and idled. Tests read the screen text,
 * the last requests the server served and the activities that clicks start. openMap opens the
 * explore map and waits for its first category search, which the map tests build on. Each test
 * ends by waiting for outstanding requests and then stopping the server.
 */
package com.landaria.app.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.androidkun.xtablayout.XTabLayout;
import com.landaria.app.homepage.widget.TagsListLayout;
import com.landaria.app.homepage.widget.ThemeListLayout;
import com.landaria.app.map.model.CategoryBean;
import com.landaria.app.map.view.MapViewActivity;
import com.landaria.app.message.view.MessageCenterActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.tools.choosecitys.CityListChooseActivity;
import com.landaria.app.util.view.HorizontalListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab of MainActivity, filled from the backend stand-in for the default city. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * The driver starts activities, runs the looper and network, and describes the screen text;
     * main is the launched MainActivity.
     */
    private final AppDriver driver = new AppDriver();
    private Activity main;

    @Before
    public void openHomeTab() {
        // The reset comes before the launch so that MainActivity starts with a blank Content, a
        // fresh Config, clear click guards and an empty default event bus.
        HomeKit.newProcess();
        StubServer.start();
        // ARouter keeps the application it was first initialised with, so navigations without a
        // context would start from an earlier test's application unless it is replaced here.
        HomeKit.routes();
        main = driver.launch(MainActivity.class);
        // Two seconds of idling let the home tab's requests return and fill the sections.
        driver.idle(Duration.ofSeconds(2));
    }

    @After
    public void stopServer() {
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    @Test
    public void showsTheDefaultCityWithItsSections() {
        // The screen description is also the assertion message, so a failure prints what was
        // shown.
        String screen = driver.describe();
        assertTrue(screen, screen.contains("北京") && screen.contains("BEIJING"));
        assertTrue(screen, screen.contains("热门目的地") && screen.contains("主题攻略"));
        assertTrue(screen, screen.contains("千年古都，故宫与长城所在。") && ((TextView) main.findViewById(R.id.tv_weather)).getText().toString().contains("℃"));
        // The first home load asks for 北京 and carries the tag parameter empty.
        Router.Req data = StubServer.get().last("GET", "homepage/data");
        assertEquals("北京", data.query.get("city"));
        assertEquals("", data.query.get("tag"));
        // a section's title stands clear of its 全部
        ViewGroup more = ((ThemeListLayout) main.findViewById(R.id.theme_list)).getAll();
        // Child 1 of the all row is its 全部 view; the title must have a width and end at or before
        // 全部 begins.
        View title = more.findViewById(R.id.tv_title), all = more.getChildAt(1);
        assertTrue(title.isShown() && title.getWidth() > 0 && title.getRight() <= all.getLeft());

        // driver.click returns the activity that the click started.
        Activity pictures = driver.click(main.findViewById(R.id.im_list));
        assertEquals(com.landaria.app.destination.poi.view.ImageListDisplayActivity.class, pictures.getClass());
        assertTrue(!pictures.getIntent().getStringArrayListExtra("imageList").isEmpty());
    }

    /** A banner of pictures only turns by itself. */
    @Test
    public void thePictureBannerTurnsByItself() {
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.ll_banner).findViewById(R.id.view_pager);
        int shown = pager.getCurrentItem();
        // Three seconds pass with no touch, and the pager must have moved on by itself.
        driver.idle(Duration.ofSeconds(3));
        assertTrue(pager.getCurrentItem() > shown);
    }

    /** A theme list made in code puts its grid under its title, as the layouts' ones do. */
    @Test
    public void aThemeListMadeInCodeStacksItsGridUnderItsTitle() {
        assertEquals(android.widget.LinearLayout.VERTICAL, new ThemeListLayout(main).getOrientation());
    }

    @Test
    public void aTapOnATagsIconReloadsTheContentForIt() {
        HorizontalListView tags = ((TagsListLayout) main.findViewById(R.id.tags_list)).getListView();
        // Child 3 of the first item group is the 美食 hot tag; tap sends a real touch to the window,
        // so the icon must be shown and sized.
        HomeKit.tap(((ViewGroup) tags.getChildAt(0)).getChildAt(3).findViewById(R.id.im_hot)); // 美食, a hot tag
        driver.idle(Duration.ofSeconds(1));
        assertEquals("美食", StubServer.get().last("GET", "homepage/data").query.get("tag"));
    }

    @Test
    public void messageEntryOpensTheMessageCentre() {
        Activity top = driver.click(main.findViewById(R.id.iv_message_entrance));
        assertEquals(MessageCenterActivity.class, top.getClass());
    }

    /** The explore map from the home tab, once its first search (the first category, around the user) is answered. */
    private Activity openMap() {
        System.setProperty("location.city", "北京");
        Activity map = driver.click(main.findViewById(R.id.rl_explorer_map));
        assertEquals(MapViewActivity.class, map.getClass());
        // The map is ready once its first by_category search arrives, and that search must use the
        // first category, 景点.
        HomeKit.until(driver, () -> StubServer.get().last("GET", "map/search/poi/by_category") != null);
        assertEquals("景点", StubServer.get().last("GET", "map/search/poi/by_category").query.get("category"));
        return map;
    }

    @Test
    public void exploreMapShowsTheCityPoisAndATabSearchesItsCategory() {
        // MainActivity stored the categories with the hotel one added; the map's tabs are read back from them.
        java.util.List<String> stored = new java.util.ArrayList<>();
        // The categories are read back from the LitePal table that MainActivity filled, in stored
        // order, and 酒店 comes last.
        for (CategoryBean c : org.litepal.LitePal.findAll(CategoryBean.class)) stored.add(c.getName());
        assertEquals(java.util.Arrays.asList("景点", "美食", "购物", "娱乐", "酒店"), stored);
        Activity map = openMap();
        // Tab 4, the fifth tab, is the hotel tab added to the stored categories.
        assertEquals("酒店", ((XTabLayout) map.findViewById(R.id.tab_layout)).getTabAt(4).getText().toString());
        ((XTabLayout) map.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1 starts a new search, and the test waits until the restaurant appears in
        // the screen text.
        HomeKit.until(driver, () -> driver.describe().contains("全聚德烤鸭店"));
        assertEquals("美食", StubServer.get().last("GET", "map/search/poi/by_category").query.get("category"));
    }

    @Test
    public void aMapCardShowsThePoiPopupWhichOpensItsDetail() {
        Activity map = openMap();
        ((XTabLayout) map.findViewById(R.id.tab_layout)).getTabAt(1).select();
        HomeKit.until(driver, () -> driver.describe().contains("全聚德烤鸭店"));
        androidx.recyclerview.widget.RecyclerView cards = map.findViewById(R.id.rv_list);
        View card = null;
        // The card is found by exact name; if several cards matched, the last one would be kept.
        for (int i = 0; i < cards.getChildCount(); i++)
            if (HomeKit.text(cards.getChildAt(i), "全聚德烤鸭店") != null) card = cards.getChildAt(i);
        card.performClick();
        // The POI popup opens in a window of its own, so inWindows searches every window, newest
        // first.
        HomeKit.until(driver, () -> HomeKit.inWindows(R.id.btn_to_details) != null);
        View toDetails = HomeKit.inWindows(R.id.btn_to_details);
        // The button's root view is the popup's root, where the title shown in the popup is read.
        View pop = toDetails.getRootView();
        assertEquals("全聚德烤鸭店", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        Activity detail = driver.click(toDetails);
        assertEquals(com.landaria.app.destination.poi.PoiDetailActivity.class, detail.getClass());

        // rl_map is clicked only once it is shown, since the detail screen fills in after its data
        // loads.
        HomeKit.until(driver, () -> detail.findViewById(R.id.rl_map).isShown());
        Activity itsMap = driver.click(detail.findViewById(R.id.rl_map));
        assertEquals(MapViewActivity.class, itsMap.getClass());
        HomeKit.until(driver, () -> HomeKit.text(itsMap.findViewById(R.id.rv_list), "全聚德烤鸭店") != null);
    }

    @Test
    public void theMapHotelTabListsTheHotelsInView() {
        Activity map = openMap();
        XTabLayout tabs = map.findViewById(R.id.tab_layout);
        // The last tab is the hotel tab, and selecting it sends a hotel/search request.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        HomeKit.until(driver, () -> driver.describe().contains("北京故宫文华酒店"));
        assertTrue(StubServer.get().last("GET", "hotel/search") != null);

        // clickUp climbs from the hotel name to its nearest clickable ancestor.
        HomeKit.clickUp(HomeKit.text(map.findViewById(R.id.rv_list_Hotel), "北京故宫文华酒店"));
        HomeKit.until(driver, () -> HomeKit.inWindows(R.id.btn_to_details) != null);
        Activity detail = driver.click(HomeKit.inWindows(R.id.btn_to_details));
        assertEquals(com.landaria.app.hotel.view.activity.HotelDetailActivity.class, detail.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("北京故宫文华酒店"));
        Activity itsMap = driver.click(detail.findViewById(R.id.ll_hotel_address));
        assertEquals(MapViewActivity.class, itsMap.getClass());
        HomeKit.until(driver, () -> HomeKit.text(itsMap.findViewById(R.id.rv_list_Hotel), "北京故宫文华酒店") != null);
    }

    @Test
    public void theMapSearchesAgainWhereItIsMovedAndLocateMeSearchesHere() {
        Activity map = openMap();
        Router.Req first = StubServer.get().last("GET", "map/search/poi/by_category");
        View mapView = map.findViewById(R.id.map_view);
        long t = android.os.SystemClock.uptimeMillis();
        // The drag starts at the map's centre and ends 400 px up and left of it; the next search
        // must carry a smaller latitude than the first one did.
        float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f;
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x - 200, y - 200, 0));
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x - 400, y - 400, 0));
        // last returns a different Req object once another search has been served, so the
        // comparison is by identity.
        HomeKit.until(driver, () -> StubServer.get().last("GET", "map/search/poi/by_category") != first);
        Router.Req moved = StubServer.get().last("GET", "map/search/poi/by_category");
        assertTrue(moved.query.toString(), Double.parseDouble(moved.query.get("lat")) < Double.parseDouble(first.query.get("lat")));

        driver.click(map.findViewById(R.id.rl_here));
        HomeKit.until(driver, () -> StubServer.get().last("GET", "map/search/poi/by_category") != moved);
        double lat = Double.parseDouble(StubServer.get().last("GET", "map/search/poi/by_category").query.get("lat"));
        // After rl_here, the next search's latitude must lie within 0.01 of 39.9106.
        assertEquals(39.9106, lat, 0.01);
    }

    @Test
    public void aCityChosenFromTheHeaderReloadsTheHomeTab() {
        Activity chooser = driver.click(main.findViewById(R.id.iv_choice));
        assertEquals(CityListChooseActivity.class, chooser.getClass());
        // clickable returns the clickable view showing 上海, or a clickable sibling of that text.
        HomeKit.clickable(chooser.getWindow().getDecorView(), "上海").performClick();
        ShadowActivity result = Shadows.shadowOf(chooser);
        // The chooser's result code and intent are handed to MainActivity by hand, as its
        // onActivityResult would receive them.
        Shadows.shadowOf(main).receiveResult(chooser.getIntent(), result.getResultCode(), result.getResultIntent());
        // The reload that the result triggers gets two seconds to run before the city it requested
        // and the header text are checked.
        driver.idle(Duration.ofSeconds(2));
        assertEquals("上海", StubServer.get().last("GET", "homepage/data").query.get("city"));
        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_place)).getText().toString());
    }
}
