package com.landaria.app.hotel;

import android.content.Intent;
import android.view.View;

import com.landaria.app.R;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.ticket.view.activity.OrderManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

import static com.landaria.app.hotel.HotelJobsTest.order;
import static com.landaria.app.hotel.Kit.*;
import static org.junit.Assert.assertTrue;

/** The hotel order list, inside the ticket part's order management screen (it builds with that screen). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HotelOrderListTest {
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
    public void orderListShowsTheHotelOrders() {
        order(1);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        click((View) ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        click(a.findViewById(R.id.ll_hotel_order));
        assertTrue(texts(a.getWindow().getDecorView()).contains("上海外滩江景酒店"));
    }
}
