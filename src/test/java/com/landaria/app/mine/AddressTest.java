/*
 * Drives the shipping-address screens under Robolectric as user.2, against a StubServer that each
 * test starts fresh. The add screen and the list screen share nothing but the server's store, so a
 * saved address only reaches a row after the list screen fetches it. Each test fills in or seeds
 * addresses, acts on a screen, then polls with await until the server has recorded the expected
 * request or store change. Only after that does it assert on the store or on list rows. The
 * network wait in down() runs before the server stops.
 */
package com.landaria.app.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.view.activity.AddShippingAddressActivity;
import com.landaria.app.mine.view.activity.SelectShippingAddressActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.Router;
import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * Shipping addresses (settings → addresses): a new default address is saved and listed; an address
 * opened from the list is edited.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Started fresh for each test. It holds the store that the app reads and writes, and it
     * records the requests that last() and requests() search.
     */
    private StubServer server;

    @Before
    public void up() {
        server = StubServer.start();
        // The token JSON issued for user.2 is parsed into TokenInfo and stored as refreshed.
        // Together with the cache flags below, this makes the screens act as that signed-in user.
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.2")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.2");
    }

    @After
    public void down() {
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /**
     * Casts without a check, so id must name an EditText in a's layout or a ClassCastException is
     * thrown.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void newAddressIsSavedAndListed() {
        AddShippingAddressActivity a = Robolectric.buildActivity(AddShippingAddressActivity.class).setup().get();
        type(a, R.id.et_recipient, "阿梅");
        type(a, R.id.et_phone_no, "13800000002");
        type(a, R.id.et_address, "北京市东城区景山前街4号");
        ((AppCompatCheckBox) a.findViewById(R.id.checkbox_warning)).setChecked(true);
        findText(a.getWindow().getDecorView(), "保存").performClick();
        // Saving posts asynchronously, so the test polls until a POST to user/address is recorded
        // before it reads that request's body.
        await(() -> server.last("POST", "user/address") != null);
        assertEquals("1", server.last("POST", "user/address").obj().get("type").getAsString());

        SelectShippingAddressActivity list = Robolectric.buildActivity(SelectShippingAddressActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list fills only after its GET returns, hence the wait for a non-zero count.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // A RecyclerView that was never measured and laid out creates no view holders, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("阿梅", name.getText().toString());
    }

    @Test
    public void addressOpenedFromTheListIsEditedAndListedAgain() {
        // Seeds one address for user.2 with type 0 straight into the store. put returns the stored
        // object with its generated id, which the later wait uses to find the same record.
        JsonObject home = new JsonObject();
        home.addProperty("userId", "user.2");
        home.addProperty("addressee", "阿梅");
        home.addProperty("phone", "13800000002");
        home.addProperty("address", "北京市东城区景山前街4号");
        home.addProperty("type", 0);
        String id = server.store.put("address", home).get("id").getAsString();
        SelectShippingAddressActivity list = Robolectric.buildActivity(SelectShippingAddressActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        MineJobsTest.row(list, rv, 0).performClick();
        await(() -> shadowOf(list).peekNextStartedActivity() != null); // routes start on the main thread later
        // AppDriver.start launches the recorded intent and returns the activity, which must come
        // up filled from the clicked row.
        AddShippingAddressActivity edit = (AddShippingAddressActivity) new AppDriver().start(shadowOf(list).getNextStartedActivity());
        assertEquals("阿梅", ((EditText) edit.findViewById(R.id.et_recipient)).getText().toString());
        type(edit, R.id.et_address, "杭州市西湖区龙井路1号");
        findText(edit.getWindow().getDecorView(), "保存").performClick();
        // Polls the record under the original id, so the edit has to update that record in place.
        // The count below then shows no second address was created for the user.
        await(() -> "杭州市西湖区龙井路1号".equals(str(server.store.of("address").get(id), "address")));
        assertEquals(1, server.store.count("address", a -> "user.2".equals(str(a, "userId"))));
        // After saving, the edit screen starts the list again; that intent is launched so its
        // first row can be read.
        await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Activity again = new AppDriver().start(shadowOf(edit).getNextStartedActivity());
        View row = MineJobsTest.row(again, again.findViewById(R.id.rv_list), 0);
        assertEquals("杭州市西湖区龙井路1号", ((TextView) row.findViewById(R.id.tv_detail_address)).getText().toString());
    }

    @Test
    public void addressRemovedMeanwhileIsNoLongerListedOnReturn() {
        JsonObject home = new JsonObject();
        home.addProperty("userId", "user.2");
        home.addProperty("addressee", "阿梅");
        home.addProperty("phone", "13800000002");
        home.addProperty("address", "北京市东城区景山前街4号");
        home.addProperty("type", 0);
        String id = server.store.put("address", home).get("id").getAsString();
        // Keeps the controller rather than only the activity, so the lifecycle can be driven
        // through pause and resume later.
        ActivityController<SelectShippingAddressActivity> screen = Robolectric.buildActivity(SelectShippingAddressActivity.class).setup();
        RecyclerView rv = screen.get().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> addresses = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Waits for the first load to show the single seeded address before removing it. That way
        // the later size of 0 can only come from a reload.
        await(() -> addresses.getData().size() == 1);
        server.store.of("address").remove(id); // the user's only address is gone
        // Snapshot of the GET count before resuming. Waiting for it to rise shows that the resume
        // triggered a fresh fetch.
        int asked = listings();
        screen.pause().resume(); // back on the list, which loads the addresses again
        await(() -> listings() > asked);
        // The GET being recorded does not mean its response has reached the adapter, so the test
        // also waits for the network to settle before reading the data size.
        new AppDriver().waitForNetwork();
        assertEquals(0, addresses.getData().size());
    }

    /**
     * Scans every recorded request, so each list fetch adds one; the method and path must match
     * exactly.
     */
    private int listings() {
        int n = 0;
        for (Router.Req r : server.requests()) if (r.method.equals("GET") && r.path.equals("user/address")) n++;
        return n;
    }
}
