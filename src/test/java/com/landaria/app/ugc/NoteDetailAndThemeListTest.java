/*
 * Robolectric tests open note detail screens and the theme-strategy list and detail, mostly
 * through Router paths, and check what they show and the requests they send to a local StubServer.
 * setUp starts the server, signs out, registers the ugc route group and, by reflection, resets
 * three static fields that outlive a single test: ARouter's application context, ButtonUtils'
 * lastClickTime and ButterKnife's debounce flag. signIn stores a token the server's store issues
 * for user.1, so later clicks count as signed in and the server records marks for that user. row
 * lays a list out before picking a row, since a list that has not been laid out has no bound rows.
 * The read-count test swaps RxJava's computation scheduler for a TestScheduler so time moves only
 * when the test advances it.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.ugc.view.activity.FootPrintDetailActivity;
import com.landaria.app.destination.ugc.view.activity.SearchFootPrintListActivity;
import com.landaria.app.destination.ugc.view.activity.ThemeStrategyActivity;
import com.landaria.app.destination.ugc.view.activity.TravelsDetailsActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The note detail and the theme list, opened through their routes as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NoteDetailAndThemeListTest {
    /**
     * Each test keeps the server StubServer.start returns, so tearDown stops that same instance.
     */
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        LocalData.setIsLogin(false);
        // Registering the ugc route group directly lets Router paths such as
        // /ugc/foot_print_details resolve in this test.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$ugc());
        // ARouter keeps the application of the test that first set it up; routes opened without a
        // context start their screen from it, so it is this test's application here.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // mContext is static, so set is called with a null receiver.
        context.set(null, RuntimeEnvironment.getApplication());
        java.lang.reflect.Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is a static field, read and written with a null receiver, that carries
        // over between tests; zero puts the last click far in the past.
        last.setLong(null, 0L);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // ButterKnife's debouncer turns this static flag off during a click and back on from a
        // posted task; forcing it on keeps a flag left off by an earlier test from dropping the
        // clicks here.
        enabled.set(null, true);
    }

    @After
    public void tearDown() {
        new AppDriver().waitForRequests();
        // Stopping only after outstanding requests finish keeps late requests out of the next
        // test's server.
        server.stop();
    }

    private void signIn() {
        // as the login screen keeps it: LocalData holds the token (and sets Content.token)
        LocalData.refreshTokenInfo(new com.google.gson.Gson().fromJson(server.store.issue(server.store.need("user.1")), com.landaria.core.net.token.TokenInfo.class), true);
        // The cached user id is what the server's marks are checked against later, as user.1.
        CacheDataUtil.setUserId("user.1");
        CacheDataUtil.setLoginAtCar(null); // user.1 has not signed in on a car (the store outlives a test)
    }

    private static View row(RecyclerView list, int position) {
        // Measuring to 720 px wide and up to 4000 px tall binds enough rows;
        // findViewHolderForAdapterPosition gives null for a row that is not bound, and .itemView
        // would then throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView; an absent id throws NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A note picked in the note search opens its detail: title, place, tags and counts from the stand-in. */
    @Test
    public void noteFromTheSearchOpensItsDetail() {
        // The list passed in is empty, so the rows come from the search request that is awaited
        // below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFootPrintListActivity.class)
                .putExtra("mTitle", "西湖").putParcelableArrayListExtra("footPrintList", new ArrayList<>());
        Activity search = Robolectric.buildActivity(SearchFootPrintListActivity.class, intent).setup().get();
        driver.waitForNetwork();
        // Clicking the first row starts the detail from the application context, so the intent is
        // taken from the application's shadow.
        row(search.findViewById(R.id.rv_list), 0).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = driver.start(next);

        assertTrue(detail instanceof TravelsDetailsActivity);
        assertEquals("西湖漫步", text(detail, R.id.tv_travel_details_title));
        // The place reads 来自, then a tab, then the city.
        assertEquals("来自\t杭州", text(detail, R.id.tv_from));
        assertEquals(2, ((com.zhy.view.flowlayout.TagFlowLayout) detail.findViewById(R.id.tf_flowlayout)).getChildCount());
        // Opening the detail also fetches the note's stats.
        assertNotNull(server.last("GET", "footprint/footprint.2/stats"));
    }

    /** Like on a note: signed in, the like is sent and the count shown again; signed out, nothing is sent. */
    @Test
    public void likeIsSentOnlyWhenSignedIn() {
        // Navigation with the application context records the start on the application's shadow,
        // and driver.start then creates the screen from that intent.
        Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", "footprint.2").navigation(RuntimeEnvironment.getApplication());
        Activity detail = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        detail.findViewById(R.id.ll_like).performClick();
        driver.waitForNetwork();
        // Signed out, the like click sends no PUT.
        assertNull(server.last("PUT", "footprint/footprint.2/love"));

        signIn();
        // The count is read before the click, so the check is relative to whatever the store
        // starts with: 5 before means 6 after.
        String before = text(detail, R.id.tv_like_num);
        detail.findViewById(R.id.ll_like).performClick();
        driver.waitForNetwork();
        assertNotNull(server.last("PUT", "footprint/footprint.2/love"));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(text(detail, R.id.tv_like_num)));
    }

    /** Theme strategies of the home page's city ("全部" tag, as its "all" opens them): listed; a picked one opens its detail. */
    @Test
    public void themeListOfTheCityOpensTheDetail() {
        // Content.city is set to 杭州 because this route passes only the 全部 tag and no place.
        Content.city = new com.google.gson.Gson().fromJson("{\"country\":\"中国\",\"province\":\"浙江\",\"city\":\"杭州\"}", com.landaria.app.homepage.model.CityInfo.class);
        Router.build("/ugc/theme_strategy_list").withString("mTag", "全部").navigation(RuntimeEnvironment.getApplication());
        Activity list = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(list instanceof ThemeStrategyActivity);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        View first = row(rv, 0);
        // The first row is 杭州美食地图, the city's first theme.
        assertEquals("杭州美食地图", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());

        first.performClick();
        // The list starts the detail from itself, so the intent is taken from the list activity's
        // shadow rather than the application's.
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("theme.2", detail.getStringExtra("strategyId"));
    }

    private static View find(View root, String text) {
        // The first exact match in depth-first order wins; null when no TextView shows the text.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A theme picked in the list: its detail shows the theme and its spots; catalog, like, collect and comments do their work. */
    @Test
    public void themePickedInTheListShowsItsDetailAndActions() {
        Content.city = new com.google.gson.Gson().fromJson("{\"country\":\"中国\",\"province\":\"浙江\",\"city\":\"杭州\"}", com.landaria.app.homepage.model.CityInfo.class);
        Router.build("/ugc/theme_strategy_list").withString("mTag", "全部").navigation(RuntimeEnvironment.getApplication());
        Activity list = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity detail = driver.click(row(list.findViewById(R.id.rv_list), 0));
        // The row click opens the theme detail screen, which driver.click hands back.
        assertTrue(detail instanceof com.landaria.app.destination.ugc.view.activity.ThemeStrategyDetailsActivity);
        RecyclerView spots = detail.findViewById(R.id.xr_recyclerview);
        // The spots list is laid out by hand so its rows are bound before their texts are
        // searched.
        spots.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        spots.layout(0, 0, 720, spots.getMeasuredHeight());
        assertNotNull(find(spots, "杭州美食地图"));
        assertNotNull(find(spots, "阿梅"));
        assertNotNull(find(spots, "楼外楼"));
        assertNotNull(find(spots, "西湖醋鱼、东坡肉。"));

        detail.findViewById(R.id.ll_directory).performClick();
        // The catalog opens as a PopupWindow, fetched as the application's latest popup.
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        RecyclerView catalog = content.findViewById(R.id.rv_directory);
        View first = row(catalog, 0);
        // The catalog's first entry is the first spot, 楼外楼.
        assertEquals("楼外楼", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        first.performClick();
        // Picking an entry closes the popup.
        assertTrue(!popup.isShowing());

        detail.findViewById(R.id.ll_like).performClick();
        // Signed out, like starts another activity, the login, and sends no PUT.
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        driver.waitForNetwork();
        assertNull(server.last("PUT", "theme/theme.2/love"));
        signIn();
        detail.findViewById(R.id.ll_like).performClick();
        // Both clicks go out before one wait, so the two requests run together.
        detail.findViewById(R.id.ll_collect).performClick();
        driver.waitForNetwork();
        // Both counts go from zero to 1.
        assertEquals("1", text(detail, R.id.tv_like_num));
        assertEquals("1", text(detail, R.id.tv_collect_num));
        // The server's store records user.1 under the theme's love and collect marks.
        assertTrue(server.store.marks("love", "theme.2").contains("user.1"));
        assertTrue(server.store.marks("collect", "theme.2").contains("user.1"));

        Activity comments = driver.click(detail.findViewById(R.id.ll_comment));
        assertEquals("theme.2", comments.getIntent().getStringExtra("objectId"));
        // typeName theme, with the theme's id, points the comments screen at this theme.
        assertEquals("theme", comments.getIntent().getStringExtra("typeName"));
    }

    /** A city with no theme strategies shows the empty view. */
    @Test
    public void cityWithoutThemesShowsTheEmptyView() {
        // The store has no themes for 上海, so the list stays empty.
        Router.build("/ugc/theme_strategy_list").withString("country", "中国").withString("province", "上海")
                .withString("city", "上海").navigation(RuntimeEnvironment.getApplication());
        Activity list = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The adapter is cast to BaseQuickAdapter to read its data and empty view.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertNotNull(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getEmptyView());
    }

    /** The Java detail screen, as the home notes and "my notes" open it: the note and its counts; like needs sign-in. */
    @Test
    public void javaDetailShowsTheNoteAndSendsALike() {
        // This screen is started by class, not by a Router path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootPrintDetailActivity.class).putExtra("footPrintDetailsId", "footprint.2");
        Activity detail = driver.start(intent);
        assertEquals("西湖漫步", text(detail, R.id.tv_title));
        // The note's two tags show in fl_flowlayout.
        assertEquals(2, ((com.zhy.view.flowlayout.TagFlowLayout) detail.findViewById(R.id.fl_flowlayout)).getChildCount());

        signIn();
        // The count is read before the click so the check holds for any starting count.
        String before = text(detail, R.id.tv_like_num);
        detail.findViewById(R.id.ll_like).performClick();
        driver.waitForNetwork();
        assertNotNull(server.last("PUT", "footprint/footprint.2/love"));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(text(detail, R.id.tv_like_num)));
        assertTrue(server.store.marks("love", "footprint.2").contains("user.1")); // stored, not refused
    }

    /** The page's catalog: the headings it sends show in the catalog, and a picked one is jumped to in the page; the comments entry opens the note's comments. */
    @Test
    public void catalogJumpsInThePageAndCommentsOpen() throws Exception {
        Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", "footprint.2").navigation(RuntimeEnvironment.getApplication());
        Activity detail = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        android.webkit.WebView page = detail.findViewById(R.id.web_view);
        // The page's JavaScript bridge, registered on the WebView under the name "ybb", is taken
        // from the WebView's shadow.
        Object ybb = Shadows.shadowOf(page).getJavascriptInterface("ybb");
        java.lang.reflect.Method receive = ybb.getClass().getMethod("receiveCatalog", String.class);
        // setAccessible lets the method be called through reflection even if the bridge class is
        // not public.
        receive.setAccessible(true);
        // Two headings, index 0 and 1, are passed in as JSON, as the page's script would send
        // them.
        receive.invoke(ybb, "[{\"index\":0,\"content\":\"断桥\"},{\"index\":1,\"content\":\"苏堤\"}]");
        driver.waitForNetwork();

        // The received headings show in a dialog, fetched as the latest one.
        android.app.Dialog catalog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView list = catalog.findViewById(R.id.rv_list);
        View second = row(list, 1);
        assertEquals("苏堤", ((TextView) second.findViewById(R.id.tv_content)).getText().toString());
        second.performClick();
        // Picking the heading at index 1 loads javascript:jumpToHref(1), passing that index to the
        // page.
        assertEquals("javascript:jumpToHref(1)", Shadows.shadowOf(page).getLastLoadedUrl());

        detail.findViewById(R.id.ll_comment).performClick();
        // The comments screen is started from the detail, so the intent is taken from the detail's
        // shadow.
        Intent comments = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals("footprint.2", comments.getStringExtra("objectId"));
        assertEquals("footprint", comments.getStringExtra("typeName"));
    }

    /** More notes under the detail (of the list's chosen tag): one picked there replaces the shown note. */
    @Test
    public void moreNotePickedReplacesTheNote() {
        // The 历史 tag picks which notes the more-notes list under the detail shows.
        Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", "footprint.2").withString("footPrintTag", "历史")
                .navigation(RuntimeEnvironment.getApplication());
        Activity detail = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView more = detail.findViewById(R.id.rv_more);
        View first = row(more, 0);
        String picked = ((TextView) first.findViewById(R.id.tv_title)).getText().toString();
        // Only the title's start is compared, since the row may show more text after it.
        assertTrue(picked, picked.startsWith("北京三日游"));

        first.performClick();
        driver.waitForNetwork();
        // The same activity now shows the picked note; no new screen is started.
        assertEquals("北京三日游", text(detail, R.id.tv_travel_details_title));
        // The random more-notes request now excludes footprint.1, the note being shown.
        assertEquals("footprint.1", server.last("GET", "footprint/search/random").query.get("notInclude"));
    }

    /** Push to the car: signed in but not signed in on the car, nothing is pushed and the user is told. */
    @Test
    public void pushToCarNeedsTheCarSignIn() {
        // signIn clears the car sign-in, so this user is signed in to the app only.
        signIn();
        Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", "footprint.2").navigation(RuntimeEnvironment.getApplication());
        Activity detail = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // iv_top_bar_middle is the push-to-car button on this screen.
        detail.findViewById(R.id.iv_top_bar_middle).performClick();
        assertEquals("请先在车载端登录后方可推送消息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Read count: a note read for 20 s is counted; one left before that is not (notes no other test opens: their screens' timers run on). */
    @Test
    public void readIsCountedAfterTwentySeconds() {
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        // All RxJava computation work now runs on the TestScheduler, which moves only when
        // advanced, so the 20-second read timer is driven by hand.
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", "footprint.3").navigation(RuntimeEnvironment.getApplication());
            Activity detail = driver.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // At 19 s no read has been posted yet.
            clock.advanceTimeBy(19, java.util.concurrent.TimeUnit.SECONDS);
            driver.waitForNetwork();
            assertNull(server.last("POST", "footprint/footprint.3/read"));
            // One more second reaches 20 s and the read is posted.
            clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS);
            driver.waitForNetwork();
            assertNotNull(server.last("POST", "footprint/footprint.3/read"));

            Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", "footprint.4").navigation(RuntimeEnvironment.getApplication());
            // footprint.4 is built with an ActivityController so the test can pause it.
            org.robolectric.android.controller.ActivityController<TravelsDetailsActivity> other = Robolectric.buildActivity(
                    TravelsDetailsActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            driver.waitForNetwork();
            // The note is left after 10 s; the next 20 s pass with the screen paused, and no read
            // is posted.
            clock.advanceTimeBy(10, java.util.concurrent.TimeUnit.SECONDS);
            other.pause();
            clock.advanceTimeBy(20, java.util.concurrent.TimeUnit.SECONDS);
            driver.waitForNetwork();
            assertNull(server.last("POST", "footprint/footprint.4/read"));
        } finally {
            // The reset is in finally, so other tests get the default schedulers even when an
            // assertion here fails.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }
}
