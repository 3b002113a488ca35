/*
 * Opens several screens of the ugc section as the home page would, on the StubServer's data. It
 * covers the route guide opened with country, province and city extras, a draft picked in the
 * draft box and saved through the editor's "ybb" bridge, and the publish-success screen completed
 * with trip details missing. setUp resets two static click guards; signIn is called only by the
 * tests that need an account. The helpers find a view by its text, climb to its list row, or lay
 * out a list to reach a row by position.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean;
import com.landaria.app.destination.ugc.view.activity.ModifyDraftActivity;
import com.landaria.app.destination.ugc.view.activity.RouteGuideActivity;
import com.landaria.app.destination.ugc.view.activity.TravelsReleaseSuccessActivity;
import com.landaria.app.mine.view.activity.MineDraftBoxActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The part's screens opened as the home page opens them, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class UgcJobsTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // ButtonUtils' double-click guard is static: an earlier test's click must not swallow ours.
        java.lang.reflect.Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // So is ButterKnife's click debounce, re-enabled only by a post to the main looper.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Puts an issued user.1 token into the static Content.token and marks the app logged in with
     * that user id.
     */
    private void signIn() {
        Content.token = "Bearer " + server.store.issue(server.store.need("user.1")).get("access_token").getAsString();
        LocalData.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
    }

    /** The view showing the text, or null. */
    private static View find(View root, String text) {
        // A depth-first search in child order, so the first matching TextView is returned even if
        // the same text appears again later.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Climbs parents until the next parent is a RecyclerView, returning that list's item view; a
     * view outside any RecyclerView walks off the view tree and fails.
     */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @After
    public void tearDown() {
        // Waits for outstanding requests before the server stops, so none are cut off.
        new AppDriver().waitForRequests();
        server.stop();
    }

    /**
     * Every screen opened here gets the same location, 中国, 浙江 and 杭州, and the first requests are
     * answered before it is returned.
     */
    private Activity open(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("country", "中国").putExtra("province", "浙江").putExtra("city", "杭州");
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        driver.waitForNetwork();
        return a;
    }

    /**
     * Measures at 720 px wide and up to 4000 px high, then lays out so holders exist; rows past
     * that height give null and throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Route guide: the city's first guide is shown; a guide picked in the catalog replaces it. */
    @Test
    public void routeGuideShowsThePickedGuide() {
        Activity a = open(RouteGuideActivity.class);
        TextView subtitle = a.findViewById(R.id.tv_subtitle);
        // Before any pick, the subtitle shows the first guide for 杭州.
        assertEquals("杭州交通指南", subtitle.getText().toString());

        a.findViewById(R.id.rl_catalogue).performClick();
        // The catalogue is shown as a PopupWindow, found through the application shadow's latest
        // popup.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // Row 1 of the catalogue's outer list is the 天气 category, and its nested rv_child list
        // holds that category's guides.
        View weather = row(popup.getContentView().findViewById(R.id.rv_list), 1);
        assertEquals("天气", ((TextView) weather.findViewById(R.id.item_tv_name)).getText().toString());
        row(weather.findViewById(R.id.rv_child), 0).performClick();
        driver.waitForNetwork();
        // The guide picked from the child list replaces the subtitle after its request, and the
        // title becomes the category's name.
        assertEquals("杭州四季穿衣", subtitle.getText().toString());
        assertEquals("天气", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Edit a draft: picked in the draft box, it opens in the editor; the page's save sends it back. */
    @Test
    public void draftFromTheDraftBoxIsSaved() throws Exception {
        // The draft box lists the signed-in user's drafts, so signIn must come first.
        signIn();
        driver.launch(MineDraftBoxActivity.class);
        View draft = find(driver.top().getWindow().getDecorView(), "苏州园林草稿");
        assertNotNull(draft);
        // driver.click clicks the draft's row and returns the activity it opens.
        Activity editor = driver.click(row(draft));
        assertTrue(editor instanceof ModifyDraftActivity);

        com.tencent.smtt.sdk.WebView x5 = editor.findViewById(R.id.x5_webview);
        // The bridge is registered on the platform WebView inside the X5 view, whose shadow holds
        // it under "ybb".
        Object ybb = Shadows.shadowOf((android.webkit.WebView) x5.getView()).getJavascriptInterface("ybb");
        JsonObject page = new JsonObject();
        page.addProperty("title", "苏州园林两日");
        page.addProperty("content", "<p>拙政园和留园。</p>");
        page.addProperty("cover", "/footprint/4.jpg");
        java.lang.reflect.Method save = ybb.getClass().getMethod("saveFoot", String.class);
        save.setAccessible(true);
        // Calls saveFoot with the page's JSON as the page script would, then waits for the save
        // request.
        save.invoke(ybb, page.toString());
        driver.waitForNetwork();

        // The save is expected as a PUT to the draft's own path; last gives null when no such
        // request was recorded.
        Router.Req put = server.last("PUT", "footprint/footprint.4");
        assertNotNull(put);
        assertEquals("苏州园林两日", put.obj().get("title").getAsString());
        // The draft stays a draft: isDraft is sent as true along with the new title.
        assertTrue(put.obj().get("isDraft").getAsBoolean());
    }

    /** Publish success: finishing with the trip details unfilled asks for them instead of saving. */
    @Test
    public void releaseSuccessAsksForMissingTripDetails() {
        signIn();
        FromH5FootPrintBean note = new FromH5FootPrintBean();
        note.setTitle("周末西湖");
        note.setCover("/footprint/2.jpg");
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add("/footprint/2.jpg");
        // The intent matches the one the success screen gets after publishing, with no
        // footPrintDetailBean, so the trip details start unfilled.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsReleaseSuccessActivity.class)
                .putExtra("jsonData", note).putStringArrayListExtra("pictures", pictures).putExtra("footprintId", "footprint.2");
        Activity a = Robolectric.buildActivity(TravelsReleaseSuccessActivity.class, intent).setup().get();
        driver.waitForNetwork();
        // Completing with the details missing should show a prompt dialog instead of saving.
        a.findViewById(R.id.rl_complete).performClick();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertNotNull(find(prompt.getWindow().getDecorView(), "请完善出行资料"));
        // A null here means no PUT for footprint.2 reached the server.
        assertEquals(null, server.last("PUT", "footprint/footprint.2"));
    }
}
