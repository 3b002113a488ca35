/*
 * Checks the hotel orders inside the ticket part's order management screen. It reaches them
 * through the title bar's right button and ll_hotel_order, then reads the states straight from the
 * list adapter's data. Orders are booked through HotelJobsTest.order, so each has a chosen
 * statusValue.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.app.hotel.model.HotelOrderInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.landaria.app.hotel.HotelJobsTest.order;
import static com.landaria.app.hotel.Kit.*;
import static org.junit.Assert.assertEquals;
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
        // The title bar's ivRight is read by field name through reflection; tapping it and then
        // ll_hotel_order switches the screen to hotel orders.
        click((View) ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        click(a.findViewById(R.id.ll_hotel_order));
        assertTrue(texts(a.getWindow().getDecorView()).contains("上海外滩江景酒店"));
    }

    /** The states of the orders the list shows (its rows, scrolled through or not). */
    static Set<String> states(RecyclerView rv) {
        // Reads the adapter's data, not the row views, so orders that are scrolled out of view
        // still count; a HashSet drops duplicate states.
        Set<String> out = new HashSet<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add(((HotelOrderInfo) o).getOrderStateName());
        return out;
    }

    @Test
    public void eachStateTabShowsOnlyItsOrders() {
        // Books four orders with statusValue 1, 4, 7 and 5; the checks below expect them under
        // 待支付, 已确认, 退款审核中 and 已完成.
        for (int status : new int[]{1, 4, 7, 5}) order(status); // the newest orders come first
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        click((View) ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        click(a.findViewById(R.id.ll_hotel_order));
        // The hotel fragment is found by its simple class name.
        View hotels = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("HotelOrderManagementFragment")).findFirst().get().getView();
        View tabs = hotels.findViewById(R.id.otb);
        RecyclerView rv = hotels.findViewById(R.id.rv);
        assertTrue(states(rv).toString(), states(rv).containsAll(List.of("待支付", "已确认", "退款审核中", "已完成")));
        clickText(tabs, "待付款");
        assertEquals(Set.of("待支付"), states(rv));
        clickText(tabs, "待入住");
        // 待入住 must show 已确认 and 已完成, and nothing outside the three states listed.
        assertTrue(states(rv).containsAll(List.of("已确认", "已完成")) && Set.of("酒店确认中", "已确认", "已完成").containsAll(states(rv)));
        clickText(tabs, "退款");
        assertTrue(states(rv).contains("退款审核中") && Set.of("退款审核中", "退款中", "已退款", "退款失败").containsAll(states(rv)));
        // Counts the earlier no_comments requests, so the next check sees that 待评价 sends exactly
        // one more.
        long asked = server.requests().stream().filter(r -> r.path.equals("user/hotel_order/no_comments")).count();
        clickText(tabs, "待评价");
        assertEquals(asked + 1, server.requests().stream().filter(r -> r.path.equals("user/hotel_order/no_comments")).count());
        assertEquals(Set.of("已完成"), states(rv));
        clickText(tabs, "全部");
        assertTrue(states(rv).toString(), states(rv).containsAll(List.of("待支付", "已确认", "退款审核中", "已完成")));
    }
}
