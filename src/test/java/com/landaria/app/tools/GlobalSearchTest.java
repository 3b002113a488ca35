/*
 * End-to-end tests of global search in three modes: opened from the home tab's search bar, from
 * the explore map and from the city chooser. Before each test, up() clears process-wide statics,
 * reflection-held fragments and the stored search histories. It then starts StubServer, registers
 * routes, launches MainActivity and waits for the home data request. Tests reach views by their
 * shown text through row() and assert on the activities opened, their intent extras and the
 * requests StubServer recorded. The helpers type, results and fromTab chain together: type a
 * keyword, wait for a suggestion, open the result tabs, then switch tab and open an item.
 */
package com.landaria.app.tools;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.poi.MoreMustSwimPoisActivity;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.homepage.widget.MustSwimListLayout;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.tools.search.SearchActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import co.lujun.androidtagview.TagContainerLayout;
import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Global search (job 2), opened from the home tab's search bar, the explore map and the city chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GlobalSearchTest {
    /**
     * One driver serves the whole test. It launches and clicks activities, idles the looper, and
     * gives the describe() text used as failure messages.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * The home screen that every test starts from, launched in up() once the static state is
     * reset.
     */
    private Activity main;

    @Before
    public void up() throws ReflectiveOperationException {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
        // Statics and stored history that outlive a test: the search flags, the four histories,
        // the result tabs' shared fragments and lists.
        SearchActivity.IS_GLOBAL_SEARCH = true;
        SearchActivity.isArticle = false;
        LocalData.setSearchHistoryMessageDeleteState("");
        LocalData.setSearchHistoryMessageTagState("");
        LocalData.setExploreSearchHistoryMessage("");
        LocalData.setCitySearchHistoryMessage("");
        // Each entry is "ClassSuffix.field". For example, "All.fragmentAll" resolves to
        // com.landaria.app.tools.search.fragment.FragmentAll's field fragmentAll. A missing class
        // or field throws ReflectiveOperationException and fails setup.
        for (String f : new String[]{"All.fragmentAll", "All.sAllFootPrintList", "All.sAllThemeList", "All.sAllItineraryList",
                "Foot.fragmentFoot", "Strategy.fragmentStrategy", "Trip.fragmentTrip"}) {
            java.lang.reflect.Field field = Class.forName("com.landaria.app.tools.search.fragment.Fragment" + f.split("\\.")[0])
                    .getDeclaredField(f.split("\\.")[1]);
            field.setAccessible(true);
            // Passing null as the target only works for static fields; it clears values left over
            // from an earlier test in the same process.
            field.set(null, null);
        }
        main = driver.launch(MainActivity.class);
        // Waits for the home data GET, so the home views the tests click are populated.
        HomeKit.until(driver, () -> StubServer.get().last("GET", "homepage/data") != null);
    }

    @After
    public void down() {
        // Waits for outstanding requests before stopping the shared server.
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    @Test
    public void typingListsTheSuggestionsOfTheStandIn() {
        // The keyword is "故宫", and typing waits until the suggestion "故宫博物院" shows; the request is
        // then checked for keyword and type=limit.
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "故宫", "故宫博物院");
        assertEquals(SearchActivity.class, search.getClass());
        assertEquals("故宫", StubServer.get().last("GET", "search").query.get("keyword"));
        assertEquals("limit", StubServer.get().last("GET", "search").query.get("type"));
        assertTrue(driver.describe().contains("位于 中国 北京"));
    }

    @Test
    public void aPickedSuggestionIsKeptInTheHistoryUntilCleared() {
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "故宫", "故宫博物院");
        Activity detail = driver.click(row(search, "故宫博物院"));
        assertEquals(PoiDetailActivity.class, detail.getClass());
        assertEquals("poi.101", detail.getIntent().getStringExtra("poiId"));

        // Opening search again must show the picked suggestion as the only history tag, since up()
        // emptied the stored history.
        Activity again = driver.click(main.findViewById(R.id.rl_search));
        TagContainerLayout tags = again.findViewById(R.id.tag_container);
        assertEquals(Collections.singletonList("故宫博物院"), tags.getTags());
        driver.click(again.findViewById(R.id.ll_delete));
        assertTrue(tags.getTags().isEmpty());
        // Deleting the history clears both the tag view and the stored string.
        assertEquals("", LocalData.getSearchHistoryMessageDeleteState());
    }

    /** Each day's places are joined by "/" within the day: 杭州两日游 has 西湖, then 灵隐寺 and 楼外楼. */
    @Test
    public void anItineraryListsEachDaysPlaces() {
        // results() types "杭" and opens the tabs; the itinerary title shows before its day line is
        // checked.
        Activity search = results("杭");
        HomeKit.until(driver, () -> shows(search, "杭州两日游"));
        assertTrue(driver.describe(), shows(search, "西湖灵隐寺/楼外楼"));
    }

    @Test
    public void theAllTabListsEveryKindAndOpensAPlace() {
        Activity search = results("杭");
        // All four kinds are awaited before clicking, since each section fills on its own.
        HomeKit.until(driver, () -> shows(search, "相关目的地") && shows(search, "杭州美食地图") && shows(search, "杭州两日游") && shows(search, "西湖漫步"));
        Activity detail = driver.click(row(search, "西湖"));
        assertEquals("poi.301", detail.getIntent().getStringExtra("poiId"));
    }

    @Test
    public void theTravelNotesTabListsTheNotesAndOpensOne() {
        Activity detail = fromTab(results("杭"), "游记", "西湖漫步");
        assertEquals("footprint.2", detail.getIntent().getStringExtra("footPrintDetailsId"));
    }

    @Test
    public void theStrategiesTabListsTheThemesAndOpensOne() {
        Activity detail = fromTab(results("杭"), "攻略", "杭州美食地图");
        assertEquals("ThemeStrategyDetailsActivity", detail.getClass().getSimpleName());
    }

    @Test
    public void theItinerariesTabListsTheItinerariesAndOpensOne() {
        Activity detail = fromTab(results("杭"), "路线玩法", "杭州两日游");
        assertEquals("itinerary.2", detail.getIntent().getStringExtra("playDetailId"));
    }

    @Test
    public void aFullCityMatchShowsTheCityPanel() {
        // Typing "杭州" exactly makes the city a suggestion; tv_more then opens the city panel.
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "杭州", "杭州");
        driver.click(search.findViewById(R.id.tv_more));
        // The panel is ready once the English name shows and the forecast_weather request has gone
        // out.
        HomeKit.until(driver, () -> shows(search, "Hangzhou") && StubServer.get().last("GET", "forecast_weather") != null);
        assertEquals("杭州", ((TextView) search.findViewById(R.id.tv_city_name_cn)).getText().toString());
        assertEquals("3", ((TextView) search.findViewById(R.id.tv_poi_count)).getText().toString());
        // its sections are titled by the stand-in's types; themes, itineraries and notes list the city's
        HomeKit.until(driver, () -> shows(search, "西湖漫步"));
        assertEquals("全部", StubServer.get().last("GET", "config/types").query.get("tags"));
        for (String shown : new String[]{"必游景点", "热门目的地", "主题攻略", "杭州美食地图", "推荐玩法", "杭州两日游", "精选游记", "西湖漫步"})
            assertTrue(shown, shows(search, shown));
        // another city's panel than the home city's: 必游景点's 全部 lists that city's must-see places
        driver.click(search.findViewById(R.id.tv_cancel));
        // A second city, so the must-see list's "all" page can be told apart from the first city's
        // places.
        Activity other = type(driver.click(main.findViewById(R.id.rl_search)), "上海", "上海");
        driver.click(other.findViewById(R.id.tv_more));
        HomeKit.until(driver, () -> shows(other, "Shanghai") && shows(other, "外滩"));
        // Request count before the tap, so only requests sent by the new screen are searched
        // below.
        int sent = StubServer.get().requests().size();
        Activity more = driver.tap(((MustSwimListLayout) other.findViewById(R.id.mustswim_list)).getAll());
        assertEquals(MoreMustSwimPoisActivity.class, more.getClass());
        HomeKit.until(driver, () -> shows(more, "TOP 1"));
        assertTrue(driver.describe(), shows(more, "外滩") && !shows(more, "西湖"));
        // Picks the first poi/search request with size 10 after the tap; findFirst().get() fails
        // the test if none was sent.
        assertEquals("上海", StubServer.get().requests().subList(sent, StubServer.get().requests().size()).stream()
                .filter(r -> r.path.equals("poi/search") && "10".equals(r.query.get("size"))).findFirst().get().query.get("city"));
        // its other tabs list the city's places with their own kind first
        driver.tap(row(more, "必吃"));
        // Each tab's TOP 1 row is read through first(), so the check follows the list reorder
        // without a fixed delay.
        HomeKit.until(driver, () -> "南翔馒头店".equals(first(more)));
        driver.tap(row(more, "必玩"));
        HomeKit.until(driver, () -> "上海迪士尼乐园".equals(first(more)));
    }

    /** The city panel's must-see section lists the places the stand-in sends for the city. */
    @Test
    public void theCityPanelListsItsMustSeePlaces() {
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "杭州", "杭州");
        driver.click(search.findViewById(R.id.tv_more));
        MustSwimListLayout must = search.findViewById(R.id.mustswim_list);
        // row() also returns null for a null root, so this waits until the list exists and shows
        // the row.
        HomeKit.until(driver, () -> must.getListView() != null && row(must, "楼外楼") != null);
    }

    /** The city panel's travel notes get their own read counts and their authors' names. */
    @Test
    public void theCityPanelsNotesAskTheirCounts() {
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "杭州", "杭州");
        driver.click(search.findViewById(R.id.tv_more));
        // Matches the stats request whose query parameter names the note id; the author name is
        // awaited separately.
        HomeKit.until(driver, () -> last("footprint/stats", r -> r.query.get("query").contains("footprint.2")) != null);
        HomeKit.until(driver, () -> shows(search, "阿梅"));
    }

    /** The name on the must-see list's TOP 1 row, or null. */
    private static String first(Activity more) {
        View top = row(more, "TOP 1");
        // The TOP 1 text is a label inside the row; the name is read from the row's tv_name child.
        return top == null ? null : ((TextView) top.findViewById(R.id.tv_name)).getText().toString();
    }

    /** A city without travel notes: the empty id list they come from leaves the section out, with no error. */
    @Test
    public void aCityWithoutNotesLeavesTheirSectionOut() {
        // Empties the footprint store so the stats request is sent with an empty id list.
        StubServer.get().store.of("footprint").clear();
        // Cleared so any toast raised during this test is the latest one seen by the final
        // assertion.
        ShadowToast.reset();
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "杭州", "杭州");
        driver.click(search.findViewById(R.id.tv_more));
        HomeKit.until(driver, () -> shows(search, "杭州两日游") && last("footprint/stats", r -> "[]".equals(r.query.get("query"))) != null);
        // An extra second lets late callbacks run, so an error toast or a visibility change would
        // show before the assertions.
        driver.idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, search.findViewById(R.id.chioice_list).getVisibility());
        assertTrue(shows(search, "杭州美食地图"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** A phone's window, which the more list overflows: its end shows once scrolled to. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void seeMoreListsTheRestAndAsksForTheNextPage() {
        Activity search = results("杭");
        HomeKit.until(driver, () -> shows(search, "相关目的地"));
        Activity more = driver.click(row(search, "更多"));
        assertEquals("SearchMoreActivity", more.getClass().getSimpleName());
        HomeKit.until(driver, () -> shows(more, "楼外楼"));
        swipeToTheEnd(more.findViewById(R.id.recycleview));
        // the result tabs behind page their own lists with search requests too: this is the more screen's
        Predicate<Router.Req> nextPois = r -> "poi".equals(r.query.get("object")) && r.query.containsKey("page");
        HomeKit.until(driver, () -> last("search", nextPois) != null);
        // The first page request after scrolling to the end is page "1".
        assertEquals("1", last("search", nextPois).query.get("page"));
        assertEquals(PoiDetailActivity.class, driver.click(row(more, "楼外楼")).getClass());
    }

    @Test
    public void exploreModeFromTheMapPutsThePickedPlaceOnTheMap() {
        System.setProperty("location.city", "北京");
        Activity map = driver.click(main.findViewById(R.id.rl_explorer_map));
        HomeKit.until(driver, () -> driver.describe().contains("故宫博物院"));
        Activity search = type(driver.click(map.findViewById(R.id.tv_search)), "外滩", "外滩");
        assertEquals("外滩", StubServer.get().last("GET", "map/search/poi/by_keyword").query.get("keyword"));
        // Clicked directly, then idled, so the map can handle the pick and the search screen can
        // finish before the checks.
        row(search, "外滩").performClick();
        driver.idle(Duration.ofSeconds(1));
        assertTrue(search.isFinishing());
        RecyclerView cards = map.findViewById(R.id.rv_list);
        // Exactly one card, the picked place, replaces what the map showed.
        assertEquals(1, cards.getAdapter().getItemCount());
        assertTrue(row(cards, "外滩") != null);
        assertTrue(LocalData.getExploreSearchHistoryMessage().contains("外滩"));
    }

    /** The explore history shows the newest place first; tapping an older tag puts that place on the map. */
    @Test
    public void anExploreHistoryTagPutsItsPlaceOnTheMap() {
        System.setProperty("location.city", "北京");
        Activity map = driver.click(main.findViewById(R.id.rl_explorer_map));
        HomeKit.until(driver, () -> driver.describe().contains("故宫博物院"));
        // 外滩 is picked first and 西湖 second, which makes 西湖 the newest history entry.
        for (String place : new String[]{"外滩", "西湖"}) {
            Activity search = type(driver.click(map.findViewById(R.id.tv_search)), place, place);
            row(search, place).performClick();
            driver.idle(Duration.ofSeconds(1));
            assertTrue(search.isFinishing());
        }
        Activity search = driver.click(map.findViewById(R.id.tv_search));
        HomeKit.until(driver, () -> !((TagContainerLayout) search.findViewById(R.id.tag_container)).getTags().isEmpty());
        TagContainerLayout tags = search.findViewById(R.id.tag_container);
        assertEquals(Arrays.asList("西湖", "外滩"), tags.getTags());
        // The child at index 1 is the older tag, which the test expects to be 外滩.
        tags.getChildAt(1).performClick();
        driver.idle(Duration.ofSeconds(1));
        assertTrue(search.isFinishing());
        RecyclerView cards = map.findViewById(R.id.rv_list);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertTrue("the map does not show the tapped place 外滩", row(cards, "外滩") != null && row(cards, "西湖") == null);
    }

    @Test
    public void cityPickModeFromTheChooserSwitchesTheHomeCity() {
        Activity chooser = driver.click(main.findViewById(R.id.iv_choice));
        Touch.tap(chooser.findViewById(R.id.search));
        // The search screen opened by the tap is the activity driver.idle returns, and typing runs
        // there.
        Activity search = type(driver.idle(Duration.ZERO), "上海", "上海");
        assertEquals("areas", StubServer.get().last("GET", "search").query.get("object"));
        // The current home request object is kept; waiting for a different object below detects a
        // new home load.
        Router.Req home = StubServer.get().last("GET", "homepage/data");
        row(search, "上海").performClick();
        driver.idle(Duration.ofSeconds(2));
        assertTrue(search.isFinishing() && chooser.isFinishing());
        // Compares references, so even a second request with equal content counts as new.
        HomeKit.until(driver, () -> StubServer.get().last("GET", "homepage/data") != home);
        assertEquals("上海", StubServer.get().last("GET", "homepage/data").query.get("city"));
    }

    @Test
    public void aKeywordWithoutResultsShowsTheEmptyState() {
        Activity search = driver.click(main.findViewById(R.id.rl_search));
        ((EditText) search.findViewById(R.id.et_search)).setText("zzz");
        HomeKit.until(driver, () -> search.findViewById(R.id.state_empty_layout).isShown());
        assertEquals("zzz", StubServer.get().last("GET", "search").query.get("keyword"));
    }

    @Test
    public void anEmptyKeywordSearchesNothingAndShowsTheHistory() {
        // Seeds the stored history with one entry so the history panel has something to show.
        LocalData.setSearchHistoryMessageDeleteState("外滩&");
        Activity search = driver.click(main.findViewById(R.id.rl_search));
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        driver.idle(Duration.ofSeconds(1));
        assertTrue(search.findViewById(R.id.ll_search_history).isShown());
        assertTrue(shows(search, "外滩"));
        assertEquals(0, HomeKit.gets("search"));
    }

    @Test
    public void aCitySuggestionOnTheHomeSearchSwitchesTheHomeCity() {
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "上海", "上海");
        Router.Req home = StubServer.get().last("GET", "homepage/data");
        row(search, "上海").performClick();
        driver.idle(Duration.ofSeconds(2));
        assertTrue(search.isFinishing());
        HomeKit.until(driver, () -> StubServer.get().last("GET", "homepage/data") != home);
        assertEquals("上海", StubServer.get().last("GET", "homepage/data").query.get("city"));
    }

    /** Of two cities suggested, the tapped one, not the last one listed, becomes the home city. */
    @Test
    public void theTappedOfTwoCitySuggestionsSwitchesTheHomeCity() {
        // A deep copy with a new id, city and names is stored as a second area, so typing "州"
        // lists two city suggestions.
        JsonObject suzhou = StubServer.get().store.item("areas.1021101").deepCopy();
        suzhou.addProperty("id", "areas.1021201");
        suzhou.addProperty("city", "苏州");
        suzhou.addProperty("province", "江苏");
        suzhou.addProperty("cityEn", "Suzhou");
        StubServer.get().store.put("areas", suzhou);
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), "州", "苏州");
        Router.Req home = StubServer.get().last("GET", "homepage/data");
        // Taps 杭州 rather than the newly added 苏州 that the wait looked for, so the home city must
        // follow the tap.
        row(search, "杭州").performClick();
        driver.idle(Duration.ofSeconds(2));
        assertTrue(search.isFinishing());
        HomeKit.until(driver, () -> StubServer.get().last("GET", "homepage/data") != home);
        assertEquals("杭州", StubServer.get().last("GET", "homepage/data").query.get("city"));
    }

    /** The last GET of the path that is the wanted one (several screens send the path), or null. */
    private static Router.Req last(String path, Predicate<Router.Req> wanted) {
        List<Router.Req> all = StubServer.get().requests();
        // Walks backward so the newest matching request wins, since several screens send the same
        // path.
        for (int i = all.size() - 1; i >= 0; i--)
            if (all.get(i).method.equals("GET") && all.get(i).path.equals(path) && wanted.test(all.get(i))) return all.get(i);
        return null;
    }

    /** A finger swiping the list up in its window until the list's end shows. */
    private void swipeToTheEnd(RecyclerView list) {
        int[] at = new int[2];
        // At most ten swipes, stopping as soon as the list cannot scroll further down.
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) {
            list.getLocationInWindow(at);
            // Each swipe goes from 80% to 20% of the list's height. For a list at y=100 with
            // height 1000, it moves from 900 to 300.
            float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.8f, to = at[1] + list.getHeight() * 0.2f;
            View window = list.getRootView();
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 5; step++)
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + 40 * step, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 5, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, to, 0));
            // Idling lets the fling and any page load finish before canScrollVertically is checked
            // again.
            driver.idle(Duration.ofMillis(500));
        }
        assertTrue("the list's end does not show", !list.canScrollVertically(1));
    }

    /** Types the keyword into the search box and waits for the suggestion showing the text. */
    private Activity type(Activity search, String keyword, String shown) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        HomeKit.until(driver, () -> shows(search, shown));
        return search;
    }

    /** The result tabs of the keyword, opened by the suggestions' "all results" row. */
    private Activity results(String keyword) {
        // Any keyword here waits for "杭州" to show, so it only suits keywords whose suggestions
        // include that city.
        Activity search = type(driver.click(main.findViewById(R.id.rl_search)), keyword, "杭州");
        driver.click(search.findViewById(R.id.tv_more));
        return search;
    }

    /** Taps the tab's title, waits for the item in it and opens the item. */
    private Activity fromTab(Activity search, String tab, String item) {
        // The related-destinations section marks the result tabs as loaded, before a tab title is
        // tapped.
        HomeKit.until(driver, () -> shows(search, "相关目的地"));
        find(search.findViewById(R.id.magic_indicator), tab).performClick();
        // Searches only the current page's view, since the other tabs' pages hold the same titles.
        HomeKit.until(driver, () -> row(currentPage(search), item) != null);
        return driver.click(row(currentPage(search), item));
    }

    private static View currentPage(Activity search) {
        androidx.viewpager.widget.ViewPager pager = search.findViewById(R.id.viewpager);
        // Uses the fragment the adapter returns for the current position; a fragment without a
        // view gives null, which row() treats as no match.
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return f.getView();
    }

    private static boolean shows(Activity activity, String text) {
        return row(activity, text) != null;
    }

    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The clickable row (or the view itself) of the first shown text view that is the text, else that contains it. */
    private static View row(View root, String text) {
        // Exact matches come first. For example, "西湖" then finds the 西湖 row, not "西湖灵隐寺/楼外楼",
        // which only contains it.
        View exact = row(root, text, true);
        return exact != null ? exact : row(root, text, false);
    }

    private static View row(View root, String text, boolean exact) {
        // Hidden views and their subtrees are skipped, so inactive tabs and collapsed panels never
        // match.
        if (root == null || !root.isShown()) return null;
        // EditText is excluded so the typed keyword in the search box never counts as a shown
        // result.
        String shown = root instanceof TextView && !(root instanceof EditText) ? ((TextView) root).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        return null;
    }

    private static View find(View root, String title) {
        // Tab titles are ClipPagerTitleViews that draw their own text, so row() cannot find them
        // as TextViews.
        if (root instanceof ClipPagerTitleView && title.equals(((ClipPagerTitleView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), title);
                if (found != null) return found;
            }
        return null;
    }
}
