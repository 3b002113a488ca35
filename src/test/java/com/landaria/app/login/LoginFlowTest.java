/*
 * Drives the password and SMS-code login screens under Robolectric against a StubServer that is
 * started fresh for each test and stopped only after the app's network work has drained. Each test
 * first clears the preferences behind LocalData and turns off first-run mode, so it starts signed
 * out in account mode. submit builds the login screen, fills in phone and password and clicks
 * login. The tests then poll with LoginTest.await until the screen finishes, a toast appears or
 * another activity is started, and only then check the cached user id and token.
 */
package com.landaria.app.login;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in (job 1): phone and password on the login screen, and the SMS code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private StubServer server;

    @Before
    public void up() {
        // A new server per test; down() stops it, so no recorded request or issued code carries
        // over.
        server = StubServer.start();
        // LocalData's SPUtils instance is cached across tests in this JVM: start without a session
        SPUtils.getInstance(LocalData.SP_NAME).clear();
        CacheDataUtil.setIsFirst(false); // account mode, as after a first login
    }

    @After
    public void down() {
        // Pending requests are drained before the server stops, so every call this test made is
        // answered by its own server.
        new AppDriver().waitForNetwork();
        server.stop();
    }

    private LoginActivity submit(String password) {
        // setup() takes the activity through create, start and resume, so the views exist and
        // accept clicks.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        // The click only starts the login request. Its reply comes on another thread, so callers
        // must await the outcome.
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    @Test
    public void passwordLoginKeepsTheToken() {
        LoginActivity a = submit("secret2");
        // A finishing screen is the sign that login succeeded. await also idles the main looper,
        // so the reply's callbacks have run before the checks.
        await(a::isFinishing);
        assertEquals("user.2", CacheDataUtil.getUserId());
        assertFalse(LocalData.getAccessToken().isEmpty());
    }

    @Test
    public void passwordIsNotKeptOnTheDevice() {
        await(submit("secret2")::isFinishing);
        // Scans every value in the share_data preferences, so a stored copy of the raw password
        // under any key fails the test.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).getAll().containsValue("secret2"));
    }

    @Test
    public void wrongPasswordStaysOnTheScreen() {
        LoginActivity a = submit("wrong");
        // A refused login leaves the screen open, so the test waits for the toast instead of for
        // finishing.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A null token and an empty token both count as signed out, since no session was ever
        // stored.
        assertTrue(LocalData.getAccessToken() == null || LocalData.getAccessToken().isEmpty());
    }

    @Test
    public void smsCodeLogsInAtSixDigits() {
        Intent i = new Intent().putExtra("phoneNumber", "13800000002").putExtra("countryCode", "+86");
        // The screen is given the number and country code as extras; the server then records a
        // code for the number, which the test waits for.
        VerifyPhoneNumberActivity v = Robolectric.buildActivity(VerifyPhoneNumberActivity.class, i).setup().get();
        await(() -> server.smsCode("13800000002") != null);
        ((EditText) v.findViewById(R.id.pv_view)).setText(server.smsCode("13800000002"));
        // peek leaves the intent in place for the get on the next line, which consumes it.
        await(() -> shadowOf(v).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
        assertEquals("user.2", CacheDataUtil.getUserId());
    }
}
