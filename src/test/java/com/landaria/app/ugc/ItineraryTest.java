/*
 * Robolectric tests drive the recommended-itinerary list and the detail of itinerary.2, 杭州两日游,
 * against a local StubServer, with fresh state, a new server and a signed-out user set up for each
 * test. detail() starts the country-wide list and clicks 杭州两日游, giving most tests their detail
 * screen. Popup and dialog content gets measured and laid out by laidOut before any text is looked
 * up or clicked in it. Tests check the catalog, like, collect, comments, share and push actions
 * through the views shown, the activities started, the toasts and dialogs, and the requests the
 * server recorded.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.AllCommentActivity;
import com.landaria.app.destination.ugc.view.activity.RecommedPlayDetailsActivity;
import com.landaria.app.destination.ugc.view.activity.RecommendedPlayActivity;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Recommended itineraries as the home tab's quick menu opens them, and an itinerary's detail. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
        // Every test starts signed out; like and push tests sign in themselves.
        com.landaria.app.base.LocalData.setIsLogin(false);
    }

    @After
    public void tearDown() {
        // Outstanding requests finish before the server stops, so none reaches the next test's
        // server.
        new AppDriver().waitForRequests();
        StubServer.get().stop();
    }

    private static View clickable(View root, String text) {
        // Climbs from the view showing the exact text to the first ancestor with a click listener;
        // null when the text is not shown.
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View find(View root, String text) {
        // The first exact match in depth-first order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Lays out a window's content that the test host has not laid out (popup and dialog lists). */
    private static View laidOut(View root) {
        // Width is exactly 720 px and height at most 1280 px, and layout then uses the measured
        // height, so rows below 1280 px stay out.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        return root;
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView in the activity; an absent id makes this throw
        // NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list of the whole country; 杭州两日游 picked in it. */
    private Activity detail() {
        // Same extras as the list test: empty tag, province and city under country 中国, so every
        // itinerary is listed.
        Activity list = driver.start(new Intent(RuntimeEnvironment.getApplication(), RecommendedPlayActivity.class)
                .putExtra("selectedTag", "").putExtra("country", "中国").putExtra("province", "").putExtra("city", ""));
        // The clicked entry's detail is what driver.click hands back.
        return driver.click(clickable(list.getWindow().getDecorView(), "杭州两日游"));
    }

    /** The list shows each itinerary with its days; picked, its detail shows the days with their spots. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void listedItineraryOpensWithItsDaysAndSpots() {
        Activity list = driver.start(new Intent(RuntimeEnvironment.getApplication(), RecommendedPlayActivity.class)
                .putExtra("selectedTag", "").putExtra("country", "中国").putExtra("province", "").putExtra("city", ""));
        View root = list.getWindow().getDecorView();
        // One row's day titles are joined with " - ", so this text shows the list's per-itinerary
        // days.
        assertNotNull(find(root, "西湖一圈 - 灵隐与杭帮菜"));
        assertNotNull(find(root, "老城与外滩"));

        Activity detail = driver.click(clickable(root, "杭州两日游"));
        assertEquals(RecommedPlayDetailsActivity.class, detail.getClass());
        View page = detail.getWindow().getDecorView();
        // The spots line ends with a space, and find compares whole texts, so that space belongs
        // to the expected value.
        assertNotNull(find(page, "灵隐寺 - 楼外楼 "));
        assertNotNull(find(page, "灵隐与杭帮菜"));
        assertNotNull(find(page, "午饭吃西湖醋鱼。"));
        assertNotNull(find(page, "阿梅"));
    }

    /** The catalog lists the days; the day picked is scrolled to the top of the list and marked in the catalog. */
    @Test
    public void catalogScrollsToThePickedDay() {
        Activity detail = detail();
        RecyclerView list = detail.findViewById(R.id.xr_recyclerview);
        detail.findViewById(R.id.ll_directory).performClick();
        // ll_directory opens the catalog as a PopupWindow, fetched as the application's latest
        // popup.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickable(laidOut(popup.getContentView()), "西湖一圈").performClick();
        // Three seconds of idle time let the list scroll to the picked day and the popup close.
        driver.idle(Duration.ofSeconds(3));
        assertTrue(!popup.isShowing());
        // After the scroll, the list's first child shows 西湖一圈, so the picked day is at the top.
        assertNotNull(find(list.getChildAt(0), "西湖一圈"));

        // Reopening the catalog builds new content, in which the picked day must now be marked.
        detail.findViewById(R.id.ll_directory).performClick();
        View catalog = laidOut(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        View day1 = clickable(catalog, "西湖一圈"), day2 = clickable(catalog, "灵隐与杭帮菜");
        // The mark is VISIBLE on the picked day and INVISIBLE, not GONE, on the other day.
        assertEquals(View.VISIBLE, day1.findViewById(R.id.view_tag).getVisibility());
        assertEquals(View.INVISIBLE, day2.findViewById(R.id.view_tag).getVisibility());
    }

    /** Like and collect: sent for the signed-in user and counted; signed out, like asks for the login. */
    @Test
    public void likeAndCollectAreSentAndCounted() {
        Activity detail = detail();
        detail.findViewById(R.id.ll_like).performClick();
        // Signed out, like starts another activity, the login, and sends no PUT.
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(StubServer.get().last("PUT", "itinerary/itinerary.2/love"));

        HomeKit.signIn(false);
        // Both clicks go out before one wait, so the two requests run together.
        detail.findViewById(R.id.ll_like).performClick();
        detail.findViewById(R.id.ll_collect).performClick();
        driver.waitForNetwork();
        assertNotNull(StubServer.get().last("PUT", "itinerary/itinerary.2/love"));
        assertNotNull(StubServer.get().last("PUT", "itinerary/itinerary.2/collect"));
        // Each count goes from zero to 1 after the single like and collect.
        assertEquals("1", text(detail, R.id.tv_like));
        assertEquals("1", text(detail, R.id.tv_collect));
        // The server's store records user.1 among the itinerary's collect marks.
        assertTrue(StubServer.get().store.marks("collect", "itinerary.2").contains("user.1"));
    }

    /** The comment entry opens the itinerary's comments. */
    @Test
    public void commentEntryOpensTheItinerarysComments() {
        Activity comments = driver.click(detail().findViewById(R.id.ll_comment));
        assertEquals(AllCommentActivity.class, comments.getClass());
        // objectId and typeName together tell the comments screen which itinerary's comments to
        // show.
        assertEquals("itinerary.2", comments.getIntent().getStringExtra("objectId"));
        assertEquals("itinerary", comments.getIntent().getStringExtra("typeName"));
    }

    /** Share offers the channels; WeChat, not installed here, is asked for. */
    @Test
    public void shareOffersTheChannels() {
        Activity detail = detail();
        detail.findViewById(R.id.rl_edit).performClick();
        // Share opens a dialog, fetched as the latest one.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The dialog's decor view is laid out before the 微信 channel is searched and clicked.
        clickable(laidOut(share.getWindow().getDecorView()), "微信").performClick();
        // The toast shows that the 微信 channel asks the user to install that app.
        assertEquals("请安装微信！", ShadowToast.getTextOfLatestToast());
    }

    /** Push to the car: with the car signed in, the itinerary is pushed and the success shown. */
    @Test
    public void pushToCarSendsTheItinerary() {
        // The car sign-in is set before the detail opens.
        HomeKit.signIn(true);
        Activity detail = detail();
        detail.findViewById(R.id.rl_push).performClick();
        driver.waitForNetwork();
        // The push request body carries the itinerary's id.
        assertTrue(StubServer.get().last("POST", "message/push").body().contains("itinerary.2"));
        // Success shows as a dialog with a tv_confirm button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }
}
