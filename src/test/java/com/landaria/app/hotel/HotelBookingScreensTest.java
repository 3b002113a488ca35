/*
 * Exercises hotel booking screens under Robolectric with Conscrypt off, using helpers from
 * HotelJobsTest and Kit through static imports. Each test is wrapped by up and down and starts
 * from HotelCity.defaultCity(). Pop-ups are checked through the application's latest PopupWindow.
 * Screen text is compared with the hotel_order records in the server's store and with requests the
 * app sent.
 */
package com.landaria.app.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.hotel.view.activity.HotelDetailActivity;
import com.landaria.app.hotel.view.activity.HotelListActivity;
import com.landaria.app.hotel.view.activity.HotelOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static com.landaria.app.hotel.HotelJobsTest.*;
import static com.landaria.app.hotel.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking screens: their pop-ups, pull to refresh, stays of several nights and rooms, bed types, stay dates, paying by WeChat. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HotelBookingScreensTest {
    @Before
    public void setUp() {
        up("13800000001");
        // Resetting the hotel city here keeps a city chosen in one test from leaking into the
        // next.
        ConfigKt.setHotelCity(HotelCity.defaultCity());
    }

    @After
    public void tearDown() {
        down();
    }

    /** The pop-up window shown last, checked to be showing. */
    static View popup() {
        // Only the most recently shown window is checked, so callers must click the view that
        // opens it just before.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w != null && w.isShowing());
        return w.getContentView();
    }

    @Test
    public void roomDetailAndGuestHintOpenWithTheirContent() throws Exception {
        Activity fill = fillIn("13800000001");
        click(fill.findViewById(R.id.tv_show_room_detail));
        View room = popup();
        // texts ends each text with a bar, as the expected strings show, so an exact match means
        // one text in that view.
        assertEquals("江景大床房|", texts(room.findViewById(R.id.tv_room_name)));
        assertTrue(texts(room).contains("30"));
        assertTrue(texts(room).contains("禁烟|是|")); // the room is non-smoking
        click(room.findViewById(R.id.iv_close));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        View hint = fill.findViewById(R.id.visitor_view).findViewById(R.id.iv_hint);
        assertTrue(hint.isShown());
        click(hint);
        View reminder = popup();
        assertTrue(texts(reminder).contains("入住人"));
        click(reminder.findViewById(R.id.iv_close));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void orderChargeDetailOpensWithThePrice() {
        String id = order(1);
        HotelOrderDetailActivity d = orderDetail(id);
        click(d.findViewById(R.id.tv_show_price_detail));
        View charge = popup();
        // The stored totalSum is cast to int, which drops decimals: 880.0 becomes 880 and the
        // expected line reads ¥880 x 1 x 1|.
        int price = (int) server.store.of("hotel_order").get(id).get("totalSum").getAsDouble();
        assertEquals("¥" + price + " x 1 x 1|", texts(charge.findViewById(R.id.tv_price_detail)));
        click(charge.findViewById(R.id.iv_close));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void pullOnTheHotelListReloadsIt() {
        HotelListActivity a = list();
        // Counting hotel_list requests before the pull makes the check one more, not merely some.
        long before = server.requests().stream().filter(r -> r.path.equals("hotel/hotel_list")).count();
        HomeKit.pullDown(a.findViewById(R.id.ptrf));
        settle();
        assertEquals(before + 1, server.requests().stream().filter(r -> r.path.equals("hotel/hotel_list")).count());
        assertTrue(text(a, R.id.rv_list).contains("上海外滩江景酒店"));
    }

    /**
     * Opens the detail screen directly with hotel id 5001, a stay built by stay(1) and a name.
     */
    static HotelDetailActivity beijing() {
        return open(HotelDetailActivity.class, new Intent().putExtra("mHotelID", 5001L)
                .putExtra("mInOutDate", stay(1)).putExtra("mHotelName", "北京故宫文华酒店"));
    }

    @Test
    public void twoNightsForTwoRoomsAreBookedAtTheirPrice() throws Exception {
        HotelDetailActivity d = beijing();
        click(d.findViewById(R.id.rl_calendar));
        Activity dates = follow(d);
        List<View> days = days(dates);
        // The price loop below starts two days after today, so these clicks expect cell 2 to be
        // check-in and cell 4 check-out, which makes two nights.
        click(days.get(2));
        click(days.get(4));
        click(dates.findViewById(R.id.btn_select_date));
        clickText(d.getWindow().getDecorView(), "豪华大床房");
        tap(d.findViewById(R.id.ll_start_book)); // its first plan, without breakfast
        Activity fill = follow(d);

        View twoRooms = fill.findViewById(R.id.tv_visitors_room_count_2);
        assertTrue(twoRooms.isShown()); // the room counts show from the start
        click(twoRooms);
        ViewGroup visitors = fill.findViewById(R.id.ll_visitor_list);
        ((EditText) visitors.getChildAt(0).findViewById(R.id.et_text)).setText("张三");
        ((EditText) visitors.getChildAt(1).findViewById(R.id.et_text)).setText("李四");
        ((EditText) fill.findViewById(R.id.purchaser_name_view).findViewById(R.id.et_text)).setText("张三");
        ((EditText) fill.findViewById(R.id.purchaser_phone_view).findViewById(R.id.et_text)).setText("13800000001");
        // The order count is taken before submitting, so the new order is the one at index before.
        int before = server.store.list("hotel_order").size();
        click(fill.findViewById(R.id.tv_oder_now));

        // the stand-in's rates of that plan: 880 a night, 980 on Friday and Saturday nights
        Calendar night = Calendar.getInstance();
        night.add(Calendar.DATE, 2);
        // Worked case: if today is Wednesday, the nights are Friday and Saturday at 980 each, so
        // the stay is 1960 and two rooms cost 3920.
        double stay = 0;
        for (int i = 0; i < 2; i++, night.add(Calendar.DATE, 1)) {
            int dow = night.get(Calendar.DAY_OF_WEEK);
            stay += dow == Calendar.FRIDAY || dow == Calendar.SATURDAY ? 980 : 880;
        }
        // The bar that texts adds is stripped before parsing, and the total must equal two rooms
        // times the stay.
        assertEquals(stay * 2, Double.parseDouble(text(fill, R.id.tv_sum_price).replace("|", "")), 0.001);
        List<JsonObject> orders = server.store.list("hotel_order");
        assertEquals(before + 1, orders.size());
        // The check relies on the store listing orders in the order they were added.
        JsonObject o = orders.get(before);
        assertEquals("rp.500111", o.getAsJsonObject("realTimeRatePlan").get("id").getAsString());
        assertEquals(2, o.get("bookNum").getAsInt());
        assertEquals(stay * 2, o.get("orderPrice").getAsDouble(), 0.001);
        assertTrue(follow(fill) instanceof com.landaria.app.hotel.view.activity.HotelOrderPaymentActivity);
    }

    @Test
    public void twinBedsShowTheTwinRoomsWithTheirPlans() {
        HotelDetailActivity d = beijing();
        click(d.findViewById(R.id.tv_couple_bed));
        String rooms = text(d, R.id.rvRooms);
        // Choosing twin beds must hide the double room and keep the twin room.
        assertTrue(rooms, rooms.contains("行政双床房") && !rooms.contains("豪华大床房"));
        clickText(d.getWindow().getDecorView(), "行政双床房");
        rooms = text(d, R.id.rvRooms);
        assertTrue(rooms, rooms.contains("2张1.2米单人床") && rooms.contains("不可取消"));
    }

    @Test
    public void bookedStayShowsItsDatesOnTheOrderDetail() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")); // far from the stand-in's own zone
        try {
            String id = order(1);
            HotelOrderDetailActivity d = orderDetail(id);
            JsonObject spec = server.store.of("hotel_order").get(id).getAsJsonObject("orderInfo");
            String in = spec.get("checkin").getAsString(); // the day the app sent
            // java.sql.Date.valueOf reads the yyyy-mm-dd string as local midnight in the default
            // zone, so formatting in that same zone gives the same calendar day. The check is that
            // the screen shows the day the app sent even when the zone is New York.
            Date day = java.sql.Date.valueOf(in);
            assertTrue(text(d, R.id.tv_check_in_out_date), text(d, R.id.tv_check_in_out_date)
                    .startsWith(new SimpleDateFormat("MM/dd", Locale.CHINA).format(day)));
        } finally {
            // The default zone is restored in finally, because it is JVM-wide and would affect
            // later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void weChatChosenGoesWithThePayRequest() throws Exception {
        // WeChat must look installed, or the WeChat choice may not lead to a pay request.
        AppDriver.installWeChat();
        String id = order(1);
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "去付款");
        Activity pay = follow(d);
        clickText(pay.getWindow().getDecorView(), "微信支付");
        click(pay.findViewById(R.id.tv_oder_now));
        // sent reads the named field from the last body posted to the pay path, which must name
        // wechatpay.
        assertEquals("wechatpay", sent("user/hotel_order/pay", "payType"));
        assertTrue(pay.findViewById(R.id.rplv).isShown()); // the prepay order went to WeChat; the page waits for its answer
        // The order's status, read after the pay request, must still be 1.
        assertEquals(1, status(id));
    }
}
