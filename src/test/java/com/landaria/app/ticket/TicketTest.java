package com.landaria.app.ticket;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.hotel.view.fragment.HotelOrderManagementFragment;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.ticket.adapter.OrderManagementAdapter;
import com.landaria.app.ticket.event.WeChatPaymentResultEvent;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.ticket.repository.TicketRepository;
import com.landaria.app.ticket.view.activity.ApplyRefundActivity;
import com.landaria.app.ticket.view.activity.EditTouristActivity;
import com.landaria.app.ticket.view.activity.FillInOrderActivity;
import com.landaria.app.ticket.view.activity.MyOrdersActivity;
import com.landaria.app.ticket.view.activity.OrderDetailActivity;
import com.landaria.app.ticket.view.activity.OrderManagementActivity;
import com.landaria.app.ticket.view.activity.OrderPaymentActivity;
import com.landaria.app.ticket.view.activity.PaymentSuccessActivity;
import com.landaria.app.ticket.view.activity.RefundProgressActivity;
import com.landaria.app.ticket.view.activity.TicketDateActivity;
import com.landaria.app.ticket.view.activity.TicketVoucherActivity;
import com.landaria.app.util.CacheDataUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Router;

import static com.landaria.app.hotel.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ticket jobs, each from the screen the app opens it from, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    @After
    public void close() {
        down();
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

    /** The date screen as a POI page's ticket row opens it ("/ticket/date"). */
    static TicketDateActivity date() {
        TicketDateActivity a = open(TicketDateActivity.class, new Intent()
                .putExtra("mTicketID", "7001").putExtra("mPoiID", "poi.101").putExtra("mScenicID", "101"));
        await(() -> ((RecyclerView) a.findViewById(R.id.rv_month)).getAdapter().getItemCount() > 0);
        return a;
    }

    /** The order form, reached from the date screen with this many tickets. */
    static FillInOrderActivity form(int amount) throws Exception {
        TicketDateActivity d = date();
        for (int i = 1; i < amount; i++) click(d.findViewById(R.id.iv_add));
        click(d.findViewById(R.id.tv_oder_now));
        return follow(d);
    }

    /** The order list screen with its first row opened: the order's detail. */
    static OrderDetailActivity detailFromList() throws Exception {
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.root));
        return follow(a);
    }

    /** The order numbers the list holds (shown as the user scrolls it). */
    static String rows(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        for (OrderInfo o : ((OrderManagementAdapter) rv.getAdapter()).getData()) out.append(o.orderNo).append('|');
        return out.toString();
    }

    /** Whether the last POST to this path was about this order. */
    static boolean sentFor(String path, OrderInfo o) {
        Router.Req r = server.last("POST", path);
        return r != null && o.orderNo.equals(r.obj().get("orderNo").getAsString());
    }

    static void confirmDialog(String button) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** Signs this user in with no travellers stored yet. */
    static void upWithoutTourists(String phone) {
        up(phone);
        server.store.of("ticket_tourist").values().removeIf(t -> t.get("userId").getAsString().equals(CacheDataUtil.getUserId()));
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
    public void poiPageShowsItsTicketsAndTheirNotice() throws Exception {
        up("13800000001");
        PoiDetailActivity p = open(PoiDetailActivity.class, new Intent().putExtra("poiId", "poi.101"));
        RecyclerView rv = p.findViewById(R.id.rv_poi_ticket_ticket);
        await(() -> rv.getChildCount() > 0);
        assertTrue(texts(rv).contains("故宫博物院成人票|已优惠20元|60|提前1天可预定门票"));
        // special tickets start folded, with their lowest price
        assertEquals("20|", text(p, R.id.ll_special_ticket_start_price));
        click(p.findViewById(R.id.rl_poi_ticket_special_ticket_title));
        assertTrue(texts(p.findViewById(R.id.rv_poi_ticket_special_ticket)).contains("故宫博物院学生票"));
        click(rv.getChildAt(0).findViewById(R.id.rl_content));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需提前1天预订，凭身份证入园。"));
        click(rv.getChildAt(0).findViewById(R.id.tv_book_now));
        TicketDateActivity d = follow(p);
        assertEquals("7001", d.mTicketID);
    }

    @Test
    public void bookingATicketAsksAGuestToLogIn() {
        guest();
        PoiDetailActivity p = open(PoiDetailActivity.class, new Intent().putExtra("poiId", "poi.101"));
        RecyclerView rv = p.findViewById(R.id.rv_poi_ticket_ticket);
        await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.tv_book_now));
        assertEquals(LoginActivity.class.getName(), next(p).getComponent().getClassName());
    }

    @Test
    public void dateAndAmountGoToTheOrderForm() throws Exception {
        up("13800000001");
        TicketDateActivity a = date();
        click(a.findViewById(R.id.iv_add));
        assertEquals("2", ((EditText) a.findViewById(R.id.et_amount)).getText().toString());
        click(a.findViewById(R.id.tv_oder_now));
        FillInOrderActivity f = follow(a);
        assertEquals("购买数量：2|", text(f, R.id.tv_purchase_amount));
        assertEquals("故宫博物院成人票|", text(f, R.id.tv_prd_title));
        assertEquals(text(a, R.id.tv_sum_price), text(f, R.id.tv_sum_price));
        click(f.findViewById(R.id.tv_price_detail)); // the price detail: day price times the amount
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(" x 2|"));
    }

    @Test
    public void orderFormSubmitsThenWaitsUntilTheOrderIsToPay() throws Exception {
        up("13800000001");
        tourist("本人", "13800000001");
        FillInOrderActivity a = form(1);
        RecyclerView tourists = a.findViewById(R.id.rv_tourists);
        await(() -> tourists.getAdapter().getItemCount() == 1); // the user's own traveller is chosen
        ((EditText) a.findViewById(R.id.et_purchaser_name)).setText("小李");
        ((EditText) a.findViewById(R.id.et_purchaser_phone_no)).setText("13800000001");
        click(a.findViewById(R.id.tv_oder_now));
        long end = System.currentTimeMillis() + 2100; // the supplier issues the order 2 s after it was made
        await(() -> System.currentTimeMillis() > end && shadowOf(a).peekNextStartedActivity() != null);
        OrderPaymentActivity pay = follow(a);
        OrderInfo o = pay.mOrderInfo;
        assertEquals(2, o.statusValue);
        assertEquals("本人", o.touristList.get(0).name);
        assertEquals("小李", o.contact.name);
        assertEquals("订单编号：" + o.orderNo + "|", text(pay, R.id.tv_order_no));
    }

    @Test
    public void orderFormRefusesTooFewTouristsAndABadPhone() throws Exception {
        up("13800000002");
        tourist("独行", "13800000002");
        FillInOrderActivity a = form(2);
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
    public void touristAddedFromTheOrderFormThenChosen() throws Exception {
        upWithoutTourists("13800000002"); // no travellers yet: the form goes to adding one
        FillInOrderActivity f = form(1);
        click(f.findViewById(R.id.tv_edit_tourist));
        EditTouristActivity e = follow(f);
        ((EditText) e.findViewById(R.id.et_name)).setText("韩梅梅");
        ((EditText) e.findViewById(R.id.et_phone_no)).setText("13900000001");
        ((EditText) e.findViewById(R.id.et_id_no)).setText("110101199003071234");
        click(e.findViewById(R.id.tv_save));
        await(() -> shadowOf(e).peekNextStartedActivity() != null);
        assertTrue(server.store.list("ticket_tourist").toString().contains("韩梅梅"));
        android.app.Activity m = follow(e);
        RecyclerView rv = m.findViewById(R.id.rv_tourists);
        await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.ll_content));
        click(m.findViewById(R.id.tv_confirm));
        assertTrue(texts(f.findViewById(R.id.rv_tourists)).contains("韩梅梅"));
    }

    @Test
    public void touristWithABadIdCardIsNotSaved() throws Exception {
        upWithoutTourists("13800000002");
        FillInOrderActivity f = form(1);
        click(f.findViewById(R.id.tv_edit_tourist));
        EditTouristActivity e = follow(f);
        ((EditText) e.findViewById(R.id.et_name)).setText("韩梅梅");
        ((EditText) e.findViewById(R.id.et_phone_no)).setText("13900000001");
        ((EditText) e.findViewById(R.id.et_id_no)).setText("11010119900307");
        click(e.findViewById(R.id.tv_save));
        assertEquals("请填写正确的身份证", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.list("ticket_tourist").stream().noneMatch(t -> t.get("userId").getAsString().equals(CacheDataUtil.getUserId())));
    }

    @Test
    public void payingFromTheOrderDetailGoesToTheStandInWhichAnswersUnpaid() throws Exception {
        up("13800000001");
        OrderInfo o = order(2);
        OrderDetailActivity d = detailFromList();
        clickText(d.findViewById(R.id.oov1), "去付款");
        OrderPaymentActivity a = follow(d);
        click(a.findViewById(R.id.tv_oder_now));
        assertEquals("alipay", server.last("POST", "user/ticket_order/pay").obj().get("payType").getAsString());
        assertEquals(o.orderNo, server.last("POST", "user/ticket_order/pay").obj().get("orderNo").getAsString());
        assertEquals(2, server.store.of("ticket_order").get(o.orderId).get("statusValue").getAsInt());
        assertNull(shadowOf(a).getNextStartedActivity());
        // giving up goes back to the order's detail
        a.onBackPressed();
        confirmDialog("确认取消");
        assertEquals(OrderDetailActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatPaymentNeedsWeChatAndOnlyAPaidAnswerShowsSuccess() throws Exception {
        up("13800000001");
        OrderInfo o = order(2);
        OrderDetailActivity d = detailFromList();
        clickText(d.findViewById(R.id.oov1), "去付款");
        OrderPaymentActivity a = follow(d);
        click(a.findViewById(R.id.ll_wechat_selected));
        click(a.findViewById(R.id.tv_oder_now));
        assertEquals("很抱歉，请安装微信后继续支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!sentFor("user/ticket_order/pay", o));
        // WeChat's paid answer (result 0, which the stand-in never gives) opens the success page
        EventBus.getDefault().post(new WeChatPaymentResultEvent(0));
        PaymentSuccessActivity done = follow(a);
        assertEquals(String.format("%.2f", o.userSumPrice), text(done, R.id.tv_amount).replace("|", ""));
        click(done.findViewById(R.id.tv_jump_to_order));
        assertEquals(OrderDetailActivity.class.getName(), next(done).getComponent().getClassName());
    }

    @Test
    public void orderDetailCancelsAnUnpaidOrder() throws Exception {
        up("13800000001");
        OrderInfo o = order(2);
        OrderDetailActivity d = detailFromList();
        assertTrue(text(d, R.id.tv_order_no).contains(o.orderNo));
        clickText(d.findViewById(R.id.oov2), "取消订单");
        confirmDialog("确定");
        await(() -> server.store.of("ticket_order").get(o.orderId).get("statusValue").getAsInt() == 5);
        settle();
        assertEquals(View.GONE, d.findViewById(R.id.oov2).getVisibility());
        assertTrue(texts(d.findViewById(R.id.oov1)).contains("再次预订"));
    }

    @Test
    public void refundRequestedFromTheDetailThenItsProgress() throws Exception {
        up("13800000001");
        OrderInfo o = order(4);
        OrderDetailActivity d = detailFromList();
        clickText(d.findViewById(R.id.oov2), "申请退款");
        ApplyRefundActivity a = follow(d);
        ((EditText) a.findViewById(R.id.et_comment)).setText("行程有变");
        click(a.findViewById(R.id.tv_commit));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(6, server.store.of("ticket_order").get(o.orderId).get("statusValue").getAsInt());
        android.app.Activity p = follow(a);
        await(() -> text(p, R.id.tv_purchase_amount).length() > 1);
    }

    @Test
    public void voucherOfAnIssuedOrder() {
        // nothing in the app shows the voucher row yet (the detail hides it): opened by its route's extra
        up("13800000001");
        OrderInfo o = order(4);
        TicketVoucherActivity a = open(TicketVoucherActivity.class, new Intent().putExtra("mOrderInfo", o));
        assertEquals("身份证入园|", text(a, R.id.tv_voucher_type));
        assertTrue(text(a, R.id.tv_voucher_text).contains(o.orderNo));
    }

    @Test
    public void myOrdersFromTheMineTab() throws Exception {
        up("13800000001");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_user));
        click(main.findViewById(R.id.ll_order));
        MyOrdersActivity a = follow(main);
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rvs)).getAdapter().getItemCount());
    }

    @Test
    public void orderManagementListsTheOrdersByState() throws Exception {
        up("13800000001");
        OrderInfo toPay = order(2);
        OrderInfo issued = order(4);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rows(rv).contains(toPay.orderNo) && rows(rv).contains(issued.orderNo));
        click(a.findViewById(R.id.ll_type2)); // 待付款
        await(() -> !rows(rv).contains(issued.orderNo));
        assertTrue(rows(rv).contains(toPay.orderNo));
        click(a.findViewById(R.id.ll_type3)); // 待出行
        await(() -> rows(rv).contains(issued.orderNo));
        assertTrue(!rows(rv).contains(toPay.orderNo));
    }

    @Test
    public void cancelledOrderDeletedFromTheList() throws Exception {
        up("13800000001");
        OrderInfo o = order(5);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rows(rv).contains(o.orderNo));
        clickText(rv.getChildAt(0), "删除"); // the newest order comes first
        confirmDialog("确定");
        await(() -> !rows(rv).contains(o.orderNo));
        assertNull(server.store.of("ticket_order").get(o.orderId));
    }

    @Test
    public void amountStaysWithinTheTicketsLimit() {
        up("13800000001");
        TicketDateActivity a = date();
        for (int i = 0; i < 6; i++) click(a.findViewById(R.id.iv_add));
        assertEquals("5", ((EditText) a.findViewById(R.id.et_amount)).getText().toString()); // the ticket's limitNumHigh
    }

    @Test
    public void refundNeedsAnExplanationOnlyForOtherReasons() throws Exception {
        up("13800000001");
        OrderInfo o = order(4);
        OrderDetailActivity d = detailFromList();
        clickText(d.findViewById(R.id.oov2), "申请退款");
        ApplyRefundActivity a = follow(d);
        click(a.findViewById(R.id.tv_commit)); // "其他原因" is chosen at first, with no text
        assertEquals("请填写退款说明", ShadowToast.getTextOfLatestToast());
        assertTrue(!sentFor("user/ticket_order/refund", o));
        clickText(a.findViewById(R.id.fl), "行程变更");
        click(a.findViewById(R.id.tv_commit));
        await(() -> sentFor("user/ticket_order/refund", o));
        assertEquals("0", server.last("POST", "user/ticket_order/refund").obj().get("causeType").getAsString());
    }

    @Test
    public void refundProgressFromTheOrderList() throws Exception {
        up("13800000001");
        OrderInfo o = order(6);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rows(rv).contains(o.orderNo));
        clickText(rv.getChildAt(0), "退款进度");
        RefundProgressActivity p = follow(a);
        assertEquals(o.orderId, p.mOrderID);
    }

    @Test
    public void orderManagementSwitchesToTheHotelOrders() {
        up("13800000001");
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        click((View) ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        click(a.findViewById(R.id.ll_hotel_order));
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(1) instanceof HotelOrderManagementFragment && tabs.get(1).isVisible());
        assertTrue(tabs.get(0).isHidden());
    }
}
