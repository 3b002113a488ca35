/*
 * Checks the settings screen: logging out through its footer and confirm dialog, and the rows that
 * open message settings, the shipping addresses and the privacy page. Setup signs user.1 in
 * against a StubServer with an issued token and the login cache flags, and teardown lets pending
 * requests finish before stopping the server. findText, a depth-first search for a text view, is
 * shared with other tests.
 */
package com.landaria.app.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.message.view.MessageSettingActivity;
import com.landaria.app.mine.view.activity.SelectShippingAddressActivity;
import com.landaria.app.mine.view.activity.SettingActivity;
import com.landaria.app.privacy.WebViewActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings (/mine/setting): log out through the footer and its confirm dialog; the rows that open
 * message settings, the addresses and the privacy pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private StubServer server;

    @Before
    public void up() {
        server = StubServer.start();
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.1")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
    }

    @After
    public void down() {
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /**
     * Searches depth first and returns the first view in pre-order whose text equals the given one
     * exactly, or null when none does. Hidden views count too, since visibility is not checked.
     */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void logOutEndsTheSession() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = s.findViewById(R.id.rv_list);
        // Measuring and laying the list out at 1080x4000 makes it bind its rows, so the footer's
        // view holder exists. Without a layout, findViewHolderForAdapterPosition would find no
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The last adapter position is the footer that starts the logout.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        TextView ok = findText(s.getWindow().getDecorView(), "确定");
        assertNotNull("confirm dialog", ok);
        ((View) ok).performClick();
        // Waits for both the logout POST to reach the server and the local login flag to drop,
        // since these can happen at different times.
        await(() -> server.last("POST", "token/logout") != null && !CacheDataUtil.getIsLogin());
        assertFalse(CacheDataUtil.getIsLogin());
        // Logging out may either remove the access token or empty it, so both count.
        assertTrue(LocalData.getAccessToken() == null || LocalData.getAccessToken().isEmpty());
    }

    /** The activity the app asked for last (settings opens some rows from the application's context). */
    private static android.content.Intent next() {
        // Read from the application because some rows start activities from its context. Each call
        // takes one intent off the queue, so calls return intents in start order.
        android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", i);
        return i;
    }

    @Test
    public void messageSettingsAddressesAndPrivacyOpenFromSettings() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = s.findViewById(R.id.rv_list);
        // no password row while no phone is bound (isBinding false)
        MineJobsTest.row(s, list, 2).performClick();
        // Each click is checked at once, so next() always returns the activity this row opened.
        assertEquals(MessageSettingActivity.class.getName(), next().getComponent().getClassName());
        MineJobsTest.row(s, list, 3).performClick();
        assertEquals(SelectShippingAddressActivity.class.getName(), next().getComponent().getClassName());
        MineJobsTest.row(s, list, 5).performClick();
        // Picks the second item of the dialog that the privacy row shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 《隐私政策》
        android.content.Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The privacy page is a WebViewActivity whose "url" extra ends with the policy file.
        assertTrue(page.getStringExtra("url").endsWith("/privacyPolicy.html"));
    }
}
