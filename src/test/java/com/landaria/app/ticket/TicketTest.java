/*
 * Runs the ticket jobs from the screens the app opens them from: the POI page, the date calendar,
 * the order form, tourists, payment, refund and the order list. Each test signs in with up or
 * guest from the hotel Kit, builds what it needs on the server with tourist and order, and opens a
 * screen. It drives the screen by click or by tap and follows each started activity, then checks
 * both the views and the records in server.store. The shared helpers are up, open, follow, click,
 * text, texts, await, settle and down from Kit. Tests depend on the order of calls: sign in first,
 * create data, then open the screen that loads it.
 */
package com.landaria.app.ticket;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.landaria.app.ticket.model.PriceCalendarItem;
import com.landaria.app.ticket.model.Purchaser;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;
import com.landaria.app.ticket.model.pojo.OrderSubmitParam;
import com.landaria.app.ticket.repository.TicketRepository;
import com.landaria.app.ticket.view.activity.ApplyRefundActivity;
import com.landaria.app.ticket.view.activity.EditTouristActivity;
import com.landaria.app.ticket.view.activity.FillInOrderActivity;
import com.landaria.app.ticket.view.activity.OrderDetailActivity;
import com.landaria.app.ticket.view.activity.OrderManagementActivity;
import com.landaria.app.ticket.view.activity.OrderPaymentActivity;
import com.landaria.app.ticket.view.activity.PaymentSuccessActivity;
import com.landaria.app.ticket.view.activity.RefundProgressActivity;
import com.landaria.app.ticket.view.activity.TicketDateActivity;
import com.landaria.app.ticket.view.activity.TicketVoucherActivity;
import com.landaria.app.ticket.widget.calendar.adapter.CalendarMonthFragmentAdapter;
import com.landaria.app.ticket.widget.calendar.adapter.PriceCalendarAdapter;
import com.landaria.app.config.ConfigKt;
import com.landaria.app.hotel.model.HotelCity;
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
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ticket jobs, each from the screen the app opens it from, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    @After
    public void close() {
        // Kit's down runs after every test here, even one that fails.
        down();
    }

    /** A tourist of the signed-in user, stored on the server. */
    static JsonObject tourist(String name, String tel) {
        // New id from the store and the signed-in user's id, so the record belongs to whoever up
        // signed in last. Passport type 2 and its number are fixed for every tourist.
        JsonObject t = new JsonObject();
        t.addProperty("id", server.store.newId("ticket_tourist"));
        t.addProperty("userId", CacheDataUtil.getUserId());
        t.addProperty("name", name);
        t.addProperty("tel", tel);
        t.addProperty("psptType", 2);
        t.addProperty("psptId", "E1234567");
        // put returns the stored object, so callers can parse it into a Tourist.
        return server.store.put("ticket_tourist", t);
    }

    /** The date screen as a POI page's ticket row opens it ("/ticket/date"). */
    static TicketDateActivity date() {
        // Ticket 7001 at poi.101, scenic 101, with the same extras the POI page's ticket row
        // passes.
        TicketDateActivity a = open(TicketDateActivity.class, new Intent()
                .putExtra("mTicketID", "7001").putExtra("mPoiID", "poi.101").putExtra("mScenicID", "101"));
        // The month bar fills only once the ticket detail and its calendar have loaded.
        await(() -> ((RecyclerView) a.findViewById(R.id.rv_month)).getAdapter().getItemCount() > 0);
        return a;
    }

    /** The order form, reached from the date screen with this many tickets. */
    static FillInOrderActivity form(int amount) throws Exception {
        TicketDateActivity d = date();
        // The amount starts at 1, so form(2) clicks add once and form(1) not at all.
        for (int i = 1; i < amount; i++) click(d.findViewById(R.id.iv_add));
        click(d.findViewById(R.id.tv_oder_now));
        return follow(d);
    }

    /** The order list screen with its first row opened: the order's detail. */
    static OrderDetailActivity detailFromList() throws Exception {
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waits until the list has drawn a row, because the orders arrive from the server.
        await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.root));
        return follow(a);
    }

    /** The order numbers the list holds (shown as the user scrolls it). */
    static String rows(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        // Uses the adapter's data rather than the drawn rows, so orders scrolled out of sight
        // still count. Two orders A and B give "A|B|".
        for (OrderInfo o : ((OrderManagementAdapter) rv.getAdapter()).getData()) out.append(o.orderNo).append('|');
        return out.toString();
    }

    /** Whether the last POST to this path was about this order. */
    static boolean sentFor(String path, OrderInfo o) {
        // r.obj() is the JSON body of the last POST to the path. With no such POST yet, the answer
        // is false.
        Router.Req r = server.last("POST", path);
        return r != null && o.orderNo.equals(r.obj().get("orderNo").getAsString());
    }

    /**
     * A user's tap: the view shows with a size, is scrolled into the window as a user would, and
     * is touched at its centre (the touch goes to whatever the window has there).
     */
    static void tap(View v) {
        assertTrue(v + " is not shown", v.isShown());
        assertTrue(v + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        // Scrolls the view into its window first, the way a user would, and the idle below lets
        // the scroll finish before the view is measured.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        // The centre in window coordinates: a 300x80 view at (100,200) is touched at (250,240).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // A centre outside the window fails here rather than sending a touch that reaches no view.
        assertTrue(v + " is outside the window at " + x + "," + y, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Kit's settle runs after the up event, so work posted by the click has happened before
        // the test reads the screen.
        settle();
    }

    /** Taps the shown text view with this text. */
    static void tapText(View v, String text) {
        View found = shown(v, text);
        assertTrue(text + " not in " + texts(v), found != null);
        tap(found);
    }

    private static View shown(View v, String text) {
        // Unlike SettingTest.findText, only shown views match, so a hidden view with the same text
        // is skipped.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The calendar's days of a month page, as its list holds them. */
    static List<PriceCalendarItem> days(RecyclerView page) {
        // One entry per day of the month page, bookable or not.
        return ((PriceCalendarAdapter) page.getAdapter()).getData();
    }

    static int bookable(RecyclerView page) {
        return (int) days(page).stream().filter(PriceCalendarItem::isBookable).count();
    }

    static void confirmDialog(String button) {
        // Clicks the button with this text in the dialog shown last.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    /** Signs this user in with no travellers stored yet. */
    static void upWithoutTourists(String phone) {
        up(phone);
        // up may leave travellers from earlier data, so the user's own are removed from the store
        // after signing in.
        server.store.of("ticket_tourist").values().removeIf(t -> t.get("userId").getAsString().equals(CacheDataUtil.getUserId()));
    }

    /** An order made through the app's repository, then put in the given state on the server. */
    public static OrderInfo order(int status) {
        // The order is made with the app's repository calls, blocking on each, rather than through
        // screens: ticket 7001, one ticket, the calendar's first day and price, and one new
        // tourist.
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
        // Status changes only on the server record under the order's id. The detail fetched next
        // carries the new status back, so the returned OrderInfo shows it.
        server.store.of("ticket_order").get(o.orderId).addProperty("statusValue", status);
        return repo.getOrderDetail(o.orderId).blockingFirst();
    }

    @Test
    public void poiPageShowsItsTicketsAndTheirNotice() throws Exception {
        up("13800000001");
        PoiDetailActivity p = open(PoiDetailActivity.class, new Intent().putExtra("poiId", "poi.101"));
        RecyclerView rv = p.findViewById(R.id.rv_poi_ticket_ticket);
        await(() -> rv.getChildCount() > 0);
        // texts joins the row's texts with "|": title, discount, price and advance-days label.
        assertTrue(texts(rv).contains("故宫博物院成人票|已优惠20元|60|提前1天可预定门票"));
        // special tickets start folded, with their lowest price
        assertEquals("20|", text(p, R.id.ll_special_ticket_start_price));
        // Unfolding the special tickets shows their list.
        click(p.findViewById(R.id.rl_poi_ticket_special_ticket_title));
        assertTrue(texts(p.findViewById(R.id.rv_poi_ticket_special_ticket)).contains("故宫博物院学生票"));
        click(rv.getChildAt(0).findViewById(R.id.rl_content));
        // Tapping the row's content opens a dialog with the ticket's booking notice.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需提前1天预订，凭身份证入园。"));
        click(rv.getChildAt(0).findViewById(R.id.tv_book_now));
        TicketDateActivity d = follow(p);
        assertEquals("7001", d.mTicketID);
    }

    @Test
    public void ticketWithOnlyItsAdvanceDaysShowsThem() throws Exception {
        up("13800000001");
        // This ticket keeps advance days without advance hours.
        server.store.of("ticket").get("ticket.7001").remove("advanceHour"); // the days alone are given
        PoiDetailActivity p = open(PoiDetailActivity.class, new Intent().putExtra("poiId", "poi.101"));
        RecyclerView rv = p.findViewById(R.id.rv_poi_ticket_ticket);
        await(() -> rv.getChildCount() > 0);
        // Gives the same label as the full ticket, so the days alone are enough for it.
        assertTrue(texts(rv).contains("故宫博物院成人票|已优惠20元|60|提前1天可预定门票"));
    }

    @Test
    public void bookingATicketAsksAGuestToLogIn() {
        guest();
        PoiDetailActivity p = open(PoiDetailActivity.class, new Intent().putExtra("poiId", "poi.101"));
        RecyclerView rv = p.findViewById(R.id.rv_poi_ticket_ticket);
        await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.tv_book_now));
        // A guest booking opens the login screen instead of the date calendar.
        assertEquals(LoginActivity.class.getName(), next(p).getComponent().getClassName());
    }

    @Test
    public void poiWithThreeTicketsListsThemAllAndTheThirdIsBooked() throws Exception {
        up("13800000001");
        PoiDetailActivity p = open(PoiDetailActivity.class, new Intent().putExtra("poiId", "poi.203"));
        RecyclerView rv = p.findViewById(R.id.rv_poi_ticket_ticket);
        await(() -> rv.getChildCount() > 0);
        assertEquals(2, rv.getChildCount()); // two at first, the rest behind "查看更多"
        tap(p.findViewById(R.id.ll_poi_ticket_show_more));
        assertEquals(3, rv.getChildCount());
        assertTrue(texts(rv).contains("上海迪士尼一日票|") && texts(rv).contains("上海迪士尼儿童票|"));
        assertTrue(texts(rv.getChildAt(2)).contains("上海迪士尼长者票|"));
        // the POI has no special tickets: their title is hidden with them
        assertTrue(!p.findViewById(R.id.rl_poi_ticket_special_ticket_title).isShown());
        // Booking the third ticket must open the date screen for ticket 7006, and its order form
        // must carry that ticket's title.
        tap(rv.getChildAt(2).findViewById(R.id.tv_book_now));
        TicketDateActivity d = follow(p);
        assertEquals("7006", d.mTicketID);
        await(() -> ((RecyclerView) d.findViewById(R.id.rv_month)).getAdapter().getItemCount() > 0);
        tap(d.findViewById(R.id.tv_oder_now));
        assertEquals("上海迪士尼长者票|", text(follow(d), R.id.tv_prd_title));
    }

    @Test
    public void laterDayOfAMonthIsPickedInTheCalendar() throws Exception {
        up("13800000001");
        TicketDateActivity a = date();
        RecyclerView months = a.findViewById(R.id.rv_month);
        assertEquals(months.getAdapter().getItemCount(), months.getChildCount()); // each month shows in the bar
        ViewPager vp = a.findViewById(R.id.vp);
        CalendarMonthFragmentAdapter pages = (CalendarMonthFragmentAdapter) vp.getAdapter();
        // the month with the most bookable days (the 30 days of the calendar give one at least 15)
        int page = 0;
        // Keeps the first month with the most bookable days, since ties keep the earlier index.
        // Month pages are fragments whose views exist once the pager is built.
        for (int i = 1; i < pages.getCount(); i++)
            if (bookable(pages.getItem(i).getView().findViewById(R.id.rv_calendar)) > bookable(pages.getItem(page).getView().findViewById(R.id.rv_calendar))) page = i;
        // Picking the month in the bar must move the pager to the same page.
        tap(months.getChildAt(page).findViewById(R.id.ll_content));
        assertEquals(page, vp.getCurrentItem());
        // Scroll target for a page width of 1080: page 1 gives 1080 and page 2 gives 2160.
        int to = page * vp.getWidth();
        await(() -> { // the pager scrolls to the month as the phone draws its frames
            vp.computeScroll();
            return vp.getScrollX() == to;
        });
        RecyclerView rv = pages.getItem(page).getView().findViewById(R.id.rv_calendar);
        assertEquals(days(rv).size(), rv.getChildCount()); // every day of the month is laid out
        // Walks back from the last day until it reaches a bookable one, so the latest bookable day
        // of the month is picked.
        int last = rv.getChildCount() - 1;
        while (!days(rv).get(last).isBookable()) last--;
        tap(rv.getChildAt(last).findViewById(R.id.ll_content));
        tap(a.findViewById(R.id.tv_oder_now));
        FillInOrderActivity f = follow(a);
        // The form shows the picked day's date, as the calendar holds it.
        assertEquals("出行日期：" + days(rv).get(last).strDate + "|", text(f, R.id.tv_travel_date));
    }

    @Test
    public void calendarOfFiveMonthsShowsThreeInTheMonthBar() {
        up("13800000001");
        TicketDateActivity a = date();
        TicketDetail t = new TicketRepository().getTicketDetail("7001").blockingFirst();
        t.priceCalendar = new ArrayList<>(); // the fourth month has a single day
        // Nine days over five months, two, two, two, one and two per month. refreshTicket replaces
        // the loaded calendar with them, and the bar must then hold 3 months.
        for (String d : "2027-01-10 2027-01-11 2027-02-10 2027-02-11 2027-03-10 2027-03-11 2027-04-10 2027-05-10 2027-05-11".split(" "))
            t.priceCalendar.add(new PriceCalendarItem(d));
        a.refreshTicket(t);
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_month)).getAdapter().getItemCount());
    }

    @Test
    public void dateAndAmountGoToTheOrderForm() throws Exception {
        up("13800000001");
        TicketDateActivity a = date();
        click(a.findViewById(R.id.iv_add));
        // One add from the starting 1 gives 2.
        assertEquals("2", ((EditText) a.findViewById(R.id.et_amount)).getText().toString());
        click(a.findViewById(R.id.tv_oder_now));
        FillInOrderActivity f = follow(a);
        assertEquals("购买数量：2|", text(f, R.id.tv_purchase_amount));
        assertEquals("故宫博物院成人票|", text(f, R.id.tv_prd_title));
        // The form shows the same total text as the date screen did.
        assertEquals(text(a, R.id.tv_sum_price), text(f, R.id.tv_sum_price));
        click(f.findViewById(R.id.tv_price_detail)); // the price detail: day price times the amount
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(" x 2|"));
    }

    @Test
    public void twoTravellersChosenThenTheOrderIsSubmittedAndAwaitsPayment() throws Exception {
        up("13800000001");
        // The first tourist carries the user's own phone, and the form picks that one by itself.
        tourist("本人", "13800000001");
        tourist("韩梅梅", "13900000001");
        FillInOrderActivity a = form(2);
        RecyclerView tourists = a.findViewById(R.id.rv_tourists);
        await(() -> tourists.getAdapter().getItemCount() == 1); // the user's own traveller is chosen
        tap(a.findViewById(R.id.tv_edit_tourist));
        android.app.Activity m = follow(a);
        // Choosing the second traveller on the tourist list, then confirming, returns both to the
        // form.
        tapText(m.findViewById(R.id.rv_tourists), "韩梅梅");
        tap(m.findViewById(R.id.tv_confirm));
        assertEquals(2, tourists.getChildCount());
        assertTrue(texts(tourists).contains("本人|") && texts(tourists).contains("韩梅梅|"));
        ((EditText) a.findViewById(R.id.et_purchaser_name)).setText("小李");
        ((EditText) a.findViewById(R.id.et_purchaser_phone_no)).setText("13800000001");
        tap(a.findViewById(R.id.tv_oder_now));
        long end = System.currentTimeMillis() + 2100; // the supplier issues the order 2 s after it was made
        // Both conditions must hold: the payment screen starts only after the order is issued,
        // about 2 s after it was made.
        await(() -> System.currentTimeMillis() > end && shadowOf(a).peekNextStartedActivity() != null);
        OrderPaymentActivity pay = follow(a);
        OrderInfo o = pay.mOrderInfo;
        // Status 2 is the state the unpaid order is tested in throughout.
        assertEquals(2, o.statusValue);
        assertEquals(2, o.touristList.size());
        assertEquals("小李", o.contact.name);
        assertEquals("订单编号：" + o.orderNo + "|", text(pay, R.id.tv_order_no));
        // put off: the order's detail shows one ticket's price times two
        pay.onBackPressed();
        confirmDialog("确认取消");
        OrderDetailActivity d = follow(pay);
        // The unit price is half the total for two tickets: a total of 120.0 shows "¥60.00 × 2|".
        assertEquals(String.format("¥%.2f × 2|", o.userSumPrice / 2), text(d, R.id.tv_ticket_price_detail));
    }

    @Test
    public void orderFormRefusesTooFewTouristsAndABadPhone() throws Exception {
        up("13800000002");
        tourist("独行", "13800000002");
        FillInOrderActivity a = form(2);
        ((EditText) a.findViewById(R.id.et_purchaser_name)).setText("阿梅");
        ((EditText) a.findViewById(R.id.et_purchaser_phone_no)).setText("1380000");
        // Requests counted before the clicks, so the last assert proves that neither refused click
        // sent anything.
        int sent = server.requests().size();
        click(a.findViewById(R.id.tv_oder_now));
        // A seven-digit phone is refused first.
        assertEquals("请填写正确的预定人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_purchaser_phone_no)).setText("13800000002");
        click(a.findViewById(R.id.tv_oder_now));
        // With a good phone, one stored tourist for two tickets is refused.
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
        // Saving starts the tourist list only after the server has stored the tourist.
        await(() -> shadowOf(e).peekNextStartedActivity() != null);
        assertTrue(server.store.list("ticket_tourist").toString().contains("韩梅梅"));
        android.app.Activity m = follow(e);
        RecyclerView rv = m.findViewById(R.id.rv_tourists);
        await(() -> rv.getChildCount() > 0);
        // The new tourist is the only one, so the first row is chosen.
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
        // oov1 holds the detail's main buttons, with "去付款" among them for an unpaid order.
        clickText(d.findViewById(R.id.oov1), "去付款");
        OrderPaymentActivity a = follow(d);
        click(a.findViewById(R.id.tv_oder_now));
        // The pay request carries the first payment type and the order's number.
        assertEquals("alipay", server.last("POST", "user/ticket_order/pay").obj().get("payType").getAsString());
        assertEquals(o.orderNo, server.last("POST", "user/ticket_order/pay").obj().get("orderNo").getAsString());
        // The server's answer leaves the order unpaid, so no success screen starts.
        assertEquals(2, server.store.of("ticket_order").get(o.orderId).get("statusValue").getAsInt());
        assertNull(shadowOf(a).getNextStartedActivity());
        // giving up goes back to the order's detail
        a.onBackPressed();
        confirmDialog("确认取消");
        assertEquals(OrderDetailActivity.class.getName(), next(a).getComponent().getClassName());
        // Leaving the payment screen opens the order's detail and finishes the payment screen.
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
        // The second payment option is refused by a toast, since no app for it is installed here,
        // and no pay request is sent.
        assertEquals("很抱歉，请安装微信后继续支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!sentFor("user/ticket_order/pay", o));
        // WeChat's paid answer (result 0, which the stand-in never gives) opens the success page
        EventBus.getDefault().post(new WeChatPaymentResultEvent(0));
        PaymentSuccessActivity done = follow(a);
        // The success page shows the total with two decimals: 120.0 shows "120.00".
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
        tapText(d.findViewById(R.id.oov2), "取消订单");
        confirmDialog("确定");
        // Status 5 is cancelled on the server, and the screen updates once settle has run.
        await(() -> server.store.of("ticket_order").get(o.orderId).get("statusValue").getAsInt() == 5);
        settle();
        assertEquals(View.GONE, d.findViewById(R.id.oov2).getVisibility());
        // A cancelled order shows no second button row, and its first offers booking again.
        assertTrue(texts(d.findViewById(R.id.oov1)).contains("再次预订"));
    }

    @Test
    public void refundRequestedFromTheDetailThenItsProgress() throws Exception {
        up("13800000001");
        OrderInfo o = order(4);
        OrderDetailActivity d = detailFromList();
        tapText(d.findViewById(R.id.oov2), "申请退款");
        ApplyRefundActivity a = follow(d);
        tapText(a.findViewById(R.id.fl), "行程变更");
        tapText(a.findViewById(R.id.fl), "景区闭园");
        assertEquals("景区闭园|", chosen(a.findViewById(R.id.fl))); // one reason, the last one tapped
        // The comment box stays hidden while a listed reason is chosen.
        assertTrue(!a.findViewById(R.id.et_comment).isShown());
        tap(a.findViewById(R.id.tv_commit));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The refund moves the order to status 6 and stores the picked reason.
        assertEquals(6, server.store.of("ticket_order").get(o.orderId).get("statusValue").getAsInt());
        assertEquals("景区闭园", server.store.of("ticket_order").get(o.orderId).get("refundReason").getAsString());
        android.app.Activity p = follow(a);
        // Waits for the progress screen to load the order before reading its reason.
        await(() -> text(p, R.id.tv_purchase_amount).length() > 1);
        assertEquals("景区闭园|", text(p, R.id.tv_refund_comment)); // the reason picked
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
    public void myOrdersFromTheMineTabListsTheUsersOrdersByState() throws Exception {
        up("13800000002");
        // Made while 13800000002 is signed in, so it belongs to another user and must not be
        // listed for 13800000001.
        order(2); // another user's order, not listed
        up("13800000001");
        // Earlier orders of 13800000001 are removed, so the list holds exactly the three made
        // below.
        server.store.of("ticket_order").values().removeIf(o -> o.get("userId").getAsString().equals(CacheDataUtil.getUserId()));
        // A hotel city is set before the hotel order is made, and the hotel tab later lists that
        // order.
        ConfigKt.setHotelCity(HotelCity.defaultCity());
        OrderInfo toPay = order(2);
        OrderInfo issued = order(4);
        OrderInfo refunding = order(7);
        com.landaria.app.hotel.HotelJobsTest.order(1);
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.rb_user));
        tap(main.findViewById(R.id.ll_order));
        OrderManagementActivity a = follow(main);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Only ticket orders appear here, so the hotel order does not raise the count above 3.
        await(() -> ((OrderManagementAdapter) rv.getAdapter()).getData().size() == 3);
        assertTrue(rows(rv).contains(toPay.orderNo) && rows(rv).contains(issued.orderNo) && rows(rv).contains(refunding.orderNo));
        assertTrue(rv.getChildCount() > 1); // each row takes its own height, the next one shows below
        // Each state tab narrows the list to the one order in that state.
        tap(a.findViewById(R.id.ll_type2)); // 待付款
        await(() -> rows(rv).equals(toPay.orderNo + "|"));
        tap(a.findViewById(R.id.ll_type3)); // 待出行
        await(() -> rows(rv).equals(issued.orderNo + "|"));
        assertTrue(texts(rv).contains("出行日期：" + issued.planDate + "|"));
        tap(a.findViewById(R.id.ll_type4)); // 退款
        await(() -> rows(rv).equals(refunding.orderNo + "|"));
        tap(a.findViewById(R.id.ll_type1)); // 全部
        await(() -> ((OrderManagementAdapter) rv.getAdapter()).getData().size() == 3);
        // the hotel orders
        tap((View) ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        tap(a.findViewById(R.id.ll_hotel_order));
        assertTrue(texts(a.getWindow().getDecorView()).contains("上海外滩江景酒店"));
    }

    @Test
    public void cancelledOrderDeletedFromTheList() throws Exception {
        up("13800000001");
        OrderInfo o = order(5);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rows(rv).contains(o.orderNo));
        View row = rv.getChildAt(0); // the newest order comes first
        assertTrue(row.findViewById(R.id.tv_order_no).isShown() && row.findViewById(R.id.tv_state_name).isShown());
        // The row shows the order number and the cancelled state.
        assertTrue(texts(row).contains("订单编号：" + o.orderNo + "|已取消|"));
        tapText(row, "删除");
        confirmDialog("确定");
        await(() -> !rows(rv).contains(o.orderNo));
        // Deleting removes the order's record on the server as well as its row.
        assertNull(server.store.of("ticket_order").get(o.orderId));
    }

    @Test
    public void amountStaysWithinTheTicketsLimit() {
        up("13800000001");
        TicketDateActivity a = date();
        // Six adds from 1 would reach 7, but the amount stops at 5.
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
        // The refused commit sends no refund request for the order.
        assertTrue(!sentFor("user/ticket_order/refund", o));
        clickText(a.findViewById(R.id.fl), "行程变更");
        click(a.findViewById(R.id.tv_commit));
        await(() -> sentFor("user/ticket_order/refund", o));
        // The chosen listed reason is sent as causeType "0".
        assertEquals("0", server.last("POST", "user/ticket_order/refund").obj().get("causeType").getAsString());
    }

    @Test
    public void refundProgressFromTheOrderList() throws Exception {
        up("13800000001");
        OrderInfo o = order(6);
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rows(rv).contains(o.orderNo));
        // The refund-progress button on the order's row opens progress for that order's id.
        clickText(rv.getChildAt(0), "退款进度");
        RefundProgressActivity p = follow(a);
        assertEquals(o.orderId, p.mOrderID);
    }

    @Test
    public void orderManagementSwitchesToTheHotelOrders() {
        up("13800000001");
        OrderManagementActivity a = open(OrderManagementActivity.class, new Intent());
        // The title bar's right icon opens the choice of ticket or hotel orders.
        click((View) ReflectionHelpers.getField(a.getTitleBar(), "ivRight"));
        click(a.findViewById(R.id.ll_hotel_order));
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        // Fragment 1 is the hotel orders, which become visible, while fragment 0, the ticket
        // orders, is hidden rather than removed.
        assertTrue(tabs.get(1) instanceof HotelOrderManagementFragment && tabs.get(1).isVisible());
        assertTrue(tabs.get(0).isHidden());
    }
}
