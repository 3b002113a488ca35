/*
 * Runs whole sessions through AppDriver and HomeKit: starting from the splash screen, signing in,
 * restarting the process, expiring access tokens and refusing refreshes. Each test checks what the
 * app shows and what StubServer recorded. Every test begins with fresh process state, a new
 * server, the routes registered and the preference store cleared. down resets the token lifetime
 * and drains the network before stopping the server. refreshes counts token/refresh calls, and
 * started waits for an intent aimed at a given screen.
 */
package com.landaria.app.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.mine.view.activity.SettingActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The signed-in session (core/net/token): across a new start of the app, past the access token's
 * lifetime, and when the stand-in refuses the refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final AppDriver app = new AppDriver();
    private StubServer server;

    @Before
    public void up() {
        HomeKit.newProcess();
        server = StubServer.start();
        HomeKit.routes();
        // LocalData's SPUtils instance is cached across tests in this JVM: start without a session
        SPUtils.getInstance(LocalData.SP_NAME).clear();
    }

    @After
    public void down() {
        // Restores the long token lifetime that some tests shorten to 1 or 3 seconds.
        server.store.accessSeconds = 7200;
        app.waitForNetwork();
        server.stop();
    }

    private long refreshes() {
        // Counts POST token/refresh among every request this server recorded.
        return server.requests().stream().filter(r -> r.method.equals("POST") && r.path.equals("token/refresh")).count();
    }

    private TextView mineTab(MainActivity main) {
        // Re-enables clicks first, since a previous click may have left the debounce flag off.
        debounceOff();
        app.click(main.findViewById(R.id.rb_user));
        return main.findViewById(R.id.tv_nickname);
    }

    private static Intent started(Class<? extends Activity> screen) {
        // Waits until an intent names the given screen; intents without a component are skipped.
        return HomeKit.untilStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()));
    }

    @Test
    public void aSignedInUserStartedAgainSeesTheProfileAndCanLogOut() {
        // first start: guide, main screen, mine tab, sign in with phone and password
        app.launch(SplashActivity.class);
        // Four seconds of idling carries the app past the splash screen, and clicking ll_skip
        // leads on to the main screen.
        MainActivity main = (MainActivity) app.click(app.idle(Duration.ofSeconds(4)).findViewById(R.id.ll_skip));
        mineTab(main).getRootView().findViewById(R.id.btn_quick_login).performClick();
        LoginActivity login = (LoginActivity) app.start(started(LoginActivity.class));
        login.findViewById(R.id.rl_account_login).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret2");
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);

        // the app is closed and started again from its launcher
        HomeKit.newProcess();
        app.launch(SplashActivity.class);
        // With the session stored before the restart, the splash screen leads straight to the main
        // screen.
        Activity top = app.idle(Duration.ofSeconds(4));
        assertEquals(MainActivity.class, top.getClass());
        TextView name = mineTab((MainActivity) top);
        // The nickname is awaited because the profile comes from the server after the tab opens.
        await(() -> "阿梅".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, top.findViewById(R.id.ll_user_points).getVisibility());

        debounceOff();
        top.findViewById(R.id.rl_back).performClick();
        SettingActivity settings = (SettingActivity) app.start(started(SettingActivity.class));
        RecyclerView list = settings.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Clicks the last row of the settings list, then the dialog button found by its label.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        HomeKit.clickable(settings.getWindow().getDecorView(), "确定").performClick();
        Intent loginAgain = started(LoginActivity.class);
        // The logout request carries the signed-in user, whose id is read from the request's user
        // object.
        assertEquals("user.2", server.last("POST", "token/logout").user.get("id").getAsString());
        assertFalse(CacheDataUtil.getIsLogin());
        assertEquals(LoginActivity.class.getName(), loginAgain.getComponent().getClassName());
    }

    @Test
    public void pastTheAccessTokensLifetimeTheMineTabRefreshesItOnce() throws InterruptedException {
        // Tokens issued from now on last 3 seconds, including the one this sign-in receives.
        server.store.accessSeconds = 3;
        HomeKit.signIn(false);
        long expires = System.currentTimeMillis() + 3000;
        server.store.accessSeconds = 7200; // the refreshed token lasts
        MainActivity main = (MainActivity) app.launch(MainActivity.class);
        app.idle(Duration.ofSeconds(1));
        // Sleeps until 200 ms past expiry. Example: with 1.4 s already gone, it sleeps about 1.8
        // s; max keeps the wait from going negative.
        Thread.sleep(Math.max(0, expires - System.currentTimeMillis() + 200));

        TextView name = mineTab(main);
        await(() -> "行者小李".contentEquals(name.getText()));
        app.waitForNetwork();
        // Exactly one refresh appears among all recorded requests.
        assertEquals(1, refreshes());
        assertTrue(CacheDataUtil.getIsLogin());
    }

    @Test
    public void aRefusedRefreshLeadsToTheLoginScreen() throws InterruptedException {
        server.store.accessSeconds = 1;
        // The token is issued straight from the server's store for user.1 and lives 1 second.
        TokenInfo token = new Gson().fromJson(server.store.issue(server.store.of("user").get("user.1")), TokenInfo.class);
        token.refreshToken = "revoked"; // a refresh token the stand-in no longer knows
        LocalData.refreshTokenInfo(token, true);
        CacheDataUtil.setUserId("user.1");
        // 1.1 seconds outlasts the 1-second access token, so the first request after launch is
        // refused.
        Thread.sleep(1100);

        app.launch(MainActivity.class);
        // Waits until the login screen is the top activity.
        HomeKit.until(app, () -> app.top() instanceof LoginActivity);
        assertEquals("fromToken", app.top().getIntent().getStringExtra("mFrom"));
        assertFalse(CacheDataUtil.getIsLogin());
        // At least one refresh was attempted; more than one is allowed.
        assertTrue(refreshes() >= 1);
    }

    /** ButterKnife's click debounce is a static flag, re-enabled by a post that a view off screen may never run. */
    private static void debounceOff() {
        try {
            // Reads the private static field enabled; setting it to true lets the next click
            // through. A missing field fails the test with IllegalStateException.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
