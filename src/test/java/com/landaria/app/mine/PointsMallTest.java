/*
 * Walks the points mall screens as user.2 against a StubServer: each test seeds or reads rows in
 * its store, acts on a screen and follows clicks to the next screen with opened(). opened()
 * clicks, waits until the source activity's shadow records a started intent and starts it through
 * AppDriver, so the test holds the new activity itself. up() resets ButterKnife's debounce and
 * signs in; down() waits for network work before stopping the server.
 */
package com.landaria.app.mine;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.view.activity.AboutIntegralMallActivity;
import com.landaria.app.mine.view.activity.EarnPointsActivity;
import com.landaria.app.mine.view.activity.ExchangeRecordActivity;
import com.landaria.app.mine.view.activity.IntegralMallActivity;
import com.landaria.app.mine.view.activity.IntegralProductDetailActivity;
import com.landaria.app.mine.view.activity.IntegralRecordListActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.MineJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * The points mall's own entries, signed in as user.2: a goods item opens its detail, the exchange
 * shows in the exchange record, the rules page shows the server's rules; earn points opens the
 * points record.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    private StubServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void up() throws ReflectiveOperationException {
        MineTabTest.clickable();
        server = StubServer.start();
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.2")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.2");
    }

    @After
    public void down() {
        app.waitForNetwork();
        server.stop();
    }

    /**
     * Reads a TextView's text by id; throws if the id is absent or the view is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen that a click on the view opens. */
    private Activity opened(Activity from, View view) {
        view.performClick();
        await(() -> shadowOf(from).peekNextStartedActivity() != null); // routes start on the main thread later
        return app.start(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void exchangedGoodsShowInTheMallsExchangeRecord() {
        // Gives user.2 30 points from an op 1002 record a minute in the past, more than the 5 the
        // chosen goods cost.
        JsonObject points = new JsonObject();
        points.addProperty("userId", "user.2");
        points.addProperty("op", 1002);
        points.addProperty("score", 30);
        points.addProperty("createTime", System.currentTimeMillis() - 60000);
        server.store.put("score_record", points);

        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        RecyclerView rv = mall.findViewById(R.id.rv_list);
        int i = 1; // row 0 is the header
        while (!"游船折扣券".equals(text(row(mall, rv, i), R.id.tv_product_name))) i++;
        // The loop above scans rows from 1 until the product named 游船折扣券; it has no upper bound,
        // so it relies on that product being listed.
        Activity detail = opened(mall, row(mall, rv, i));
        assertTrue(detail instanceof IntegralProductDetailActivity);
        // The exchange is tapped only after the detail screen shows the price 5.
        await(() -> "5".equals(text(detail.getWindow().getDecorView(), R.id.tv_product_price)));
        detail.findViewById(R.id.tv_exchange).performClick();
        // Exactly one exchange row for goods.2 must reach the store, so a double submit also fails
        // this wait.
        await(() -> server.store.count("exchange", o -> "goods.2".equals(str(o, "goodsId"))) == 1);

        // The title bar's right text leads to the exchange record, whose first row is the new
        // exchange with its price shown as spent points, -5.
        Activity record = opened(mall, mall.findViewById(R.id.tv_right_title_bar));
        assertTrue(record instanceof ExchangeRecordActivity);
        View first = row(record, record.findViewById(R.id.rv_list), 0);
        assertEquals("游船折扣券", text(first, R.id.tv_commodity_name));
        assertEquals("-5", text(first, R.id.tv_spending_points));
    }

    @Test
    public void pointsRulesOpenFromTheMall() {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        Activity rules = opened(mall, mall.findViewById(R.id.tv_about_points));
        assertTrue(rules instanceof AboutIntegralMallActivity);
        WebView page = rules.findViewById(R.id.wb);
        // The rules page is loaded as data with a base URL; the test waits for that call, then
        // checks the HTML holds the server's rule text.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("每日签到得1分"));
    }

    @Test
    public void pointsRecordOpensFromEarnPoints() {
        EarnPointsActivity earn = Robolectric.buildActivity(EarnPointsActivity.class).setup().get();
        // Opening earn points alone is expected to create exactly one record for user.2 whose
        // extendInfo mentions 签到; the record list opens only after it exists.
        await(() -> server.store.count("score_record", o -> "user.2".equals(str(o, "userId")) && str(o, "extendInfo").contains("签到")) == 1);
        Activity record = opened(earn, earn.findViewById(R.id.tv_to_points_record));
        assertTrue(record instanceof IntegralRecordListActivity);
        View newest = row(record, record.findViewById(R.id.rv_list), 0);
        // The first row's method text must start with the label MineUtil.getTextByKey gives op
        // 1002.
        assertTrue(text(newest, R.id.tv_method).startsWith("用户签到"));
    }
}
