/*
 * Drives the message centre, the message settings and PublicMessagePresenter through the real
 * screens with AppDriver. It checks both what those screens show and the requests StubServer
 * records. Before each test, signIn resets the process, starts StubServer, installs the HomeKit
 * routes and signs user.1 in. After each test, stopServer waits for pending network calls and then
 * stops the server. openCentre, openSettings and openCarPushes navigate from a freshly launched
 * MainActivity, while flip and settingSwitch act on the switches inside the settings list.
 * PublicMessageEvents from the default EventBus are collected into events only while the test has
 * itself registered.
 */
package com.landaria.app.message;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.message.event.PublicMessageEvent;
import com.landaria.app.message.presenter.PublicMessagePresenter;
import com.landaria.app.message.view.MessageCenterActivity;
import com.landaria.app.message.view.MessageSettingActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The message centre and the public message calls, as user.1 against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /**
     * Every helper uses this driver to launch activities, click views and idle the main looper.
     * JUnit builds a new test object for each test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * onEvent appends here. Only unreadCountAndPushToCarArriveAsEvents registers for events, and
     * it reads the list after unregistering.
     */
    private final List<PublicMessageEvent> events = new ArrayList<>();
    /**
     * openCentre sets this to the MainActivity it launched, so a test can later read the home
     * badge from the same instance the centre came from. openSettings launches into a local
     * variable and leaves this field as it was.
     */
    private android.app.Activity main;

    /** A fresh backend per test, with user.1 signed in as the login screen leaves it. */
    @Before
    public void signIn() {
        // HomeKit.routes runs after the server has started, and signIn(true) runs last, once the
        // server and its routes exist.
        com.landaria.app.homepage.HomeKit.newProcess();
        StubServer.start();
        com.landaria.app.homepage.HomeKit.routes();
        com.landaria.app.homepage.HomeKit.signIn(true);
    }

    /** The message centre, opened from the home tab's message entry. */
    private MessageCenterActivity openCentre() {
        main = driver.launch(com.landaria.app.MainActivity.class);
        // A one-second idle lets the home screen finish loading before its message entry is
        // clicked.
        driver.idle(java.time.Duration.ofSeconds(1));
        // The cast only holds if clicking the message entry puts MessageCenterActivity on top;
        // anything else fails with a ClassCastException.
        return (MessageCenterActivity) driver.click(main.findViewById(R.id.iv_message_entrance));
    }

    /** The message settings, opened from the mine tab's settings. */
    private void openSettings() {
        android.app.Activity main = driver.launch(com.landaria.app.MainActivity.class);
        // rb_user switches to the mine tab, and rl_back on that tab is clicked to reach the
        // settings screen.
        driver.click(main.findViewById(R.id.rb_user));
        driver.idle(java.time.Duration.ofSeconds(1));
        android.app.Activity settings = driver.click(main.findViewById(R.id.rl_back));
        // Inside the settings rv_list, HomeKit.text finds the row whose text is 消息通知, and clickUp
        // taps it.
        com.landaria.app.homepage.HomeKit.clickUp(com.landaria.app.homepage.HomeKit.text(settings.findViewById(R.id.rv_list), "消息通知"));
        driver.idle(java.time.Duration.ofMillis(500));
        // Confirms that the row opened the message settings and not some other screen.
        assertEquals(MessageSettingActivity.class, driver.top().getClass());
    }

    @After
    public void stopServer() {
        // Pending requests are waited for first, so calls still in flight from the activities
        // reach the server before it stops.
        driver.waitForNetwork();
        StubServer.get().stop();
    }

    @Subscribe
    public void onEvent(PublicMessageEvent event) {
        // Events are delivered on the posting thread, which is the EventBus default for a plain
        // @Subscribe.
        events.add(event);
    }

    @Test
    public void personalTabListsCategoriesAndReadAllClearsTheDot() {
        MessageCenterActivity center = openCentre();
        driver.idle(java.time.Duration.ofMillis(500));
        // describe renders the visible screen as text. Passing it as the failure message shows
        // what was on screen when a label is missing.
        String screen = driver.describe();
        assertTrue(screen, screen.contains("精选活动") && screen.contains("通知消息") && screen.contains("推送助手"));
        // The first child of ll_left inside the centre's mcb holds the personal tab, and that
        // child's second view is its unread dot.
        View dot = ((android.view.ViewGroup) ((android.view.ViewGroup) center.mcb.findViewById(R.id.ll_left)).getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, dot.getVisibility());

        driver.click(center.findViewById(R.id.tv_read_all));
        // last returns the most recent request with this method and path, or null if there is
        // none.
        Router.Req read = StubServer.get().last("PUT", "message/read");
        assertNotNull(read);
        // A single read-all request must name both unread messages, message.2 and message.3.
        assertTrue(read.body(), read.body().contains("message.2") && read.body().contains("message.3"));
        // The same dot view, read again after read-all, must now be INVISIBLE.
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }

    @Test
    public void broadcastTabShowsBroadcastsThatOpenTheirPage() {
        MessageCenterActivity center = openCentre();
        // ll_right switches the centre to its broadcast tab.
        driver.click(center.findViewById(R.id.ll_right));
        driver.idle(java.time.Duration.ofMillis(500));
        assertTrue(driver.describe(), driver.describe().contains("新春出游指南上线"));
        // Tapping ll_big_content on the broadcast opens CommonWebActivity, with the broadcast's
        // address passed in the url extra.
        android.app.Activity page = driver.click(center.findViewById(R.id.ll_big_content));
        assertEquals(com.landaria.core.mvp.view.CommonWebActivity.class, page.getClass());
        assertEquals("https://web.example/broadcast/1", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void deletingARowWithUnreadMarksItReadFirst() {
        MessageCenterActivity center = openCentre();
        driver.idle(java.time.Duration.ofMillis(500));
        androidx.recyclerview.widget.RecyclerView rv = center.findViewById(R.id.rv);
        // This count is taken before the delete so it can be compared with before - 1 afterwards.
        int before = rv.getAdapter().getItemCount();
        View activityRow = null;
        // Only rows currently attached to the RecyclerView are scanned. If several rows match, the
        // last match wins.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            if ("精选活动".contentEquals(name.getText())) activityRow = rv.getChildAt(i);
        }
        // R.id.right is the row's delete action. Deleting an unread row first sends a read for
        // message.2, then the row leaves the adapter and LocalData records that the activity
        // message was deleted.
        driver.click(activityRow.findViewById(R.id.right));
        assertTrue(StubServer.get().last("PUT", "message/read").body().contains("message.2"));
        assertEquals(before - 1, rv.getAdapter().getItemCount());
        assertTrue(LocalData.getActivityMessageDeleteState());
    }

    @Test
    public void unreadCountAndPushToCarArriveAsEvents() {
        // Unregistering sits in finally so that a failing step cannot leave this test subscribed
        // to the shared default bus.
        EventBus.getDefault().register(this);
        try {
            // The presenter is built by hand and bound to a freshly opened centre, so its
            // callbacks have a live view to report to.
            PublicMessagePresenter<MessageCenterActivity> presenter = new PublicMessagePresenter<>();
            presenter.init(openCentre());
            presenter.getUnreadMessages();
            presenter.pushMessage("poi", "poi.101");
            driver.idle(java.time.Duration.ofMillis(500));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // There must be an event of type 16 with a positive unreadCount and one of type 17 with
        // success set. events.toString() is the failure message.
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.type == 16 && e.unreadCount > 0));
        assertTrue(events.stream().anyMatch(e -> e.type == 17 && e.success));
        assertTrue(StubServer.get().last("POST", "message/push").body().contains("poi.101"));
    }

    @Test
    public void turningOffOrderMessagesIsStoredAndShownAgainAndTheMasterSwitchTurnsAllOff() {
        openSettings();
        SwitchButton order = settingSwitch("订单消息");
        assertTrue(order.isChecked());
        flip(order, false);
        // Turning one switch off sends only that field, so the whole body is exactly
        // {"orderMsgReceive":0}.
        assertEquals("{\"orderMsgReceive\":0}", StubServer.get().last("PUT", "user/settings").body());

        // Reopening the settings reads the stored values back: 订单消息 stays off while 精选活动 stays on.
        openSettings();
        assertTrue(!settingSwitch("订单消息").isChecked() && settingSwitch("精选活动").isChecked());
        // findViewById on the top activity returns the first switch_btn in its hierarchy, and the
        // test uses that one as the master switch.
        SwitchButton master = driver.top().findViewById(R.id.switch_btn);
        assertTrue(master.isChecked());
        flip(master, false);
        String stored = StubServer.get().last("PUT", "user/settings").body();
        // With the master switch off, broadcastMsgReceive is 0 and no field in the body is set to
        // 1. The row switch for 精选活动 turns off as well.
        assertTrue(stored, stored.contains("\"broadcastMsgReceive\":0") && !stored.contains(":1"));
        assertTrue(!settingSwitch("精选活动").isChecked());
    }

    @Test
    public void withThePushAssistantOffACarPushIsNotDeliveredAndAfterReadAllTheHomeBadgeShowsRead() {
        openSettings();
        // With the 推送助手 switch off, the car push added for poi.102 must not appear, so 天坛公园 is
        // absent from the list.
        flip(settingSwitch("推送助手"), false);
        com.landaria.app.homepage.HomeKit.carPushes("poi", "poi.102");
        android.app.Activity cars = openCarPushes();
        assertTrue(driver.describe(), !driver.describe().contains("天坛公园"));

        openSettings();
        // After the switch is turned back on, the same push for poi.102 is added again and this
        // time must appear.
        flip(settingSwitch("推送助手"), true);
        com.landaria.app.homepage.HomeKit.carPushes("poi", "poi.102");
        cars = openCarPushes();
        // until keeps idling the driver until the condition holds, because the list loads
        // asynchronously.
        com.landaria.app.homepage.HomeKit.until(driver, () -> driver.describe().contains("天坛公园"));
        // The phone pushes it back to the car: that message is the car's, not the phone's unread.
        com.landaria.app.homepage.HomeKit.tap(cars.findViewById(R.id.tv_push_to_car));
        // The null check stops body() being called before any push request exists. to_vehicles in
        // the body marks the push as sent to the car.
        com.landaria.app.homepage.HomeKit.until(driver, () -> StubServer.get().last("POST", "message/push") != null
                && StubServer.get().last("POST", "message/push").body().contains("to_vehicles"));

        MessageCenterActivity center = openCentre();
        com.landaria.app.homepage.HomeKit.until(driver, () -> com.landaria.app.homepage.HomeKit.text(center.findViewById(R.id.rv), "精选活动") != null);
        // main is the field openCentre set just above, so this is the badge on the activity the
        // centre was opened from.
        android.widget.ImageView badge = main.findViewById(R.id.iv_message_entrance);
        // getCreatedFromResId gives the resource the badge drawable was made from; before read-all
        // it must be the unread icon.
        assertEquals(R.mipmap.ic_home_message_unread, org.robolectric.Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId());
        com.landaria.app.homepage.HomeKit.tap(center.findViewById(R.id.tv_read_all));
        // Once read-all has run, the badge must switch to ic_home_message_normal.
        com.landaria.app.homepage.HomeKit.until(driver, () -> org.robolectric.Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.ic_home_message_normal);
    }

    /** The car-push list, opened from its row in the message centre. */
    private android.app.Activity openCarPushes() {
        MessageCenterActivity center = openCentre();
        // The centre's list loads asynchronously, so the test waits for the 推送助手 row before
        // tapping it.
        com.landaria.app.homepage.HomeKit.until(driver, () -> com.landaria.app.homepage.HomeKit.text(center.findViewById(R.id.rv), "推送助手") != null);
        com.landaria.app.homepage.HomeKit.tap(com.landaria.app.homepage.HomeKit.text(center.findViewById(R.id.rv), "推送助手"));
        // Idling for zero time returns whatever activity is now on top.
        android.app.Activity list = driver.idle(java.time.Duration.ZERO);
        assertEquals(com.landaria.app.message.view.CarPushMessageActivity.class, list.getClass());
        // The list is only returned once 故宫博物院 is shown, so callers get a list that has finished
        // loading.
        com.landaria.app.homepage.HomeKit.until(driver, () -> driver.describe().contains("故宫博物院"));
        return list;
    }

    /** A finger on the switch, then the switch turned as the finger slides it. */
    private void flip(SwitchButton button, boolean on) {
        long t = SystemClock.uptimeMillis();
        // The down event lands at (1,1) with metaState 0, and both times come from the uptime
        // clock as real input events do.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // setChecked runs while that touch is still down. The half-second idle that follows lets
        // any resulting request go out.
        button.setChecked(on);
        driver.idle(java.time.Duration.ofMillis(500));
    }

    private SwitchButton settingSwitch(String title) {
        // Only rows attached to the settings RecyclerView are searched, and a title must match
        // tv_title exactly.
        androidx.recyclerview.widget.RecyclerView rv = driver.top().findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_title);
            if (title.contentEquals(name.getText())) return rv.getChildAt(i).findViewById(R.id.switch_btn);
        }
        // When no row matches, the assertion's message is the screen description.
        throw new AssertionError(driver.describe());
    }
}
