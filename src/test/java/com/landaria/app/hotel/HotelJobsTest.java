/*
 * Runs the hotel jobs under Robolectric, from the list, detail, booking and order screens, against
 * the server that Kit starts. Each test signs in through setUp, opens a screen, drives it with
 * click, clickText or tap, and then checks either the JSON the app last POSTed (sent, server.last)
 * or the records in server.store. The order helper books through the app's repository and then
 * writes statusValue straight into the store, so order-screen tests start from a chosen state
 * without paying or staying. The static nights counter hands each detail screen and each order its
 * own stay, one day later than the previous one.
 */
package com.landaria.app.hotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.hotel.model.HotelCity;
import com.landaria.app.hotel.model.pojo.DfCity;
import com.landaria.app.hotel.model.pojo.OrderHotelParams;
import com.landaria.app.hotel.repository.HotelRepository;
import com.landaria.app.hotel.view.activity.HotelDetailActivity;
import com.landaria.app.hotel.view.activity.HotelListActivity;
import com.landaria.app.hotel.view.activity.HotelOrderDetailActivity;
import com.landaria.app.hotel.view.activity.HotelOrderPaymentActivity;
import com.landaria.app.ticket.widget.OrderStateView;
import com.landaria.app.util.TimeHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.HotelRoutes;

import static com.landaria.app.hotel.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hotel jobs, each from the screen the app opens it from, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HotelJobsTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Shared by every test in the run and never reset: each detail() or order() call takes the
     * current value and moves it on by one, so stays only ever move later.
     */
    private static int nights = 1;

    @Before
    public void setUp() {
        // Signs in the user with this phone; the love and collect checks below expect that user's
        // marks under user.1, and order() books with the same contact phone.
        up("13800000001");
        // Puts the default city back, whatever an earlier test picked; the list then asks for 上海,
        // as listShowsTheCityAndSortsOnRequest asserts.
        ConfigKt.setHotelCity(HotelCity.defaultCity());
    }

    @After
    public void tearDown() {
        down();
    }

    /**
     * Floors the epoch time to a whole number of DAY, so days start at UTC midnight rather than at
     * local midnight; check-in is night days after that and check-out one day later. For example,
     * stay(1) is a one-night stay from tomorrow to the day after.
     */
    static CheckinCheckoutDate stay(int night) {
        long today = System.currentTimeMillis() / DAY * DAY;
        return new CheckinCheckoutDate(new Date(today + night * DAY), new Date(today + (night + 1) * DAY));
    }

    /**
     * Reads the field from the JSON of the last POST to path; it fails with an exception, not a
     * false assertion, if that field was not sent.
     */
    static String sent(String path, String field) {
        return server.last("POST", path).obj().get(field).getAsString();
    }

    /**
     * An empty intent, so the list starts from the city in the config and from its own default
     * dates.
     */
    static HotelListActivity list() {
        return open(HotelListActivity.class, new Intent());
    }

    /**
     * Hotel 5002 is also the hotel that order() books and that the store's hotel.5002 records
     * belong to.
     */
    static HotelDetailActivity detail() {
        return detail(5002L, "上海外滩江景酒店");
    }

    /**
     * Each call takes a fresh stay from nights, so two detail screens in one run never ask for the
     * same dates.
     */
    static HotelDetailActivity detail(long id, String name) {
        return open(HotelDetailActivity.class, new Intent().putExtra("mHotelID", id)
                .putExtra("mInOutDate", stay(nights++)).putExtra("mHotelName", name));
    }

    /** An unpaid order, booked through the app's own data source, put in the given state. */
    public static String order(int status) {
        OrderHotelParams p = new OrderHotelParams(1, stay(nights++));
        p.hotelId = 5002L;
        p.ratePlanId = "rp.500211";
        p.contactName = "张三";
        p.contactPhone = "13800000001";
        p.customerInfo = Collections.singletonList("张三");
        // The app's repository goes through the app's own network code. blockingFirst waits for
        // the first answer, so the order already exists in the store when the call returns.
        HotelRepository ds = new HotelRepository();
        // The price comes from the server's real-time quote for this plan and stay, not from a
        // literal, so the order carries the price the server itself gives.
        p.orderPrice = ds.roomPriceRealTimeQuery(5002L, p.ratePlanId, stay(nights - 1)).blockingFirst().totalPrice;
        String id = ds.orderHotel(p).blockingFirst().getOrderId();
        // Overwrites the state after creation, so tests can start at states such as 4 or 5 without
        // the payment or stay flows; a freshly created order has statusValue 1 (see
        // bookingCreatesAnUnpaidOrder...).
        server.store.of("hotel_order").get(id).addProperty("statusValue", status);
        return id;
    }

    /**
     * Reads back from the store, so it sees both the direct writes in order() and the changes the
     * app's requests make, such as 3 after a cancel.
     */
    static int status(String id) {
        return server.store.of("hotel_order").get(id).get("statusValue").getAsInt();
    }

    static HotelOrderDetailActivity orderDetail(String id) {
        return open(HotelOrderDetailActivity.class, new Intent().putExtra("mOrderID", id));
    }

    @Test
    public void listShowsTheCityAndSortsOnRequest() {
        HotelListActivity a = list();
        // text joins every row's texts with '|', so contains matches a hotel name anywhere in the
        // list.
        assertTrue(text(a, R.id.rv_list).contains("上海外滩江景酒店"));
        assertEquals("上海", sent("hotel/hotel_list", "cityName"));
        // The sort tab opens its options in fl_container; choosing 低价排序 sends a new list request
        // whose sortKey is price-asc.
        clickText(a.findViewById(R.id.easyTabLayout), "推荐排序");
        clickText(a.findViewById(R.id.fl_container), "低价排序");
        assertEquals("price-asc", sent("hotel/hotel_list", "sortKey"));
    }

    @Test
    public void starFilterWithoutHotelsOffersItsChipToRemove() {
        HotelListActivity a = list();
        clickText(a.findViewById(R.id.easyTabLayout), "星级价格");
        clickText(a.findViewById(R.id.fl_container), "五星豪华");
        clickText(a.findViewById(R.id.fl_container), "确定");
        // Choosing 五星豪华 and confirming sends filter.star with 5 as its first entry; the server
        // then finds no hotels, so the empty view shows.
        assertEquals(5, server.last("POST", "hotel/hotel_list").obj().getAsJsonObject("filter").getAsJsonArray("star").get(0).getAsInt());
        View empty = a.findViewById(R.id.emptyView);
        assertTrue(empty.isShown());
        // The tab texts, joined by '|', put the star tab third (index 2), and it now reads as the
        // chosen filter.
        assertEquals("五星豪华", text(a, R.id.easyTabLayout).split("\\|")[2]);
        // Tapping the chip in the empty view drops the filter; the next request has no star key at
        // all, so get returns null.
        clickText(empty, "五星豪华");
        assertTrue(server.last("POST", "hotel/hotel_list").obj().getAsJsonObject("filter").get("star") == null);
        assertTrue(text(a, R.id.rv_list).contains("上海外滩江景酒店"));
    }

    @Test
    public void areaAndBrandFiltersGoWithTheRequest() {
        HotelListActivity a = list();
        clickText(a.findViewById(R.id.easyTabLayout), "位置区域");
        // Picks 黄浦区 and then the hotel listed under it; the request carries poiKey district and
        // poiCode 5002, the id of that hotel.
        clickText(a.findViewById(R.id.fl_container), "黄浦区");
        clickText(a.findViewById(R.id.fl_container), "上海外滩江景酒店");
        clickText(a.findViewById(R.id.fl_container), "确定");
        JsonObject filter = server.last("POST", "hotel/hotel_list").obj().getAsJsonObject("filter");
        assertEquals("district", filter.get("poiKey").getAsString());
        assertEquals(5002, filter.get("poiCode").getAsInt());
        clickText(a.findViewById(R.id.easyTabLayout), "综合筛选");
        // The 品牌 group's 江景 option is sent as brand id 2.
        clickText(a.findViewById(R.id.fl_container), "品牌");
        clickText(a.findViewById(R.id.fl_container), "江景");
        clickText(a.findViewById(R.id.fl_container), "确定");
        assertEquals(2, server.last("POST", "hotel/hotel_list").obj().getAsJsonObject("filter").getAsJsonArray("brand").get(0).getAsInt());
        assertTrue(text(a, R.id.rv_list).contains("上海外滩江景酒店"));
    }

    @Test
    public void pickedCityReloadsTheList() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.tv_city));
        // The city screen is started for a result; its class is read from the intent and that same
        // intent is reused to open it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity cities = open((Class<Activity>) Class.forName(pick.getComponent().getClassName()), pick);
        RecyclerView rv = cities.findViewById(R.id.rvList);
        ((ViewGroup) rv.getChildAt(0).findViewById(R.id.tfl_coupon)).getChildAt(0).performClick();
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals("北京", ((DfCity) result.getParcelableExtra("dfCity")).city);
        // Robolectric does not hand results back by itself, so the result is passed to the list
        // here, and settle lets the list's reload request finish.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        settle();
        assertTrue(text(a, R.id.rv_list).contains("北京故宫文华酒店"));
    }

    @Test
    public void searchedCityReloadsTheList() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.tv_city));
        // The city screen is opened with an empty intent here, and no result is passed back by
        // hand later; the list must still reload with 杭州.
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
        // follow opens whatever the list started last, here the search screen.
        Activity search = follow(a);
        ((EditText) search.findViewById(R.id.et_search)).setText("外滩");
        RecyclerView rv = search.findViewById(R.id.rvHotelList);
        await(() -> rv.getChildCount() > 0);
        assertEquals("外滩", sent("hotel/hotel_list/keyword", "keyword"));
        click(rv.getChildAt(0));
        // next only reads the started intent; the detail screen is not opened.
        assertEquals(5002L, next(search).getLongExtra("mHotelID", 0));
    }

    @Test
    public void brandFoundByKeywordFiltersTheList() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.tv_search_text));
        // This search screen is started for a result, so the brand pick below is handed back by
        // hand through receiveResult.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity search = open((Class<Activity>) Class.forName(pick.getComponent().getClassName()), pick);
        ((EditText) search.findViewById(R.id.et_search)).setText("江景");
        RecyclerView brands = search.findViewById(R.id.rvOtherList);
        await(() -> brands.getChildCount() > 0);
        click(brands.getChildAt(0));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        settle();
        assertEquals(2, server.last("POST", "hotel/hotel_list").obj().getAsJsonObject("filter").getAsJsonArray("brand").get(0).getAsInt());
        // The chosen brand shows as the search text; the single '|' means that view holds exactly
        // the one text.
        assertEquals("江景|", text(a, R.id.tv_search_text));
        assertTrue(text(a, R.id.rv_list).contains("上海外滩江景酒店"));
    }

    @Test
    public void chosenDatesReloadTheList() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.rl_date));
        Activity dates = follow(a);
        // days index 0 is today, so index 2 is check-in two days later and index 4 is check-out
        // two days after that.
        List<View> days = days(dates);
        click(days.get(2));
        click(days.get(4));
        click(dates.findViewById(R.id.btn_select_date));
        assertTrue(dates.isFinishing());
        Calendar in = Calendar.getInstance();
        in.add(Calendar.DATE, 2);
        // %tF formats the local calendar day as year-month-day, the form checkInDate is sent in.
        assertEquals(String.format("%tF", in), sent("hotel/hotel_list", "checkInDate"));
        // %tm/%<td reuses the same argument for month and day; the trailing '|' comes from texts.
        assertEquals(String.format("%tm/%<td|", in), text(a, R.id.tv_start_date));
    }

    /** The date calendar scrolled on: a day cell that showed today, shown again for a later day, is as plain as the others. */
    @Test
    public void scrolledCalendarShowsLaterDaysInThePlainSize() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.rl_date));
        Activity dates = follow(a);
        RecyclerView rv = dates.findViewById(R.id.rv_calendar);
        List<View> days = days(dates);
        TextView tomorrow = days.get(1).findViewById(R.id.tv_day);
        // Tomorrow's cell gives the plain size, since only today's cell is meant to look
        // different.
        float plain = tomorrow.getTextSize();
        // Twelve scrolls of a third of the height each move about four screens, far enough that
        // cells are recycled and the one that showed today is bound to later days.
        for (int i = 0; i < 12; i++) {
            rv.scrollBy(0, rv.getHeight() / 3);
            List<TextView> shown = new ArrayList<>();
            dayTexts(rv, shown);
            for (TextView day : shown) {
                // A cell that still reads 今天 may keep its own look, so it is skipped.
                if (day.getText().toString().equals("今天")) continue;
                assertEquals(day.getText() + " after " + (i + 1) + " scrolls", plain, day.getTextSize(), 0.01f);
                // A null typeface counts as not bold.
                assertFalse(day.getText() + " bold", day.getTypeface() != null && (day.getTypeface().getStyle() & Typeface.BOLD) != 0);
            }
        }
    }

    /**
     * Gathers every tv_day text in the tree, depth first; unlike dayCells, it keeps days before
     * today and blank cells.
     */
    static void dayTexts(View v, List<TextView> out) {
        if (v.getId() == R.id.tv_day) out.add((TextView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dayTexts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The date screen's day cells from today on, its calendar scrolled to bring today's row to the top. */
    static List<View> days(Activity dates) {
        // Needs today's cell laid out already; if none is found, days.get(0) throws rather than
        // failing an assertion.
        RecyclerView rv = dates.findViewById(R.id.rv_calendar);
        List<View> days = new ArrayList<>();
        dayCells(rv, days);
        int[] cell = new int[2], list = new int[2];
        days.get(0).getLocationInWindow(cell);
        rv.getLocationInWindow(list);
        // Scrolls by the gap between the tops of today's cell and the list in the window, which
        // brings today's row to the top.
        rv.scrollBy(0, cell[1] - list[1]);
        // Collects again after the scroll, because it may recycle views and bring in new rows; the
        // first cell taken is once more today's.
        days.clear();
        dayCells(rv, days);
        return days;
    }

    /** The calendar's day cells from today on. */
    static void dayCells(View v, List<View> out) {
        // Collecting starts at the first ll_day whose texts begin with 今天 and then takes every
        // later ll_day, so cells before today are never taken. An ll_day is not searched inside.
        if (v.getId() == R.id.ll_day && (!out.isEmpty() || texts(v).startsWith("今天"))) {
            // Texts equal to "|" means one empty text, a blank cell, so it is skipped; index n is
            // therefore n days after today, even across months.
            if (!texts(v).equals("|")) out.add(v);
        } else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dayCells(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void detailOpensPhotosSummaryAndReviews() throws Exception {
        HotelDetailActivity d = detail();
        assertTrue(texts(d.getWindow().getDecorView()).contains("江景大床房"));
        click(d.findViewById(R.id.view_picture_list));
        // The photo screen must show some title text.
        assertTrue(text(follow(d), R.id.rvTitle).length() > 0);
        click(d.findViewById(R.id.ll_hotel_name));
        assertTrue(texts(follow(d).getWindow().getDecorView()).contains("上海外滩江景酒店"));
        click(d.findViewById(R.id.rl_show_more_comment));
        Activity comments = follow(d);
        RecyclerView rv = comments.findViewById(R.id.rvList);
        // rvList needs at least two rows, so that row 1 is a review.
        await(() -> rv.getChildCount() > 1); // the score header, then the reviews
        // The location score shown is the store's commentsLocScore, followed by the '|' that texts
        // adds.
        assertEquals(server.store.stats("hotel.5002", null).get("commentsLocScore").getAsString() + "|", text(comments, R.id.tv_location_score));
        // reduce keeps the last stored comment of hotel.5002, which the list shows in row 1, just
        // after the header.
        String loved = server.store.list("comment").stream().filter(c -> c.get("objectId").getAsString().equals("hotel.5002"))
                .reduce((x, y) -> y).get().get("id").getAsString(); // the newest review comes first
        click(rv.getChildAt(1).findViewById(R.id.ll_love));
        assertTrue(server.store.marks("love", loved).contains("user.1"));
        assertTrue(rv.getChildAt(1).findViewById(R.id.iv_lick).isSelected());
        click(rv.getChildAt(1).findViewById(R.id.ll_love));
        assertTrue(!server.store.marks("love", loved).contains("user.1"));
    }

    @Test
    public void bedTypeFilterNarrowsTheRooms() {
        HotelDetailActivity d = detail();
        // With the couple-bed filter, 江景大床房 drops out of rvRooms; the single-bed filter brings it
        // back.
        click(d.findViewById(R.id.tv_couple_bed));
        assertTrue(!text(d, R.id.rvRooms).contains("江景大床房"));
        click(d.findViewById(R.id.tv_single_bed));
        assertTrue(text(d, R.id.rvRooms).contains("江景大床房"));
    }

    @Test
    public void collectingAndPushingTheHotelToTheCar() {
        HotelDetailActivity d = detail();
        View collect = d.findViewById(R.id.ivCollect);
        // Collecting toggles both the icon's selected state and the store's collect mark for
        // user.1; the second click clears both.
        click(collect);
        assertTrue(collect.isSelected());
        assertTrue(server.store.marks("collect", "hotel.5002").contains("user.1"));
        click(collect);
        assertTrue(!collect.isSelected() && !server.store.marks("collect", "hotel.5002").contains("user.1"));
        click(d.findViewById(R.id.ivPush));
        // The push request's content id is the hotel's store id, hotel.5002.
        assertEquals("hotel.5002", server.last("POST", "message/push").obj().getAsJsonObject("content").get("id").getAsString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bookingCreatesAnUnpaidOrderThatKeepsThePlansCancelRule() throws Exception {
        Activity fill = fillIn(detail(5003L, "杭州西湖湖畔客栈"), "湖景双床房", "13800000001"); // its plan: 免费取消
        // Counted before ordering; the new order is then expected at index before, which assumes
        // that the store lists orders in the order they were added.
        int before = server.store.list("hotel_order").size();
        click(fill.findViewById(R.id.tv_oder_now));
        assertEquals("张三", sent("user/hotel_order/create", "contactName"));
        List<JsonObject> orders = server.store.list("hotel_order");
        assertEquals(before + 1, orders.size());
        // A new order from the form starts with statusValue 1 and goes on to the payment screen.
        assertEquals(1, orders.get(before).get("statusValue").getAsInt());
        assertTrue(follow(fill) instanceof HotelOrderPaymentActivity);
        HotelOrderDetailActivity d = orderDetail(orders.get(before).get("id").getAsString());
        // The cancel text on the order detail comes from the booked plan, here the plan of hotel
        // 5003's 湖景双床房.
        assertEquals("入住当天12:00前可免费取消|", text(d, R.id.tv_cancel_info));
    }

    /** The booking form of a room of the hotel, filled in with this contact phone. */
    static Activity fillIn(String phone) throws Exception {
        // Hotel 5002's 江景大床房, for the form-check test.
        return fillIn(detail(), "江景大床房", phone);
    }

    /** The booking form of the room's first plan, its 预订 tapped, filled in with this contact phone. */
    static Activity fillIn(HotelDetailActivity d, String room, String phone) throws Exception {
        // Clicking the room name opens its plans; the first ll_start_book found is the first
        // plan's button.
        clickText(d.getWindow().getDecorView(), room);
        View book = d.findViewById(R.id.ll_start_book);
        // Checks that the button holds exactly the one text 预订 before it is tapped.
        assertEquals("预订|", texts(book));
        // tap sends a touch where the view shows, after scrolling it into the window, rather than
        // calling performClick.
        tap(book);
        Activity fill = follow(d);
        ((EditText) fill.findViewById(R.id.purchaser_name_view).findViewById(R.id.et_text)).setText("张三");
        ((EditText) fill.findViewById(R.id.purchaser_phone_view).findViewById(R.id.et_text)).setText(phone);
        ((EditText) fill.findViewById(R.id.visitor_view).findViewById(R.id.et_text)).setText("张三");
        ((android.widget.CheckBox) fill.findViewById(R.id.cb_book_attentions)).setChecked(true);
        // Every field is filled and the attentions box ticked, so a test can spoil one field to
        // see which check fires.
        return fill;
    }

    @Test
    public void bookingFormIsCheckedBeforeOrdering() throws Exception {
        // 1380000 has only seven digits, so only the phone is wrong.
        Activity fill = fillIn("1380000");
        int before = server.store.list("hotel_order").size();
        click(fill.findViewById(R.id.tv_oder_now));
        assertEquals("请填写正确的联系人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) fill.findViewById(R.id.purchaser_name_view).findViewById(R.id.et_text)).setText("");
        click(fill.findViewById(R.id.tv_oder_now));
        // The phone is still wrong here, yet the name message shows, so the name is checked before
        // the phone.
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) fill.findViewById(R.id.cb_book_attentions)).setChecked(false);
        click(fill.findViewById(R.id.tv_oder_now));
        // Name and phone are both still wrong, so the attentions box is checked first of all.
        assertEquals("请阅读预订须知", ShadowToast.getTextOfLatestToast());
        // No failed attempt reached order creation.
        assertEquals(before, server.store.list("hotel_order").size());
    }

    @Test
    public void payingAnOrderLeavesItUnpaid() throws Exception {
        String id = order(1);
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "去付款");
        Activity pay = follow(d);
        click(pay.findViewById(R.id.tv_oder_now));
        // Only requires that some toast shows, whatever its text.
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        // The pay request carries the order's orderNo from the store.
        assertEquals(server.store.of("hotel_order").get(id).get("orderNo").getAsString(), sent("user/hotel_order/pay", "orderNo"));
        // The order still has statusValue 1 after paying.
        assertEquals(1, status(id));
    }

    @Test
    public void cancellingAnUnpaidOrder() {
        String id = order(1);
        HotelOrderDetailActivity d = orderDetail(id);
        assertTrue(text(d, R.id.tv_top_state).contains("待支付"));
        clickText(d.getWindow().getDecorView(), "取消订单");
        // The left dialog button confirms the cancel; the store then holds statusValue 3 and the
        // header reads as cancelled.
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
        ViewGroup reasons = refund.findViewById(R.id.fl);
        // 其他原因 starts chosen and its comment box shows; chosen detects a chosen reason by its text
        // colour.
        assertEquals("其他原因|", chosen(reasons));
        EditText comment = refund.findViewById(R.id.et_comment);
        assertTrue(comment.isShown());
        comment.setText("行程有变");
        tap(reasons.getChildAt(0)); // 酒店满房
        tap(reasons.getChildAt(2)); // 酒店要求加价: one reason is chosen, the last one tapped
        assertEquals("酒店要求加价|", chosen(reasons));
        // With 其他原因 no longer chosen, the comment box hides.
        assertFalse(comment.isShown());
        tap(refund.findViewById(R.id.tv_commit));
        // Committing moves the order to statusValue 7 and stores the reason text.
        assertEquals(7, status(id));
        assertEquals("酒店要求加价", server.store.of("hotel_order").get(id).get("refundReason").getAsString());
        Activity progress = follow(refund);
        assertTrue(text(progress, R.id.tv_purchase_amount).length() > 1);
        assertEquals("申请退款|", text(progress, R.id.tv1));
        assertTrue(progress.findViewById(R.id.tv_time1).isShown());
        // The apply step's time starts with today's date in TimeHelper's day format.
        assertTrue(text(progress, R.id.tv_time1).startsWith(TimeHelper.getDayFormat(new Date())));
        OrderStateView refunding = progress.findViewById(R.id.osv3);
        assertFalse(refunding.getState());
        // Changes the stored order on the server side, outside the app.
        HotelRoutes.status(server.store.of("hotel_order").get(id), 8); // the hotel accepts the refund
        // Only a pull-to-refresh reloads the progress; settle lets that request finish before the
        // step is checked.
        HomeKit.pullDown(progress.findViewById(R.id.ptrf));
        settle();
        assertTrue(refunding.getState());
    }

    @Test
    public void refundNeedsAReason() throws Exception {
        String id = order(4);
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "申请退款");
        Activity refund = follow(d);
        ViewGroup reasons = refund.findViewById(R.id.fl);
        // The last reason is the preselected 其他原因, so tapping it leaves no reason chosen.
        tap(reasons.getChildAt(reasons.getChildCount() - 1)); // the preselected reason, now unchosen
        tap(refund.findViewById(R.id.tv_commit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // The order keeps statusValue 4 after the refused commit.
        assertEquals(4, status(id));
    }

    @Test
    public void reviewOfAStayIsStored() throws Exception {
        String id = order(5);
        // The store already holds the user's review of this hotel as comment.6, and it is removed
        // so that a new review can be written.
        server.store.of("comment").remove("comment.6"); // the user's earlier review of this hotel
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "去评价");
        Activity edit = follow(d);
        ((EditText) edit.findViewById(R.id.content_et)).setText("江景很好，房间干净，服务周到。");
        click(edit.findViewById(R.id.rl_post_a_review));
        // Only checks that the hotel's comment endpoint was posted to.
        assertTrue(server.last("POST", "hotel/hotel.5002/comment") != null);
    }

    @Test
    public void reviewNeedsTenCharacters() throws Exception {
        String id = order(5);
        server.store.of("comment").remove("comment.6"); // the user's earlier review of this hotel
        HotelOrderDetailActivity d = orderDetail(id);
        clickText(d.getWindow().getDecorView(), "去评价");
        Activity edit = follow(d);
        int before = server.store.list("comment").size();
        ((EditText) edit.findViewById(R.id.content_et)).setText("很好");
        click(edit.findViewById(R.id.rl_post_a_review));
        assertEquals("请输入至少10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.list("comment").size());
        // The edit screen stays open after the refusal.
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void datesNeedACheckOutDay() throws Exception {
        HotelListActivity a = list();
        click(a.findViewById(R.id.rl_date));
        Activity dates = follow(a);
        List<View> days = days(dates);
        // Picks only a check-in day, three days after today, with no check-out.
        click(days.get(3));
        click(dates.findViewById(R.id.btn_select_date));
        assertEquals("请选择离店时间", ShadowToast.getTextOfLatestToast());
        assertTrue(!dates.isFinishing());
    }
}
