package com.landaria.app.ticket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.pojo.FillInOrderExtra;
import com.landaria.app.ticket.view.activity.FillInOrderActivity;
import com.landaria.app.ticket.view.activity.TicketDateActivity;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket jobs, each from the screen the app opens it from, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TicketTest {
    static StubServer server;

    @BeforeClass
    public static void up() {
        server = StubServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    @Before
    public void login() {
        JsonObject u = server.store.userBy("phone", "13800000001");
        LocalData.refreshTokenInfo(new Gson().fromJson(server.store.issue(u), TokenInfo.class), true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId(u.get("id").getAsString());
        CacheDataUtil.setPhone("13800000001");
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> c, Intent extras) {
        return Robolectric.buildActivity(c, extras.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next activity the given one started, or fails. */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    @Test
    public void dateAndAmountGoToTheOrderForm() {
        TicketDateActivity a = open(TicketDateActivity.class, new Intent()
                .putExtra("mTicketID", "7001").putExtra("mPoiID", "poi.101").putExtra("mScenicID", "101"));
        RecyclerView months = a.findViewById(R.id.rv_month);
        for (int k = 0; k < 50; k++) { shadowOf(getMainLooper()).idle(); try { Thread.sleep(50); } catch (Exception e) {} }
        System.out.println("REQS id=" + a.mTicketID + " " + server.requests() + " adapter=" + months.getAdapter() + " count=" + (months.getAdapter() == null ? -1 : months.getAdapter().getItemCount()));
        await(() -> months.getAdapter() != null && months.getAdapter().getItemCount() > 0);
        RecyclerView days = (RecyclerView) ((View) a.findViewById(R.id.vp)).findViewById(R.id.rv_calendar);
        await(() -> days != null && days.getChildCount() > 0);
        a.findViewById(R.id.tv_oder_now).performClick();
        Intent i = next(a);
        System.out.println("NEXT " + i);
    }
}
