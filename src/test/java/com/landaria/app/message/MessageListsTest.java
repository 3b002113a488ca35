/*
 * Opens each message list from its row in the message centre of a launched MainActivity. Each test
 * checks what the list shows, the requests StubServer records, and which activity and extras a tap
 * starts. Before each test, signedInOnTheHomeTab resets the process, starts StubServer, installs
 * the HomeKit routes and signs in. After each test, stopServer waits for the network before
 * stopping the server. Some tests first create server-side data, such as a ticket order placed
 * through TicketRepository or a car push added by HomeKit.carPushes, so that the list has that
 * entry to show.
 */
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
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.ticket.repository.TicketRepository;
import com.landaria.app.ticket.view.activity.OrderDetailActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message lists, each opened from its row in the message centre of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageListsTest {
    /**
     * JUnit creates a new test object for each test method, so every test gets its own driver.
     */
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
        driver.waitForNetwork();
        StubServer.get().stop();
    }

    /** Opens the message centre from the home tab's entry, then the row of the given category. */
    private Activity openList(String row) {
        Activity main = driver.launch(MainActivity.class);
        // One second of idling lets the home tab load before its message entry is clicked.
        driver.idle(Duration.ofSeconds(1));
        Activity centre = driver.click(main.findViewById(R.id.iv_message_entrance));
        // Fails at this point if the message entry opened anything other than the centre.
        assertEquals(MessageCenterActivity.class, centre.getClass());
        // Category rows arrive asynchronously, so the test waits until a view with the given text
        // exists in rv before tapping it.
        HomeKit.until(driver, () -> HomeKit.text(centre.findViewById(R.id.rv), row) != null);
        HomeKit.clickUp(HomeKit.text(centre.findViewById(R.id.rv), row));
        // Idling for zero time returns the activity the row tap put on top.
        return driver.idle(Duration.ZERO);
    }

    @Test
    public void theHomeMessageEntryShowsUnreadMessages() {
        Activity main = driver.launch(MainActivity.class);
        android.widget.ImageView entry = main.findViewById(R.id.iv_message_entrance);
        // The drawable can still be null before the image is set, so that is checked before it is
        // shadowed.
        HomeKit.until(driver, () -> entry.getDrawable() != null
                && org.robolectric.Shadows.shadowOf(entry.getDrawable()).getCreatedFromResId() == R.mipmap.ic_home_message_unread);
        // The unread icon has to follow a GET to message/unread/count.
        assertTrue(StubServer.get().last("GET", "message/unread/count") != null);
    }

    @Test
    public void notificationsAreListedAndReadOnOpening() {
        Activity list = openList("通知消息");
        assertEquals(NotificationMessageActivity.class, list.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("你的足迹被推荐到首页"));
        // Merely opening the notifications list marks message.3 read with a PUT; no tap is needed.
        HomeKit.until(driver, () -> StubServer.get().last("PUT", "message/read") != null
                && StubServer.get().last("PUT", "message/read").body().contains("message.3"));
        // ll_show_detail opens the recommended footprint in TravelsDetailsActivity, passing
        // footprint.1 as footPrintDetailsId.
        HomeKit.tap(list.findViewById(R.id.ll_show_detail));
        Activity footprint = driver.idle(Duration.ZERO);
        assertEquals(com.landaria.app.destination.ugc.view.activity.TravelsDetailsActivity.class, footprint.getClass());
        assertEquals("footprint.1", footprint.getIntent().getStringExtra("footPrintDetailsId"));
        HomeKit.until(driver, () -> driver.describe().contains("北京三日游"));
        // iv_top_bar_middle on the footprint page sends a POST to message/push that names
        // footprint.1.
        driver.click(footprint.findViewById(R.id.iv_top_bar_middle));
        HomeKit.until(driver, () -> StubServer.get().last("POST", "message/push") != null);
        assertTrue(StubServer.get().last("POST", "message/push").body().contains("footprint.1"));
    }

    @Test
    public void aTicketOrdersMessageOpensThatOrdersDetail() {
        // A ticket order placed as the order form places it: the stand-in tells the user of it.
        TicketRepository tickets = new TicketRepository();
        // blockingFirst waits for the repository's first answer, so the order is placed before any
        // screen opens.
        TicketDetail ticket = tickets.getTicketDetail("7001").blockingFirst();
        OrderSubmitParam param = new OrderSubmitParam();
        param.ticketId = ticket.productId;
        param.purchaseAmount = 1;
        // The first day of the ticket's price calendar supplies both the travel date and the order
        // price.
        param.travelDate = ticket.priceCalendar.get(0).strDate;
        param.orderPrice = ticket.priceCalendar.get(0).salePrice;
        // One tourist is parsed from JSON into a mutable list; the buyer below reuses the same
        // name and phone.
        param.touristList = new ArrayList<>(Collections.singletonList(new Gson().fromJson(
                "{\"name\":\"李雷\",\"tel\":\"13900000009\",\"psptType\":2,\"psptId\":\"E1234567\"}", Tourist.class)));
        Purchaser buyer = new Purchaser();
        buyer.name = "李雷";
        buyer.tel = "13900000009";
        // The returned OrderInfo supplies the orderId and orderNo that the message must lead back
        // to.
        OrderInfo placed = tickets.orderSubmit(buyer, param).blockingFirst();

        Activity list = openList("订单消息");
        assertEquals(OrderMessageActivity.class, list.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("门票订单已提交"));
        HomeKit.tap(list.findViewById(R.id.ll_show_detail)); // the newest message comes first
        Activity order = driver.idle(Duration.ZERO);
        assertEquals(OrderDetailActivity.class, order.getClass());
        // The detail screen receives the placed order's id in the mOrderID extra and then shows
        // its orderNo.
        assertEquals(placed.orderId, order.getIntent().getStringExtra("mOrderID"));
        HomeKit.until(driver, () -> driver.describe().contains(placed.orderNo));
    }

    @Test
    public void aCouponBenefitMessageOpensMyCoupons() {
        // Location permissions are granted up front, so the launch can read the current location.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.landaria.app.util.CacheDataUtil.saveLocationLastCityId("areas.1019801"); // last located in Shanghai, now in Beijing
        Activity main = driver.launch(MainActivity.class);
        driver.idle(Duration.ofSeconds(1));
        // HomeKit.inWindows finds the agree button among the open windows, which here is the
        // privacy dialog, and clicks it.
        HomeKit.inWindows(R.id.rl_privacy_agree).performClick();
        // The coupon-benefit push has to be posted before the centre is opened, so the 优惠券 row has
        // something to show.
        HomeKit.until(driver, () -> StubServer.get().last("POST", "message/push/coupon/benefit") != null);
        Activity centre = driver.click(main.findViewById(R.id.iv_message_entrance));
        HomeKit.until(driver, () -> HomeKit.text(centre.findViewById(R.id.rv), "优惠券") != null);
        HomeKit.tap(HomeKit.text(centre.findViewById(R.id.rv), "优惠券"));
        // Tapping the 优惠券 row opens MineCouponListActivity directly rather than a message list.
        assertEquals(com.landaria.app.mine.view.activity.MineCouponListActivity.class, driver.idle(Duration.ZERO).getClass());
    }

    @Test
    public void aCarPushMessageOpensThePoiItNames() {
        Activity list = openList("推送助手");
        assertEquals(CarPushMessageActivity.class, list.getClass());
        // Waits until the first item's content view exists, since the list loads asynchronously.
        HomeKit.until(driver, () -> list.findViewById(R.id.ll_item_content) != null);
        // tv_push_to_car on that item sends poi.101 back to the car in a POST to message/push.
        driver.click(list.findViewById(R.id.tv_push_to_car));
        HomeKit.until(driver, () -> StubServer.get().last("POST", "message/push") != null);
        assertTrue(StubServer.get().last("POST", "message/push").body().contains("poi.101"));
        // Tapping the item's content opens PoiDetailActivity, with poi.101 as the poiId extra.
        Activity poi = driver.click(list.findViewById(R.id.ll_item_content));
        assertEquals(PoiDetailActivity.class, poi.getClass());
        assertEquals("poi.101", poi.getIntent().getStringExtra("poiId"));
    }

    @Test
    public void aHotelPushedFromTheCarShowsWithItsPictureAndOpensItsDetail() {
        // The hotel push for hotel.5001 is added before the list opens, so it appears on first
        // load.
        HomeKit.carPushes("hotel", "hotel.5001");
        Activity list = openList("推送助手");
        HomeKit.until(driver, () -> HomeKit.text(list.findViewById(R.id.rv), "北京故宫文华酒店") != null);
        // The hotel's picture is confirmed by a GET for image/hotel/5001.jpg reaching the server.
        HomeKit.until(driver, () -> StubServer.get().last("GET", "image/hotel/5001.jpg") != null);
        HomeKit.tap(list.findViewById(R.id.tv_push_to_car)); // back to the car, by the hotel's number
        // Instead of reading a request body, this checks the server store for a message with
        // category to_vehicles and keyId hotel.5001.
        HomeKit.until(driver, () -> StubServer.get().store.list("message").stream()
                .anyMatch(m -> "to_vehicles".equals(server.Store.str(m, "category")) && "hotel.5001".equals(server.Store.str(m, "keyId"))));
        HomeKit.tap(HomeKit.text(list.findViewById(R.id.rv), "北京故宫文华酒店"));
        Activity hotel = driver.idle(Duration.ZERO);
        assertEquals(com.landaria.app.hotel.view.activity.HotelDetailActivity.class, hotel.getClass());
        // The default of 0 makes a missing mHotelID extra fail against 5001.
        assertEquals(5001L, hotel.getIntent().getLongExtra("mHotelID", 0));
    }

    @Test
    public void anActivityOpensItsPage() {
        Activity list = openList("精选活动");
        assertEquals(ActivityMessageActivity.class, list.getClass());
        HomeKit.until(driver, () -> driver.describe().contains("冬季温泉节"));
        // The history request for this list carries activity in its category query parameter.
        assertTrue(StubServer.get().last("GET", "message/history").query.get("category").contains("activity"));
        // Tapping ll_item_content opens the activity's page in CommonWebActivity, with its address
        // passed in the url extra.
        Activity page = driver.click(list.findViewById(R.id.ll_item_content));
        assertEquals(com.landaria.core.mvp.view.CommonWebActivity.class, page.getClass());
        assertEquals("https://web.example/activity/2", page.getIntent().getStringExtra("url"));
    }
}
