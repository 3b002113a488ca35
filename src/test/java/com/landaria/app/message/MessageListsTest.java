package com.landaria.app.message;

import android.app.Activity;
import android.view.View;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.message.view.ActivityMessageActivity;
import com.landaria.app.message.view.CarPushMessageActivity;
import com.landaria.app.message.view.MessageCenterActivity;
import com.landaria.app.message.view.NotificationMessageActivity;
import com.landaria.app.message.view.OrderMessageActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.ticket.view.activity.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message lists, each opened from its row in the message centre of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageListsTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void signedInOnTheHomeTab() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
        HomeKit.signIn(true);
    }

    @After
    public void stopServer() {
        StubServer.get().stop();
    }

    /** Opens the message centre from the home tab's entry, then the row of the given category. */
    private Activity openList(String row) {
        Activity main = driver.launch(MainActivity.class);
        driver.idle(Duration.ofSeconds(1));
        Activity centre = driver.click(main.findViewById(R.id.iv_message_entrance));
        assertEquals(MessageCenterActivity.class, centre.getClass());
        HomeKit.until(driver, () -> HomeKit.text(centre.findViewById(R.id.rv), row) != null);
        HomeKit.clickUp(HomeKit.text(centre.findViewById(R.id.rv), row));
        return driver.idle(Duration.ZERO);
    }

    @Test
    public void theHomeMessageEntryShowsUnreadMessages() {
        Activity main = driver.launch(MainActivity.class);
        android.widget.ImageView entry = main.findViewById(R.id.iv_message_entrance);
        HomeKit.until(driver, () -> entry.getDrawable() != null
                && org.robolectric.Shadows.shadowOf(entry.getDrawable()).getCreatedFromResId() == R.mipmap.ic_home_message_unread);
        assertTrue(StubServer.get().last("GET", "message/unread/count") != null);
    }

    @Test
    public void notificationsAreListedAndReadOnOpening() {
        Activity list = openList("通知消息");
        assertEquals(NotificationMessageActivity.class, list.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("你的足迹被推荐到首页"));
        HomeKit.until(driver, () -> StubServer.get().last("PUT", "message/read") != null
                && StubServer.get().last("PUT", "message/read").body().contains("message.3"));
        Activity footprint = driver.click(list.findViewById(R.id.ll_show_detail));
        assertEquals(com.landaria.app.destination.ugc.view.activity.TravelsDetailsActivity.class, footprint.getClass());
        assertEquals("footprint.201", footprint.getIntent().getStringExtra("footPrintDetailsId"));
        driver.click(footprint.findViewById(R.id.iv_top_bar_middle));
        HomeKit.until(driver, () -> StubServer.get().last("POST", "message/push") != null);
        assertTrue(StubServer.get().last("POST", "message/push").body().contains("footprint.201"));
    }

    @Test
    public void anOrderMessageOpensItsOrder() {
        Activity list = openList("订单消息");
        assertEquals(OrderMessageActivity.class, list.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("订单已出票"));
        View detail = list.findViewById(R.id.ll_show_detail);
        Activity order = driver.click(detail);
        assertEquals(OrderDetailActivity.class, order.getClass());
    }

    @Test
    public void aCarPushMessageOpensThePoiItNames() {
        Activity list = openList("推送助手");
        assertEquals(CarPushMessageActivity.class, list.getClass());
        HomeKit.until(driver, () -> list.findViewById(R.id.ll_item_content) != null);
        driver.click(list.findViewById(R.id.tv_push_to_car));
        HomeKit.until(driver, () -> StubServer.get().last("POST", "message/push") != null);
        assertTrue(StubServer.get().last("POST", "message/push").body().contains("poi.101"));
        Activity poi = driver.click(list.findViewById(R.id.ll_item_content));
        assertEquals(PoiDetailActivity.class, poi.getClass());
        assertEquals("poi.101", poi.getIntent().getStringExtra("poiId"));
    }

    @Test
    public void anActivityOpensItsPage() {
        Activity list = openList("精选活动");
        assertEquals(ActivityMessageActivity.class, list.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("冬季温泉节"));
        assertTrue(StubServer.get().last("GET", "message/history").query.get("category").contains("activity"));
        Activity page = driver.click(list.findViewById(R.id.ll_item_content));
        assertEquals(com.landaria.core.mvp.view.CommonWebActivity.class, page.getClass());
        assertEquals("https://web.example/activity/2", page.getIntent().getStringExtra("url"));
    }
}
