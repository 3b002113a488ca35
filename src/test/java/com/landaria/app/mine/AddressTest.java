package com.landaria.app.mine;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.view.activity.AddShippingAddressActivity;
import com.landaria.app.mine.view.activity.SelectShippingAddressActivity;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;

/**
 * Shipping addresses (settings → addresses): a new default address is saved and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private StubServer server;

    @Before
    public void up() {
        server = StubServer.start();
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.2")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.2");
    }

    @After
    public void down() {
        server.stop();
    }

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
        await(() -> server.last("POST", "user/address") != null);
        assertEquals("1", server.last("POST", "user/address").obj().get("type").getAsString());

        SelectShippingAddressActivity list = Robolectric.buildActivity(SelectShippingAddressActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("阿梅", name.getText().toString());
    }
}
