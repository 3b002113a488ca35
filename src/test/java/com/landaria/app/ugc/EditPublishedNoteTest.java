/*
 * Robolectric tests, on a screen 2000dp tall, of editing an already published note. Setup resets
 * the process state, starts the stub server, registers the routes and signs in. publishEdited
 * opens "my notes", finds the row by its title text, taps its edit button, calls the editor page's
 * "ybb" interface method releaseFoot with a JSON page, and returns the success screen. One test
 * saves from there and checks the PUT body and the detail screen. The other first picks a
 * destination through search, then checks the saved latitude, the detail's city line and the
 * city's note list.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity;
import com.landaria.app.destination.ugc.view.activity.ModifyDraftActivity;
import com.landaria.app.destination.ugc.view.activity.SearchDestinationActivity;
import com.landaria.app.destination.ugc.view.activity.TravelsDetailsActivity;
import com.landaria.app.destination.ugc.view.activity.TravelsReleaseSuccessActivity;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.mine.view.activity.MineFootPrintActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A published note edited from "my notes": the editor's publish goes to the trip details, whose save updates the note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EditPublishedNoteTest {
    /**
     * One driver is used for every launch, click and idle in a test.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
        HomeKit.signIn(false);
    }

    @After
    public void tearDown() {
        // Requests still running are waited for before the server stops.
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    /**
     * A pre-order search returns the first TextView whose text starts with the given prefix, or
     * null when none does.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** From "my notes", a published note's edit is published from the editor: the trip-details screen opens. */
    private Activity publishEdited(String title) throws Exception {
        Activity mine = driver.launch(MineFootPrintActivity.class);
        // The search finds the title's text view; the loop then climbs its parents until one holds
        // an edit button, which is that note's row.
        View row = find(mine.getWindow().getDecorView(), "北京三日游");
        while (row.findViewById(R.id.btn_edit) == null) row = (View) row.getParent();
        Activity editor = driver.click(row.findViewById(R.id.btn_edit));
        assertEquals(ModifyDraftActivity.class, editor.getClass());

        // The editor's web view exposes a platform WebView through getView(). Its Robolectric
        // shadow keeps the JavaScript interfaces added to it, including "ybb".
        com.tencent.smtt.sdk.WebView x5 = editor.findViewById(R.id.x5_webview);
        Object ybb = Shadows.shadowOf((android.webkit.WebView) x5.getView()).getJavascriptInterface("ybb");
        JsonObject page = new JsonObject();
        page.addProperty("title", title);
        page.addProperty("content", "<p>第一天故宫，第二天天坛。</p>");
        page.addProperty("cover", "/footprint/1.jpg");
        // releaseFoot is called by reflection with the page JSON as its one string argument, the
        // way the page's script would call it.
        java.lang.reflect.Method publish = ybb.getClass().getMethod("releaseFoot", String.class);
        publish.setAccessible(true);
        publish.invoke(ybb, page.toString());
        // Pending work runs with no extra time; the activity returned must already be the success
        // screen.
        Activity success = driver.idle(java.time.Duration.ZERO);
        assertEquals(TravelsReleaseSuccessActivity.class, success.getClass());
        return success;
    }

    @Test
    public void editedNoteIsPublishedWithItsTripDetails() throws Exception {
        Activity success = publishEdited("北京三日游（修订）");
        assertNotNull(find(success.getWindow().getDecorView(), "2023-11-20"));
        assertNotNull(find(success.getWindow().getDecorView(), "朋友"));

        driver.click(success.findViewById(R.id.rl_complete));
        // Saving from the success screen must send a PUT for footprint.1, the edited note, not a
        // new POST.
        Router.Req put = StubServer.get().last("PUT", "footprint/footprint.1");
        assertEquals("北京三日游（修订）", put.obj().get("title").getAsString());
        assertEquals("false", put.obj().get("isDraft").getAsString());
        // The detail screen is started from the intent recorded after the save.
        Activity detail = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(TravelsDetailsActivity.class, detail.getClass());
        assertNotNull(find(detail.getWindow().getDecorView(), "北京三日游（修订）"));
        assertNotNull(find(detail.getWindow().getDecorView(), "出发日期：2023-11-20"));
    }

    /** A destination picked for the note places it in that place's city: its detail says so, and the city's note list has it. */
    @Test
    public void pickedDestinationGivesTheNoteItsCity() throws Exception {
        Activity success = publishEdited("外滩一夜");
        RecyclerView rows = success.findViewById(R.id.rv_list);
        // Tapping the first row of the success screen's list opens destination search.
        Activity search = driver.click(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(SearchDestinationActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_search)).setText("外滩");
        driver.waitForNetwork();
        RecyclerView places = search.findViewById(R.id.rv_list);
        // The search list is measured and laid out at 720 pixels wide by hand, so that view
        // holders exist; without a layout, findViewHolderForAdapterPosition would find none for
        // position 0.
        places.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        places.layout(0, 0, 720, places.getMeasuredHeight());
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.waitForNetwork();
        // The search screen's result code and intent are handed to the success screen by hand, as
        // a finished activity's result would be delivered.
        Shadows.shadowOf(success).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());

        driver.click(success.findViewById(R.id.rl_complete));
        JsonObject location = StubServer.get().last("PUT", "footprint/footprint.1").obj().getAsJsonObject("location");
        // The saved location has to carry the picked place's latitude, to within 1e-6.
        assertEquals(31.24, location.get("lat").getAsDouble(), 1e-6);
        Activity detail = driver.idle(java.time.Duration.ZERO); // the saved note's detail
        assertEquals(TravelsDetailsActivity.class, detail.getClass());
        assertEquals("来自\t上海", ((TextView) detail.findViewById(R.id.tv_from)).getText().toString());

        // The note list is filtered by country and city, with an empty tag and an empty province.
        Activity shanghai = driver.start(new Intent(RuntimeEnvironment.getApplication(), FootprintListActivity.class)
                .putExtra("selectedTag", "").putExtra("country", "中国").putExtra("province", "").putExtra("city", "上海"));
        assertNotNull(find(shanghai.getWindow().getDecorView(), "外滩一夜"));
    }
}
