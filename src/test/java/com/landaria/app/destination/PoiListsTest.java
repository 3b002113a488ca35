/*
 * Drives the destination screens under Robolectric against a StubServer. Each test starts a screen
 * by intent and lets the main looper and the network settle. It then checks which POI names are
 * shown, which query the last poi/search request carried, and which intent a click started. setUp
 * starts the server, signs user.1 in, registers the ARouter route groups and makes Beijing the
 * current city, in that order. tearDown waits for outstanding requests before it stops the server.
 */
package com.landaria.app.destination;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.SeeMorePoiListActivity;
import com.landaria.app.destination.poi.view.DestinationCheatsActivity;
import com.landaria.app.destination.poi.view.LocalShouldExperienceActivity;
import com.landaria.app.destination.poi.view.PoiListActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StubServer;

import static com.landaria.app.destination.PoiTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PoiListsTest {
    /**
     * A new server is started in every setUp; tests read and extend its store and inspect the last
     * request it served.
     */
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start();
        // Sign-in issues tokens from the server's store, so the server must be started first.
        PoiTestSupport.signIn(server);
        PoiTestSupport.routes();
        PoiTestSupport.beijing();
    }

    @After
    public void tearDown() {
        // Requests still in flight are waited for before the server stops.
        new AppDriver().waitForRequests();
        server.stop();
    }

    /**
     * Settling right after the start lets the first page load, so callers can assert on the shown
     * rows at once.
     */
    private Activity open(Intent intent) {
        Activity a = driver.start(intent);
        settle();
        return a;
    }

    /** Lets the lists' refresh animations and layout passes run. */
    private void settle() {
        // Main-looper time runs first, then the network wait, then main-looper time again, so
        // callbacks that finished requests posted to the main thread run before the caller checks
        // anything.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        driver.waitForNetwork();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private Activity open(Class<?> screen, String key, String value) {
        return open(PoiTestSupport.intent(screen).putExtra(key, value));
    }

    /**
     * Matches by substring on the first shown TextView under the decor view, skipping hidden
     * subtrees, and returns null when none matches; a null result therefore means the name is not
     * on screen.
     */
    private static View text(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    /** The city's POI list shows its POIs; a row opens that POI's detail. */
    @Test
    public void poiListOpensDetail() {
        // Tests that need no extra pass an empty key and value.
        Activity list = open(PoiListActivity.class, "", "");
        assertNotNull(text(list, "天坛公园"));
        assertNull(text(list, "外滩"));
        // row climbs from the name's TextView to the RecyclerView child that holds it, and that
        // row takes the click.
        PoiTestSupport.row(text(list, "故宫博物院")).performClick();
        Intent detail = PoiTestSupport.next(list);
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("poi.101", detail.getStringExtra("poiId"));
    }

    /** The type filter asks for that category only and shows its POIs under the chosen tab label. */
    @Test
    public void poiListTypeFilter() {
        Activity list = open(PoiListActivity.class, "", "");
        assertNotNull(text(list, "全聚德烤鸭店"));
        ((View) text(list, "类型").getParent()).performClick();
        settle();
        // The choice is made in the filter list that the click revealed, not in the POI list.
        PoiTestSupport.row(findText(list.findViewById(R.id.rv_list_filter), "美食")).performClick();
        settle();
        // last returns the newest GET to poi/search, so this checks the request made after the
        // choice.
        assertEquals("美食", server.last("GET", "poi/search").query.get("category"));
        assertNotNull(text(list, "全聚德烤鸭店"));
        assertNull(text(list, "天坛公园"));
    }

    /** A tag picked in the tag dialog asks for POIs with that tag and lists only them. */
    @Test
    public void poiListTagDialog() {
        Activity list = open(PoiListActivity.class, "", "");
        ((View) text(list, "出行/特色").getParent()).performClick();
        settle();
        // The tag picker is a dialog in its own window, so its views are looked up from the newest
        // dialog's decor view rather than from the activity.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PoiTestSupport.row(findText(dialog.findViewById(R.id.rv_object), "购物")).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("购物", server.last("GET", "poi/search").query.get("tags"));
        assertNotNull(text(list, "王府井步行街"));
        assertNull(text(list, "故宫博物院"));
    }

    /** A tag picked once the list has loaded its second page lists only the tagged POIs, from the first page. */
    @Test
    public void poiListTagAfterPaging() {
        // Twelve deep copies of poi.102 with new ids and names give the list enough rows to load a
        // second page; deepCopy keeps the stored poi.102 itself unchanged.
        com.google.gson.JsonObject temple = server.store.need("poi.102");
        for (int i = 1; i <= 12; i++) {
            com.google.gson.JsonObject copy = temple.deepCopy();
            copy.addProperty("id", "poi.lane" + i);
            copy.addProperty("name", "胡同" + i);
            server.store.put("poi", copy);
        }
        Activity list = open(PoiListActivity.class, "", "");
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_list);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> pois = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Reaching the last row makes the list ask for its next page, which is page "1".
        rows.scrollToPosition(pois.getItemCount() - 1);
        settle();
        assertEquals("1", server.last("GET", "poi/search").query.get("page"));
        // The two loaded pages together hold 16 rows.
        assertEquals(16, pois.getData().size());

        ((View) text(list, "出行/特色").getParent()).performClick();
        settle();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PoiTestSupport.row(findText(dialog.findViewById(R.id.rv_object), "购物")).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        // After the tag is picked, the search starts again from page "0" and the adapter's data is
        // replaced rather than appended, so it drops from 16 rows to 1.
        assertEquals("0", server.last("GET", "poi/search").query.get("page"));
        assertEquals("购物", server.last("GET", "poi/search").query.get("tags"));
        assertEquals(1, pois.getData().size());
        assertNotNull(text(list, "王府井步行街"));
        assertNull(text(list, "胡同1"));
    }

    /** The local ranking lists the city's sights, and its food tab the restaurants. */
    @Test
    public void localRankingTabs() {
        Activity rank = open(LocalShouldExperienceActivity.class, "mTag", "");
        assertNotNull(text(rank, "故宫博物院"));
        assertNull(text(rank, "全聚德烤鸭店"));
        // r2 switches the ranking to its restaurant tab.
        rank.findViewById(R.id.r2).performClick();
        settle();
        assertNotNull(text(rank, "全聚德烤鸭店"));
        assertNull(text(rank, "故宫博物院"));
    }

    /** A ranked restaurant without tags shows none, though its row showed a sight's tags before. */
    @Test
    public void localRankingRowWithoutTags() {
        // A renamed copy of poi.103 with its tags removed gives a ranked restaurant with no tags.
        com.google.gson.JsonObject duck = server.store.need("poi.103").deepCopy();
        duck.addProperty("id", "poi.duck2");
        duck.addProperty("name", "便宜坊烤鸭店");
        duck.addProperty("weight", 1);
        duck.remove("tags");
        server.store.put("poi", duck);
        Activity rank = open(LocalShouldExperienceActivity.class, "mTag", "美食");
        // On the first tab, the 天坛公园 row shows the tag 必游.
        assertNotNull(findText(PoiTestSupport.row(text(rank, "天坛公园")), "必游"));
        rank.findViewById(R.id.r2).performClick();
        settle();
        // After the tab switch, the restaurant's ll_tag container must hold no children, so no tag
        // views remain from the row's earlier content.
        assertEquals(0, ((android.view.ViewGroup) PoiTestSupport.row(text(rank, "便宜坊烤鸭店")).findViewById(R.id.ll_tag)).getChildCount());
    }

    /** "More" beside the nearby sights of a POI lists the sights around it. */
    @Test
    public void nearbySightsFromDetail() {
        Activity detail = open(PoiDetailActivity.class, "poiId", "poi.101");
        detail.findViewById(R.id.tv_more_attractions).performClick();
        // The nearby list is started from the intent the detail screen fired, and then settled.
        Activity nearby = open(PoiTestSupport.next(detail));
        assertNotNull(text(nearby, "天坛公园"));
        assertNull(text(nearby, "全聚德烤鸭店"));

        nearby.findViewById(R.id.ll_nearby).performClick();
        settle();
        // 2000米 is picked from the radius list that the ll_nearby click revealed.
        PoiTestSupport.row(findText(nearby.findViewById(R.id.rv_list_filter), "2000米")).performClick();
        settle();
        assertEquals("2000", server.last("GET", "poi/search").query.get("radius"));
        assertNull(text(nearby, "天坛公园"));
    }

    /** A POI's picture counter opens the grid of all its pictures. */
    @Test
    public void imageGridFromDetail() {
        Activity detail = open(PoiDetailActivity.class, "poiId", "poi.102");
        detail.findViewById(R.id.tv_number_of_images).performClick();
        Activity images = open(PoiTestSupport.next(detail));
        // Detail of poi.102 leads to a grid of 2 pictures.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) images.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /** The POIs of a footprint are listed. */
    @Test
    public void footprintPois() {
        Activity list = open(SeeMorePoiListActivity.class, "footPrintId", "footprint.1");
        assertNotNull(text(list, "故宫博物院"));
        assertNotNull(text(list, "全聚德烤鸭店"));
    }

    /** The city guide shows its groups; a POI item opens that POI. */
    @Test
    public void cityGuideOpensItem() {
        Activity guide = open(DestinationCheatsActivity.class, "", "");
        assertNotNull(text(guide, "游记与主题"));
        // The click goes to ll_root inside the guide row, not to the row itself.
        PoiTestSupport.row(text(guide, "天坛公园")).findViewById(R.id.ll_root).performClick();
        Intent detail = PoiTestSupport.next(guide);
        assertEquals("poi.102", detail.getStringExtra("poiId"));
    }
}
