package com.landaria.app.ticket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.ticket.event.TouristSelectFinishEvent;
import com.landaria.app.ticket.event.WeChatPaymentResultEvent;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.ticket.repository.TicketRepository;
import com.landaria.app.ticket.view.activity.ApplyRefundActivity;
import com.landaria.app.ticket.view.activity.EditTouristActivity;
import com.landaria.app.ticket.view.activity.MyOrdersActivity;
import com.landaria.app.ticket.view.activity.OrderDetailActivity;
import com.landaria.app.ticket.view.activity.OrderPaymentActivity;
import com.landaria.app.ticket.view.activity.PaymentSuccessActivity;
import com.landaria.app.ticket.view.activity.RefundProgressActivity;
import com.landaria.app.ticket.view.activity.TicketVoucherActivity;
import com.landaria.app.ticket.view.activity.TouristManagementActivity;
import com.landaria.app.ticket.widget.OrderOperationView;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.app.ticket.view.activity.FillInOrderActivity;
import com.landaria.app.ticket.view.activity.TicketDateActivity;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket jobs, each from the screen the app opens it from, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TicketTest {
    static StubServer server;

    @BeforeClass
    public static void up() {
        server = StubServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    @Before
    public void login() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$ticket());
        login("13800000001");
    }

    static void login(String phone) {
        JsonObject u = server.store.userBy("phone", phone);
        LocalData.refreshTokenInfo(new Gson().fromJson(server.store.issue(u), TokenInfo.class), true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId(u.get("id").getAsString());
        CacheDataUtil.setPhone(phone);
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)); // frames (layout) come on the clock
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap a frame). */
    static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> c, Intent extras) {
        return Robolectric.buildActivity(c, extras.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next activity the given one started, or fails. */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    /** Keeps the travellers the management screen hands back. */
    public static class Catcher {
        TouristSelectFinishEvent event;

        @Subscribe
        public void on(TouristSelectFinishEvent e) {
            event = e;
        }
    }

    /** A tourist of the signed-in user, stored on the server. */
    static JsonObject tourist(String name, String tel) {
        JsonObject t = new JsonObject();
        t.addProperty("id", server.store.newId("ticket_tourist"));
        t.addProperty("userId", CacheDataUtil.getUserId());
        t.addProperty("name", name);
        t.addProperty("tel", tel);
        t.addProperty("psptType", 2);
        t.addProperty("psptId", "E1234567");
        return server.store.put("ticket_tourist", t);
    }

    /** An order made through the app's repository, then put in the given state on the server. */
    static OrderInfo order(int status) {
        TicketRepository repo = new TicketRepository();
        TicketDetail t = repo.getTicketDetail("7001").blockingFirst();
        OrderSubmitParam p = new OrderSubmitParam();
        p.ticketId = t.productId;
        p.purchaseAmount = 1;
        p.travelDate = t.priceCalendar.get(0).strDate;
        p.orderPrice = t.priceCalendar.get(0).salePrice;
        p.touristList = new ArrayList<>(Collections.singletonList(new Gson().fromJson(tourist("李雷", "13900000009"), Tourist.class)));
        Purchaser buyer = new Purchaser();
        buyer.name = "李雷";
        buyer.tel = "13900000009";
        OrderInfo o = repo.orderSubmit(buyer, p).blockingFirst();
        server.store.of("ticket_order").get(o.orderId).addProperty("statusValue", status);
        return repo.getOrderDetail(o.orderId).blockingFirst();
    }

    @Test
    public void dateAndAmountGoToTheOrderForm() {
        TicketDateActivity a = open(TicketDateActivity.class, new Intent()
                .putExtra("mTicketID", "7001").putExtra("mPoiID", "poi.101").putExtra("mScenicID", "101"));
        RecyclerView months = a.findViewById(R.id.rv_month);
        await(() -> months.getAdapter().getItemCount() > 0);
        click(a.findViewById(R.id.iv_add));
        click(a.findViewById(R.id.tv_oder_now));
        FillInOrderExtra extra = next(a).getParcelableExtra("mExtra");
        assertEquals(2, extra.purchaseAmount);
        assertEquals(7001, extra.ticket.productId);
        assertEquals(extra.ticket.priceCalendar.get(0).strDate, extra.calendarItem.strDate);
        assertEquals(DisplayHelper.getDoubleStr(extra.getSumPrice()), text(a, R.id.tv_sum_price));
    }

    @Test
    public void orderFormSubmitsThenWaitsUntilTheOrderIsToPay() throws Exception {
        tourist("本人", "13800000001");
        tourist("同行", "13800000002");
        TicketDetail t = new TicketRepository().getTicketDetail("7001").blockingFirst();
        FillInOrderExtra extra = new FillInOrderExtra();
        extra.ticket = t;
        extra.calendarItem = t.priceCalendar.get(0);
        extra.purchaseAmount = 1;
        extra.poiID = "poi.101";
        FillInOrderActivity a = open(FillInOrderActivity.class, new Intent().putExtra("mExtra", extra));
        // the user's own traveller (same phone) is chosen by default
        RecyclerView tourists = a.findViewById(R.id.rv_tourists);
        await(() -> tourists.getAdapter().getItemCount() == 1);
        ((EditText) a.findViewById(R.id.et_purchaser_name)).setText("小李");
        ((EditText) a.findViewById(R.id.et_purchaser_phone_no)).setText("13800000001");
        click(a.findViewById(R.id.tv_oder_now));
        await(() -> server.last("POST", "user/ticket_order/create") != null);
        Thread.sleep(2100); // the supplier issues the order 2 s after it was made
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        OrderInfo o = next(a).getParcelableExtra("mOrderInfo");
        assertEquals(2, o.statusValue);
        assertEquals("本人", o.touristList.get(0).name);
        assertEquals("小李", o.contact.name);
    }

    @Test
    public void orderFormRefusesTooFewTouristsAndABadPhone() {
        login("13800000002");
        TicketDetail t = new TicketRepository().getTicketDetail("7001").blockingFirst();
        FillInOrderExtra extra = new FillInOrderExtra();
        extra.ticket = t;
        extra.calendarItem = t.priceCalendar.get(0);
        extra.purchaseAmount = 2;
        tourist("独行", "13800000002");
        FillInOrderActivity a = open(FillInOrderActivity.class, new Intent().putExtra("mExtra", extra));
        RecyclerView tourists = a.findViewById(R.id.rv_tourists);
        await(() -> tourists.getAdapter().getItemCount() == 1);
        ((EditText) a.findViewById(R.id.et_purchaser_name)).setText("阿梅");
        ((EditText) a.findViewById(R.id.et_purchaser_phone_no)).setText("1380000");
        int sent = server.requests().size();
        click(a.findViewById(R.id.tv_oder_now));
        assertEquals("请填写正确的预定人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_purchaser_phone_no)).setText("13800000002");
        click(a.findViewById(R.id.tv_oder_now));
        assertEquals("请选择2位出行人", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void touristAddedThenChosenForTheOrder() {
        login("13800000002"); // a user of their own: the list holds only this traveller
        EditTouristActivity e = open(EditTouristActivity.class, new Intent().putExtra("type", 1).putExtra("mPurchaseAmount", 1));
        ((EditText) e.findViewById(R.id.et_name)).setText("韩梅梅");
        ((EditText) e.findViewById(R.id.et_phone_no)).setText("13900000001");
        ((EditText) e.findViewById(R.id.et_id_no)).setText("110101199003071234");
        click(e.findViewById(R.id.tv_save));
        await(() -> shadowOf(e).peekNextStartedActivity() != null);
        TouristManagementActivity m = open(TouristManagementActivity.class, next(e));
        RecyclerView rv = m.findViewById(R.id.rv_tourists);
        await(() -> rv.getChildCount() > 0);
        Catcher got = new Catcher();
        EventBus.getDefault().register(got);
        click(rv.getChildAt(0).findViewById(R.id.ll_content));
        click(m.findViewById(R.id.tv_confirm));
        EventBus.getDefault().unregister(got);
        Tourist chosen = got.event.tourists.get(0);
        assertEquals("韩梅梅", chosen.name);
        assertTrue(chosen.selected);
    }

    @Test
    public void payingGoesToTheStandInWhichAnswersUnpaid() {
        OrderInfo o = order(2);
        OrderPaymentActivity a = open(OrderPaymentActivity.class, new Intent().putExtra("mOrderInfo", o));
        click(a.findViewById(R.id.tv_oder_now));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("alipay", server.last("POST", "user/ticket_order/pay").obj().get("payType").getAsString());
        assertNull(shadowOf(a).getNextStartedActivity());
        // only a paid answer (WeChat's result 0, sent here as the test's own) opens the success page
        EventBus.getDefault().post(new WeChatPaymentResultEvent(0));
        PaymentSuccessActivity done = open(PaymentSuccessActivity.class, next(a));
        assertEquals(String.format("%.2f", o.userSumPrice), text(done, R.id.tv_amount));
    }

    @Test
    public void orderDetailShowsTheOrderAndItsPayButton() {
        OrderInfo o = order(2);
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("mOrderID", o.orderId));
        await(() -> text(a, R.id.tv_order_no).contains(o.orderNo));
        OrderOperationView pay = a.findViewById(R.id.oov1);
        assertEquals(View.VISIBLE, pay.getVisibility());
        click(pay.findViewById(R.id.tv_operation));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(OrderPaymentActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void refundRequestThenItsProgress() {
        OrderInfo o = order(4);
        assertTrue(o.canRefund);
        ApplyRefundActivity a = open(ApplyRefundActivity.class, new Intent().putExtra("mOrderInfo", o));
        ((EditText) a.findViewById(R.id.et_comment)).setText("行程有变");
        click(a.findViewById(R.id.tv_commit));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(6, server.store.of("ticket_order").get(o.orderId).get("statusValue").getAsInt());
        RefundProgressActivity p = open(RefundProgressActivity.class, next(a));
        await(() -> !text(p, R.id.tv_purchase_amount).isEmpty());
    }

    @Test
    public void voucherOfAnIssuedOrder() {
        OrderInfo o = order(4);
        TicketVoucherActivity a = open(TicketVoucherActivity.class, new Intent().putExtra("mOrderInfo", o));
        assertEquals("身份证入园", text(a, R.id.tv_voucher_type));
        assertTrue(text(a, R.id.tv_voucher_text).contains(o.orderNo));
    }

    @Test
    public void myOrdersListsItsRows() {
        MyOrdersActivity a = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvs);
        assertEquals(3, rv.getAdapter().getItemCount());
    }
}
