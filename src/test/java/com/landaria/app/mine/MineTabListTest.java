/*
 * Exercises the main screen's mine tab as user.1 against a StubServer, opening the tab through
 * AppDriver and checking where each list row, banner and counter leads. up() re-enables
 * ButterKnife's click debounce, then signs in with a token the store issues; down() waits for
 * network work before stopping the server. Most tests click and then take the next started
 * activity from the application's shadow through next(). Tests that change the user, such as
 * removing its phone, do so before the tab opens so its first load sees the change.
 */
package com.landaria.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.message.view.MessageCenterActivity;
import com.landaria.app.mine.view.activity.BindingofPhoneNumberActivity;
import com.landaria.app.mine.view.activity.FeedBackActivity;
import com.landaria.app.mine.view.activity.SettingActivity;
import com.landaria.app.mine.view.fragment.UserFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.MineJobsTest.row;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab's list and banners, signed in as user.1: recommend to friends (WeChat share),
 * feedback, the service line, the message entrance with its unread mark, the bind-phone banner,
 * today's points and reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabListTest {
    private StubServer server;
    private JsonObject user;
    /**
     * One driver per test instance; launch, click and waitForNetwork all go through it.
     */
    private final AppDriver app = new AppDriver();
    private MainActivity main;

    @Before
    public void up() throws ReflectiveOperationException {
        // An earlier test may have left the debounce flag off, which would swallow this test's
        // first click.
        MineTabTest.clickable();
        server = StubServer.start();
        user = server.store.need("user.1");
        TokenInfo t = new Gson().fromJson(server.store.issue(user), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
    }

    @After
    public void down() {
        app.waitForNetwork();
        server.stop();
    }

    private MainActivity mineTab() {
        main = (MainActivity) app.launch(MainActivity.class);
        app.click(main.findViewById(R.id.rb_user));
        return main;
    }

    /** The mine tab's own list (the other tabs have lists of the same id). */
    private static RecyclerView list(MainActivity m) {
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof UserFragment) return f.getView().findViewById(R.id.rv_list);
        throw new AssertionError("no mine tab");
    }

    /** The activity the app asked for after the click (routes start on the main thread later). */
    private Intent next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void recommendToFriendsSharesTheAppOnWeChat() throws Exception {
        // Marks WeChat as installed before the tab opens; the share dialog's own list is then
        // expected to offer 微信 as its first channel.
        AppDriver.installWeChat();
        MainActivity m = mineTab();
        row(m, list(m), 0).performClick();
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        assertEquals("微信", ((TextView) row(m, channels, 0).findViewById(R.id.tv_share_name)).getText().toString());
        row(m, channels, 0).performClick();
        Intent toWeChat = next();
        // The share goes out as an intent to the com.tencent.mm package; one of its extras,
        // whatever its key, must end with the app's share page path.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        Bundle extras = toWeChat.getExtras();
        assertTrue(extras.keySet().stream().anyMatch(k -> String.valueOf(extras.get(k)).endsWith("templates/shareApp.html")));
    }

    @Test
    public void feedbackOpensFromTheList() {
        MainActivity m = mineTab();
        row(m, list(m), 1).performClick();
        assertEquals(FeedBackActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void serviceLineIsDialledAfterConfirming() {
        MainActivity m = mineTab();
        row(m, list(m), 2).performClick();
        // Row 2 asks first; the dial intent appears only after 拨打 is pressed, carrying the service
        // number as a tel: URI.
        findText(m.getWindow().getDecorView(), "拨打").performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void messageEntranceMarksUnreadAndOpensTheCentre() {
        MainActivity m = mineTab();
        ImageView entrance = m.findViewById(R.id.iv_my_profile_message_entrance);
        // The entrance image is polled until its drawable comes from the unread resource, so the
        // unread state must have loaded from the server.
        await(() -> entrance.getDrawable() != null
                && shadowOf(entrance.getDrawable()).getCreatedFromResId() == R.mipmap.ic_my_profile_message_unread);
        entrance.performClick();
        assertEquals(MessageCenterActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bindPhoneBannerShowsWithoutAPhoneAndOpensBinding() {
        // Removing phone from the store's user before the tab opens makes the profile load without
        // one, which is expected to show the banner.
        user.remove("phone");
        MainActivity m = mineTab();
        await(() -> m.findViewById(R.id.rl_to_binding).isShown());
        m.findViewById(R.id.rl_to_binding).performClick();
        assertEquals(BindingofPhoneNumberActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bindPhoneBannerIsGoneAfterLoggingOut() {
        user.remove("phone");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        app.click(m.findViewById(R.id.rb_user));
        View banner = m.findViewById(R.id.rl_to_binding);
        // The banner must be shown before logging out, so its later absence is a change rather
        // than a screen that never loaded.
        await(banner::isShown);

        // log out in settings, then come back to the mine tab
        c.pause();
        // Settings is built while the main screen is paused, the same order as leaving for
        // settings and coming back.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView settings = s.findViewById(R.id.rv_list);
        settings.measure(0, 0);
        settings.layout(0, 0, 1080, 4000);
        // The last settings row logs out; its dialog must be confirmed and the stored login flag
        // cleared before the main screen resumes.
        settings.findViewHolderForAdapterPosition(settings.getAdapter().getItemCount() - 1).itemView.performClick();
        findText(s.getWindow().getDecorView(), "确定").performClick();
        await(() -> !CacheDataUtil.getIsLogin());
        c.resume();
        // Resuming may start new requests; waiting for them lets the banner reflect the logged-out
        // state before it is checked.
        app.waitForNetwork();
        assertFalse(banner.isShown());
    }

    @Test
    public void todaysPointsAndReadsAreShown() {
        // Two records with op 1001 and score 1 each, created now under different note names: the
        // tab is expected to show 2 reads and 1 + 1 = 2 points for today.
        for (String note : new String[]{"北京三日游", "西湖半日"}) {
            JsonObject read = new JsonObject(); // notes the user read today
            read.addProperty("userId", "user.1");
            read.addProperty("op", 1001);
            read.addProperty("score", 1);
            read.addProperty("createTime", System.currentTimeMillis());
            read.addProperty("extendInfo", "{\"name\":\"" + note + "\"}");
            server.store.put("score_record", read);
        }
        MainActivity m = mineTab();
        TextView reads = m.findViewById(R.id.tv_today_reads), points = m.findViewById(R.id.tv_today_points);
        await(() -> "2".contentEquals(reads.getText()) && "2".contentEquals(points.getText()));
    }
}
