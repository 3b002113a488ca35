package com.landaria.app.destination;

import android.app.Activity;
import android.view.View;

import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.ugc.view.activity.TravelsDetailsActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StubServer;

import static com.landaria.app.destination.PoiTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PoiDetailTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        server = StubServer.start();
        PoiTestSupport.signIn(server);
        // Every request for the computation scheduler now returns the test clock, so a timer waits
        // until advanceTimeBy reaches it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // The plugins are reset first, so later tests get RxJava's normal schedulers back.
        RxJavaPlugins.reset();
        new AppDriver().waitForRequests();
        server.stop();
    }

    /** The detail shows the poi, its cover's author (user.1), comments and neighbours; collect is stored; a 20 s visit counts as a read. */
    @Test
    public void detailShowsPoiCollectsAndCountsRead() {
        Activity a = driver.start(PoiTestSupport.intent(PoiDetailActivity.class).putExtra("poiId", "poi.101"));
        View root = a.getWindow().getDecorView();
        // Each expected text is also the failure message, naming the piece that is missing.
        for (String shown : new String[]{"故宫博物院", "08:30-17:00", "010-85007421", "东城区景山前街4号", "人很多，珍宝馆值得看。", "天坛公园", "全聚德烤鸭店"}) {
            assertNotNull(shown, findText(root, shown));
        }
        assertNotNull(findText(a.findViewById(R.id.tv_cover_nick_name), "行者小李"));
        // The error toast would mean one of the detail's requests failed.
        assertFalse(ShadowToast.showedToast("网络请求异常"));
        driver.tap(a.findViewById(R.id.im_collect)); // the title bar's collect, where it shows
        driver.waitForNetwork();
        assertNotNull(server.last("PUT", "poi/poi.101/collect"));

        // At 19 seconds the read is not yet sent; one more second reaches 20 and it must be.
        clock.advanceTimeBy(19, TimeUnit.SECONDS);
        driver.waitForNetwork();
        assertNull(server.last("POST", "poi/poi.101/read"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        driver.waitForNetwork();
        assertNotNull(server.last("POST", "poi/poi.101/read"));
    }

    /** A POI's related travel notes (found by its name) are shown under it; a note's row opens that note. */
    @Test
    public void relatedNoteShownAndOpens() {
        PoiTestSupport.routes();
        // The ugc route group is registered with ARouter by hand, before the note's row is
        // clicked.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$ugc());
        Activity a = driver.start(PoiTestSupport.intent(PoiDetailActivity.class).putExtra("poiId", "poi.201"));
        driver.waitForNetwork();
        // The related notes come from a search request of type "rich".
        assertEquals("rich", server.last("GET", "search").query.get("type"));
        View note = findText(a.findViewById(R.id.pfl_layout), "外滩夜色");
        assertNotNull(note);
        // A note that does not belong to this POI must not be listed.
        assertNull(findText(a.findViewById(R.id.pfl_layout), "西湖漫步"));
        PoiTestSupport.row(note).findViewById(R.id.rl).performClick();
        android.content.Intent opened = PoiTestSupport.next(a);
        assertEquals(TravelsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The note's id is passed to the detail screen in the "footPrintDetailsId" extra.
        assertEquals("footprint.3", opened.getStringExtra("footPrintDetailsId"));
    }
}
