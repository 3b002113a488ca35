/*
 * Robolectric tests drive the travel-note list screen, started with an empty tag, country 中国 and
 * an optional city, against a local StubServer whose store supplies the notes. Each test gets
 * fresh app state, a new server and a signed-out user in setUp, and tearDown waits for outstanding
 * requests before stopping the server. Small recursive walkers search the decor view for titles,
 * exact texts, click targets and the XRecyclerView. listed keeps only rows that carry a browse
 * count, which separates note rows from the banner and tag rows in the same list. Tests click,
 * drag or feed back picker results, then assert on the screens started and the requests the server
 * recorded.
 */
package com.landaria.app.ugc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.ClassicEditTravelNoteActivity;
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity;
import com.landaria.app.destination.ugc.view.activity.TravelsDetailsActivity;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.tools.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The travel-note list as the home tab's quick menu opens it, on the stand-in's notes. */
@RunWith(RobolectricTestRunner.class)
public class FootprintListTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
        // Every test starts signed out; tests that need a user call HomeKit.signIn themselves.
        com.landaria.app.base.LocalData.setIsLogin(false);
    }

    @After
    public void tearDown() {
        // Waiting for in-flight requests before stopping the server keeps a late request from this
        // test out of the next test's server.
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    private Activity open(String city) {
        // An empty city, as most tests pass, gives the country-wide list: the first test sees
        // notes from 北京, 西湖 and 外滩 together.
        return driver.start(new Intent(RuntimeEnvironment.getApplication(), FootprintListActivity.class)
                .putExtra("selectedTag", "").putExtra("country", "中国").putExtra("province", "").putExtra("city", city));
    }

    /** The titles shown under the view, in order (without the recommended / quality icons after them). */
    private static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        // The walk is depth-first, so titles come in child order; any view with id tv_title is
        // cast to TextView, and its " img" marker text is stripped.
        if (root.getId() == R.id.tv_title) out.add(((TextView) root).getText().toString().replace(" img", ""));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(titles(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The view showing the text, or its nearest ancestor that takes clicks. */
    private static View clickable(View root, String text) {
        // Climbs from the view showing the text to the first ancestor with a click listener; gives
        // null when no view shows the text.
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View find(View root, String text) {
        // The text must match whole, and the first match in depth-first order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The note list (the load helper wraps it in a layout that takes its id). */
    private static XRecyclerView list(View root) {
        // The note list is found by type, not by id, because the wrapping layout holds the list's
        // id.
        if (root instanceof XRecyclerView) return (XRecyclerView) root;
        // The instanceof check sits in the loop condition, so a leaf that is not a group ends the
        // search at once with null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            XRecyclerView l = list(((ViewGroup) root).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    private static List<String> listed(Activity a) {
        RecyclerView list = list(a.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        // Only rows that currently exist as children are seen, so rows not laid out are missing
        // from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without tv_browse_num, such as the banner and the tag bar, are skipped.
            if (list.getChildAt(i).findViewById(R.id.tv_browse_num) != null) out.addAll(titles(list.getChildAt(i)));
        }
        return out;
    }

    /** Banner of the recommended notes over the list of all notes by weight; a banner page opens its note. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void bannerShowsRecommendedNotesAndOpensOne() {
        // The h2000dp screen is tall enough that every row lays out, so listed sees the whole
        // list.
        Activity a = open("");
        View banner = a.findViewById(R.id.recycler_view);
        assertEquals(List.of("北京三日游", "外滩夜色"), titles(banner));
        // The list holds all three notes in weight order, while the banner above shows only the
        // two recommended ones.
        assertEquals(List.of("北京三日游", "西湖漫步", "外滩夜色"), listed(a));

        Activity detail = driver.click(clickable(banner, "外滩夜色"));
        assertEquals(TravelsDetailsActivity.class, detail.getClass());
        // 外滩夜色 is footprint.3 in the server's store, and the detail receives that id.
        assertEquals("footprint.3", detail.getIntent().getStringExtra("footPrintDetailsId"));
    }

    /** A tag picked above the list lists only the notes with it; 精选 lists the quality notes. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void tagFilterRefillsTheList() {
        Activity a = open("");
        // The tag bar lives inside the note list, so the tag texts are searched there.
        View tags = list(a.getWindow().getDecorView());
        clickable(tags, "美食").performClick();
        driver.waitForNetwork();
        assertEquals(List.of("西湖漫步"), listed(a));
        // 精选 replaces the 美食 filter rather than adding to it, which is why 北京三日游 comes back.
        clickable(tags, "精选").performClick();
        driver.waitForNetwork();
        assertEquals(List.of("北京三日游", "西湖漫步"), listed(a));
    }

    /** Twelve notes of a city: ten on the first page, the rest when the list is dragged to its end. */
    @Test
    public void draggedToTheEndTheNextPageIsAdded() {
        // Twelve copies of footprint.2 go to city 乌镇 with weight 100 - i, from 99 for 古镇1 down to
        // 88 for 古镇12, so 古镇11 and 古镇12 fall on the second page of ten.
        JsonObject note = StubServer.get().store.need("footprint.2");
        for (int i = 1; i <= 12; i++) {
            JsonObject copy = note.deepCopy();
            copy.addProperty("id", "footprint.town" + i);
            copy.addProperty("title", "古镇" + i);
            copy.addProperty("city", "乌镇");
            copy.addProperty("weight", 100 - i);
            StubServer.get().store.put("footprint", copy);
        }
        Activity a = open("乌镇");
        RecyclerView list = list(a.getWindow().getDecorView());
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling near the end before the drag puts the list at its end, where the drag asks for
        // the next page.
        list.scrollToPosition(11);
        drag(list);
        driver.waitForNetwork();
        assertEquals(12, list.getAdapter().getItemCount());
        // Scrolling past the twelfth item brings the newly added rows on screen before listed
        // reads them.
        list.scrollToPosition(14);
        driver.idle(java.time.Duration.ofMillis(100));
        assertTrue(listed(a).toString(), listed(a).contains("古镇12"));
        // The second page asks for page 1, so pages count from zero.
        assertEquals("1", StubServer.get().last("GET", "footprint/search").query.get("page"));
    }

    private static void drag(View v) {
        // Down at y 400, moves to 300 and then 200 over 150 ms, up at 200: an upward drag of 200
        // pixels, with times taken from uptime as MotionEvent expects.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    @Test
    public void searchOpensTheSearchScreen() {
        Activity a = open("");
        // The search bar opens SearchActivity.
        assertEquals(SearchActivity.class, driver.click(a.findViewById(R.id.tv_search)).getClass());
    }

    /** Write: signed out it asks for the login; signed in, the pictures picked go to the editor. */
    @Test
    public void writeAsksForLoginThenPicksPicturesForTheEditor() {
        Activity a = open("");
        // Signed out, the write button starts LoginActivity instead of the picture picker.
        assertEquals(LoginActivity.class, driver.click(a.findViewById(R.id.iv_write)).getClass());

        // signIn(false) signs in without the car sign-in that signIn(true) sets in the itinerary
        // tests.
        HomeKit.signIn(false);
        // Granting camera and storage up front lets the click go straight to the picker with no
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.iv_write).performClick();
        // The picker is started for a result; receiving RESULT_OK with a file Uri hands control
        // back to the list screen, which then starts the editor.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Shadows.shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/lake.jpg")));
        Activity editor = driver.start(Shadows.shadowOf(a).getNextStartedActivity());
        assertEquals(ClassicEditTravelNoteActivity.class, editor.getClass());
        assertEquals(List.of("/sdcard/DCIM/lake.jpg"), editor.getIntent().getStringArrayListExtra("urlPath"));
    }
}
