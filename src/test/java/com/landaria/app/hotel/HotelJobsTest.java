package com.landaria.app.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$hotel;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.landaria.app.base.LocalData;
import com.landaria.core.net.token.TokenInfo;
import com.landaria.app.R;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.hotel.model.pojo.DfCity;
import com.landaria.app.hotel.view.activity.HotelCityListActivity;
import com.landaria.app.hotel.view.activity.HotelDetailActivity;
import com.landaria.app.hotel.view.activity.HotelListActivity;
import com.landaria.app.hotel.view.activity.HotelOrderDetailActivity;
import com.landaria.app.hotel.view.activity.HotelOrderPaymentActivity;
import com.landaria.app.util.CacheDataUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The hotel jobs, each driven from the screen the app opens it from, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HotelJobsTest {
    private static final long DAY = 24 * 3600 * 1000L;
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Before
    public void setUp() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$hotel());
        ConfigKt.setHotelCity(HotelCity.defaultCity());
    }

    /** Lets the background requests finish and their results reach the main thread. */
    private static void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the activity that the given one started last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static CheckinCheckoutDate stay() {
        return stay(1);
    }

    /** One night, from the given number of days after today. */
    private static CheckinCheckoutDate stay(int fromDay) {
        long today = System.currentTimeMillis() / DAY * DAY;
        return new CheckinCheckoutDate(new Date(today + fromDay * DAY), new Date(today + (fromDay + 1) * DAY));
    }

    private static int nextStay = 10;

    private static void logIn() {
        JsonObject user = server.store.userBy("id", "user.1");
        LocalData.refreshTokenInfo(new Gson().fromJson(server.store.issue(user), TokenInfo.class), true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
    }

    @Test
    public void hotelListShowsTheHotelsOfTheCity() {
        HotelListActivity list = open(HotelListActivity.class, intent(HotelListActivity.class));

        String shown = texts(list.findViewById(R.id.rv_list));
        assertTrue(shown, shown.contains("上海外滩江景酒店"));
        assertTrue(!shown.contains("北京故宫文华酒店"));
        assertEquals("上海", server.last("POST", "hotel/hotel_list").obj().get("cityName").getAsString());
    }

    @Test
    public void pickingACityReturnsItAndReloadsTheList() {
        HotelListActivity list = open(HotelListActivity.class, intent(HotelListActivity.class));
        list.findViewById(R.id.tv_city).performClick();
        Intent pick = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        HotelCityListActivity cities = open(HotelCityListActivity.class, pick);
        RecyclerView rv = cities.findViewById(R.id.rvList);
        String shown = texts(rv);
        assertTrue(shown, shown.contains("北京") && shown.contains("杭州"));

        ((ViewGroup) rv.getChildAt(0).findViewById(R.id.tfl_coupon)).getChildAt(0).performClick();
        Intent result = Shadows.shadowOf(cities).getResultIntent();
        assertEquals("北京", ((DfCity) result.getParcelableExtra("dfCity")).city);

        Shadows.shadowOf(list).receiveResult(pick, Activity.RESULT_OK, result);
        settle();
        assertEquals("北京", server.last("POST", "hotel/hotel_list").obj().get("cityName").getAsString());
        assertTrue(texts(list.findViewById(R.id.rv_list)).contains("北京故宫文华酒店"));
    }

    @Test
    public void bookingFromTheDetailCreatesAnUnpaidOrder() throws Exception {
        logIn();
        Intent detailIntent = intent(HotelDetailActivity.class).putExtra("mHotelID", 5002L)
                .putExtra("mInOutDate", stay()).putExtra("mHotelName", "上海外滩江景酒店");
        HotelDetailActivity detail = open(HotelDetailActivity.class, detailIntent);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("上海外滩江景酒店") && shown.contains("江景大床房"));

        clickText(detail.getWindow().getDecorView(), "江景大床房");
        detail.findViewById(R.id.ll_start_book).performClick();
        settle();
        Activity fill = next(detail);
        ((EditText) fill.findViewById(R.id.purchaser_name_view).findViewById(R.id.et_text)).setText("张三");
        ((EditText) fill.findViewById(R.id.purchaser_phone_view).findViewById(R.id.et_text)).setText("13800000001");
        ((EditText) fill.findViewById(R.id.visitor_view).findViewById(R.id.et_text)).setText("张三");
        ((android.widget.CheckBox) fill.findViewById(R.id.cb_book_attentions)).setChecked(true);
        fill.findViewById(R.id.tv_oder_now).performClick();
        settle();

        JsonObject order = server.last("POST", "user/hotel_order/create").obj();
        assertEquals("张三", order.get("contactName").getAsString());
        Activity pay = next(fill);
        assertTrue(pay instanceof HotelOrderPaymentActivity);

        pay.findViewById(R.id.tv_oder_now).performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() != null);
        String orderNo = server.last("POST", "user/hotel_order/pay").obj().get("orderNo").getAsString();
        assertEquals(1, server.store.userBy("id", "user.1") != null ? statusOf(orderNo) : -1);
    }


    /** An unpaid order of user.1, booked through the app's own data source. */
    private static String bookedOrder() {
        logIn();
        com.landaria.app.hotel.model.pojo.OrderHotelParams p = new com.landaria.app.hotel.model.pojo.OrderHotelParams(1, stay(nextStay++));
        p.hotelId = 5002L;
        p.ratePlanId = "rp.500211";
        p.contactName = "张三";
        p.contactPhone = "13800000001";
        p.customerInfo = java.util.Collections.singletonList("张三");
        com.landaria.app.hotel.repository.HotelRepository ds = new com.landaria.app.hotel.repository.HotelRepository();
        p.orderPrice = ds.roomPriceRealTimeQuery(5002L, p.ratePlanId, stay(nextStay - 1)).blockingFirst().totalPrice;
        return ds.orderHotel(p).blockingFirst().getOrderId();
    }

    @Test
    public void cancellingAnUnpaidOrderFromItsDetail() throws Exception {
        String id = bookedOrder();
        HotelOrderDetailActivity detail = open(HotelOrderDetailActivity.class,
                intent(HotelOrderDetailActivity.class).putExtra("mOrderID", id));
        assertTrue(texts(detail.findViewById(R.id.tv_top_state)).contains("待支付"));

        clickText(detail.getWindow().getDecorView(), "取消订单");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_alert_left).performClick();
        settle();
        assertEquals("1", server.last("POST", "user/hotel_order/cancel").obj().get("cancelType").getAsString());
        assertEquals(3, statusOf(server.last("POST", "user/hotel_order/cancel").obj().get("orderNo").getAsString()));
        assertTrue(texts(detail.findViewById(R.id.tv_top_state)).contains("取消"));
    }

    @Test
    public void refundRequestOfABookedOrderShowsItsProgress() throws Exception {
        String id = bookedOrder();
        for (JsonObject o : server.store.list("hotel_order"))
            if (id.equals(o.get("id").getAsString())) o.addProperty("statusValue", 4);
        HotelOrderDetailActivity detail = open(HotelOrderDetailActivity.class,
                intent(HotelOrderDetailActivity.class).putExtra("mOrderID", id));
        clickText(detail.getWindow().getDecorView(), "申请退款");
        settle();
        Activity refund = next(detail);
        ((EditText) refund.findViewById(R.id.et_comment)).setText("行程有变");
        refund.findViewById(R.id.tv_commit).performClick();
        settle();
        assertEquals("行程有变", server.last("POST", "user/hotel_order/refund").obj().get("operateReasion").getAsString());
        assertEquals(7, statusOf(server.last("POST", "user/hotel_order/refund").obj().get("orderNo").getAsString()));
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            View v = view;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            settle();
            return true;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
    private static int statusOf(String orderNo) {
        for (JsonObject o : server.store.list("hotel_order"))
            if (orderNo.equals(o.get("orderNo").getAsString())) return o.get("statusValue").getAsInt();
        return -1;
    }
}
