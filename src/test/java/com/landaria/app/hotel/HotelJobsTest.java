package com.landaria.app.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.hotel.model.pojo.DfCity;
import com.landaria.app.hotel.model.pojo.OrderHotelParams;
import com.landaria.app.hotel.repository.HotelRepository;
import com.landaria.app.hotel.view.activity.HotelDetailActivity;
import com.landaria.app.hotel.view.activity.HotelListActivity;
import com.landaria.app.hotel.view.activity.HotelOrderDetailActivity;
import com.landaria.app.hotel.view.activity.HotelOrderPaymentActivity;
import com.landaria.app.ticket.view.activity.OrderManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Date;

import static com.landaria.app.hotel.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hotel jobs, each from the screen the app opens it from, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HotelJobsTest {
    private static final long DAY = 24 * 3600 * 1000L;
    private static int nights = 1;

    @Before
    public void setUp() {
        up("13800000001");
        ConfigKt.setHotelCity(HotelCity.defaultCity());
    }

    static CheckinCheckoutDate stay(int night) {
        long today = System.currentTimeMillis() / DAY * DAY;
        return new CheckinCheckoutDate(new Date(today + night * DAY), new Date(today + (night + 1) * DAY));
    }

    static String sent(String path, String field) {
        return server.last("POST", path).obj().get(field).getAsString();
    }

    static HotelListActivity list() {
        return open(HotelListActivity.class, new Intent());
    }

    static HotelDetailActivity detail() {
        return open(HotelDetailActivity.class, new Intent().putExtra("mHotelID", 5002L)
                .putExtra("mInOutDate", stay(nights++)).putExtra("mHotelName", "上海外滩江景酒店"));
    }

    /** An unpaid order, booked through the app's own data source, put in the given state. */
    static String order(int status) {
        OrderHotelParams p = new OrderHotelParams(1, stay(nights++));
        p.hotelId = 5002L;
        p.ratePlanId = "rp.500211";
        p.contactName = "张三";
        p.contactPhone = "13800000001";
        p.customerInfo = Collections.singletonList("张三");
        HotelRepository ds = new HotelRepository();
        p.orderPrice = ds.roomPriceRealTimeQuery(5002L, p.ratePlanId, stay(nights - 1)).blockingFirst().totalPrice;
        String id = ds.orderHotel(p).blockingFirst().getOrderId();
        server.store.of("hotel_order").get(id).addProperty("statusValue", status);
        return id;
    }

    static int status(String id) {
        return server.store.of("hotel_order").get(id).get("statusValue").getAsInt();
    }

    static HotelOrderDetailActivity orderDetail(String id) {
        return open(HotelOrderDetailActivity.class, new Intent().putExtra("mOrderID", id));
    }

    @Test
    public void listShowsTheCityAndSortsOnRequest() {
        HotelListActivity a = list();
        assertTrue(text(a, R.id.rv_list).contains("上海外滩江景酒店"));
        assertEquals("上海", sent("hotel/hotel_list", "cityName"));
        clickText(a.findViewById(R.id.easyTabLayout), "推荐排序");
        clickText(a.findViewById(R.id.fl_container), "低价排序");
        for (server.Router.Req r : server.requests()) if (r.path.equals("hotel/hotel_list")) System.out.println("DBG " + r.obj());
        assertEquals("price-asc", sent("hotel/hotel_list", "sortKey"));
    }

    @Test
    public void pickedCityReloadsTheList() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.tv_city));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity cities = open((Class<Activity>) Class.forName(pick.getComponent().getClassName()), pick);
        RecyclerView rv = cities.findViewById(R.id.rvList);
        ((ViewGroup) rv.getChildAt(0).findViewById(R.id.tfl_coupon)).getChildAt(0).performClick();
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals("北京", ((DfCity) result.getParcelableExtra("dfCity")).city);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        settle();
        assertTrue(text(a, R.id.rv_list).contains("北京故宫文华酒店"));
    }

    @Test
    public void searchedCityReloadsTheList() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.tv_city));
        Activity cities = open((Class<Activity>) Class.forName(shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName()), new Intent());
        click(cities.findViewById(R.id.rl_search));
        Activity search = follow(cities);
        ((EditText) search.findViewById(R.id.et_search)).setText("杭");
        RecyclerView rv = search.findViewById(R.id.rvList);
        await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0));
        assertEquals("杭州", sent("hotel/hotel_list", "cityName"));
        assertTrue(text(a, R.id.rv_list).contains("杭州西湖湖畔客栈"));
    }

    @Test
    public void keywordSearchOpensTheHotel() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.tv_search_text));
        Activity search = follow(a);
        ((EditText) search.findViewById(R.id.et_search)).setText("外滩");
        RecyclerView rv = search.findViewById(R.id.rvHotelList);
        await(() -> rv.getChildCount() > 0);
        assertEquals("外滩", sent("hotel/hotel_list/keyword", "keyword"));
        click(rv.getChildAt(0));
        assertEquals(5002L, next(search).getLongExtra("mHotelID", 0));
    }

    @Test
    public void chosenDatesReloadTheList() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.rl_date));
        Activity dates = follow(a);
        click(dates.findViewById(R.id.tv_confirm));
        assertTrue(dates.isFinishing());
        assertEquals(sent("hotel/hotel_list", "checkInDate"), text(a, R.id.tv_start_date).replace("|", ""));
    }

    @Test
    public void detailOpensPhotosSummaryAndReviews() throws Exception {
        HotelDetailActivity d = detail();
        assertTrue(texts(d.getWindow().getDecorView()).contains("江景大床房"));
        click(d.findViewById(R.id.view_picture_list));
        assertTrue(text(follow(d), R.id.rvTitle).length() > 0);
        click(d.findViewById(R.id.ll_hotel_name));
        assertTrue(texts(follow(d).getWindow().getDecorView()).contains("上海外滩江景酒店"));
        click(d.findViewById(R.id.rl_show_more_comment));
        Activity comments = follow(d);
        RecyclerView rv = comments.findViewById(R.id.rvList);
        await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.ll_love));
        assertTrue(server.requests().get(server.requests().size() - 1).path.endsWith("love"));
    }

    @Test
    public void bookingCreatesAnOrderThatStaysUnpaid() throws Exception {
        HotelDetailActivity d = detail();
        clickText(d.getWindow().getDecorView(), "江景大床房");
        click(d.findViewById(R.id.ll_start_book));
        Activity fill = follow(d);
        ((EditText) fill.findViewById(R.id.purchaser_name_view).findViewById(R.id.et_text)).setText("张三");
        ((EditText) fill.findViewById(R.id.purchaser_phone_view).findViewById(R.id.et_text)).setText("13800000001");
        ((EditText) fill.findViewById(R.id.visitor_view).findViewById(R.id.et_text)).setText("张三");
        ((android.widget.CheckBox) fill.findViewById(R.id.cb_book_attentions)).setChecked(true);
        click(fill.findViewById(R.id.tv_oder_now));
        assertEquals("张三", sent("user/hotel_order/create", "contactName"));
        Activity pay = follow(fill);
        assertTrue(pay instanceof HotelOrderPaymentActivity);
        click(pay.findViewById(R.id.tv_oder_now));
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        String no = sent("user/hotel_order/pay", "orderNo");
        for (JsonObject o : server.store.list("hotel_order"))
            if (no.equals(o.get("orderNo").getAsString())) assertEquals(1, o.get("statusValue").getAsInt());
    }

    @Test
    public void cancellingAnUnpaidOrder() {
        String id = order(1);
        HotelOrderDetailActivity d = orderDetail(id);
        assertTrue(text(d, R.id.tv_top_state).contains("待支付"));
        clickText(d.getWindow().getDecorView(), "取消订单");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_left));
        assertEquals(3, status(id));
        assertTrue(text(d, R.id.tv_top_state).contains("取消"));
    }

    @Test
    public void refundRequestThenItsProgress() throws Exception {
        String id = order(4);
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "申请退款");
        Activity refund = follow(d);
        ((EditText) refund.findViewById(R.id.et_comment)).setText("行程有变");
        click(refund.findViewById(R.id.tv_commit));
        assertEquals("行程有变", sent("user/hotel_order/refund", "operateReasion"));
        assertEquals(7, status(id));
        assertTrue(text(follow(refund), R.id.tv_purchase_amount).length() > 1);
    }

    @Test
    public void reviewOfAStayIsStored() throws Exception {
        String id = order(5);
        server.store.of("comment").remove("comment.6"); // the user's earlier review of this hotel
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "去评价");
        Activity edit = follow(d);
        ((EditText) edit.findViewById(R.id.content_et)).setText("江景很好，房间干净，服务周到。");
        click(edit.findViewById(R.id.rl_post_a_review));
        assertTrue(server.last("POST", "hotel/hotel.5002/comment") != null);
    }

    @Test
    public void orderListShowsTheHotelOrders() {
        order(1);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        click((View) org.robolectric.util.ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        click(a.findViewById(R.id.ll_hotel_order));
        assertTrue(texts(a.getWindow().getDecorView()), texts(a.getWindow().getDecorView()).contains("上海外滩江景酒店"));
    }
}
