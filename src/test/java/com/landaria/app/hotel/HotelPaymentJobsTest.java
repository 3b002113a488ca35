package com.landaria.app.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landaria.app.R;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.hotel.view.activity.HotelOrderDetailActivity;
import com.landaria.app.hotel.view.activity.HotelOrderPaymentActivity;
import com.landaria.app.ticket.view.activity.OrderManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.landaria.app.hotel.HotelJobsTest.order;
import static com.landaria.app.hotel.HotelJobsTest.orderDetail;
import static com.landaria.app.hotel.HotelJobsTest.sent;
import static com.landaria.app.hotel.HotelJobsTest.status;
import static com.landaria.app.hotel.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The hotel jobs on the payment screen and the order list (they build with util/JumpUtils). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HotelPaymentJobsTest {
    @Before
    public void setUp() {
        up("13800000001");
        ConfigKt.setHotelCity(HotelCity.defaultCity());
    }

    @After
    public void tearDown() {
        down();
    }

    @Test
    public void payingAnOrderLeavesItUnpaid() throws Exception {
        String id = order(1);
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "去支付");
        Activity pay = follow(d);
        assertTrue(pay instanceof HotelOrderPaymentActivity);
        click(pay.findViewById(R.id.tv_oder_now));
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertEquals(server.store.of("hotel_order").get(id).get("orderNo").getAsString(), sent("user/hotel_order/pay", "orderNo"));
        assertEquals(1, status(id));
    }

    @Test
    public void orderListShowsTheHotelOrders() {
        order(1);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        click((View) ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        click(a.findViewById(R.id.ll_hotel_order));
        assertTrue(texts(a.getWindow().getDecorView()).contains("上海外滩江景酒店"));
    }
}
