/*
 * Exercises each login job from the screen that opens it, against a StubServer started per test
 * with an emptied preference store. The helper next waits until either the current activity or the
 * application has recorded a started intent, checks its target class, and builds that activity
 * from the intent, so a test walks a flow screen by screen. Server replies arrive off the main
 * thread, so every check on their outcome goes through LoginTest.await. The assertions compare
 * against the server's recorded requests, issued SMS codes and stored users.
 */
package com.landaria.app.login;

import android.app.Activity;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$global;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.landaria.app.HttpService;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * The login jobs from the screens that open them: the mine tab's login button, the login screen's
 * code, forget-password, country-code and WeChat entries, and an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private StubServer server;

    @Before
    public void up() {
        server = StubServer.start();
        SPUtils.getInstance(LocalData.SP_NAME).clear(); // no session left from an earlier test
    }

    @After
    public void down() {
        // Drains in-flight requests before stopping, so late replies still reach this test's
        // server.
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /** The activity the app started next (from a screen or, for routes, the app), built from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Starts made through the application context land on the application's shadow, not the
        // screen's, so both records are watched.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> shadowOf(from).peekNextStartedActivity() != null || app.peekNextStartedActivity() != null);
        // The screen's own record wins when both hold an intent. getNext consumes it, so a later
        // call sees the following start.
        Intent i = shadowOf(from).peekNextStartedActivity() != null ? shadowOf(from).getNextStartedActivity() : app.getNextStartedActivity();
        // Fails on the wrong target before any activity is built, and reports the class that was
        // started instead.
        assertEquals(type.getName(), i.getComponent().getClassName());
        // The activity is built from the recorded intent, so the extras the app put in reach it.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The code screen, opened from the login screen's quick mode for this number. */
    private static VerifyPhoneNumberActivity codeScreen(LoginActivity login, String phone) {
        type(login, R.id.et_quick_phone_number, phone);
        // The click on the get-code row is what opens the code screen; next waits for that start.
        login.findViewById(R.id.rl_get_verifycode).performClick();
        return next(login, VerifyPhoneNumberActivity.class);
    }

    @Test
    public void passwordLoginFromTheMineTabShowsTheUser() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$global()); // as the root table hands it on
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_user).performClick();
        // the user signs in once the start's requests are answered (a signed-out start's refused
        // refreshes clear the stored session, so a sign-in before they end would be cleared too)
        long[] served = {-1, 0}; // requests served, and when that count last changed
        // Polls until the count of served requests has not changed for over a second. Example:
        // with counts 3, 5, 5 over successive polls, the timestamp resets at each change, and
        // await returns once a second passes after the count reached 5.
        await(() -> {
            if (server.requests().size() != served[0]) {
                served[0] = server.requests().size();
                served[1] = System.currentTimeMillis();
            }
            // The first poll always records a change, because -1 never equals a size, so the quiet
            // second is measured from a real count.
            return System.currentTimeMillis() - served[1] > 1000;
        });
        main.get().findViewById(R.id.btn_quick_login).performClick();
        LoginActivity login = next(main.get(), LoginActivity.class);
        login.findViewById(R.id.rl_account_login).performClick(); // a first start shows the quick mode
        type(login, R.id.et_account, "13800000002");
        type(login, R.id.et_password, "secret2");
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);
        // The stored token carries the Bearer scheme in front of the raw value.
        assertTrue(LocalData.getAccessToken().startsWith("Bearer "));
        // Pausing and resuming the main screen runs its resume callbacks, as returning from the
        // login screen would. The nickname is then awaited, since the profile arrives over the
        // network.
        main.pause().resume(); // back on the mine tab
        await(() -> "阿梅".equals(text(main.get(), R.id.tv_nickname)));
    }

    @Test
    public void firstCodeLoginRegistersTheNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        VerifyPhoneNumberActivity v = codeScreen(login, "13900000009");
        // The prompt splits the number 3, 4 and 4 with tabs: 13900000009 shows as 139, 0000, 0009.
        await(() -> "短信验证码已发送至\t139\t0000\t0009".equals(text(v, R.id.tv_prompt)));
        type(v, R.id.pv_view, server.smsCode("13900000009"));
        MainActivity main = next(v, MainActivity.class);
        assertNotNull(main);
        String id = CacheDataUtil.getUserId();
        // The server now holds a user for the new number under the id the app cached, and its area
        // code is stored without a plus.
        assertEquals("13900000009", str(server.store.need(id), "phone"));
        assertEquals("86", str(server.store.need(id), "areaCode"));
    }

    @Test
    public void wrongCodeStaysAndTheCodeCanBeSentAgainAfterAMinute() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        VerifyPhoneNumberActivity v = codeScreen(login, "13800000002");
        await(() -> server.smsCode("13800000002") != null);
        String first = server.smsCode("13800000002");
        // Picks a code that cannot match: 000000, unless that is the issued code, then 111111.
        type(v, R.id.pv_view, first.equals("000000") ? "111111" : "000000");
        await(() -> "登录失败！请检查验证码是否正确！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(v).peekNextStartedActivity());
        // The resend control stays disabled while the countdown runs.
        assertFalse(v.findViewById(R.id.tv_waite_time).isClickable());
        // Advancing the main looper's clock by 61 seconds runs the countdown past its minute
        // without waiting in real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals("重新发送", text(v, R.id.tv_waite_time));
        v.findViewById(R.id.tv_waite_time).performClick();
        // Only a second send can change the issued code, so a different code proves the resend
        // reached the server.
        await(() -> !first.equals(server.smsCode("13800000002")));
    }

    /** The phone's SMS inbox, holding the text the SMS service delivered. */
    public static class SmsInbox extends ContentProvider {
        /**
         * Static, so the test can set the text after registering the provider. Every instance
         * shares it, and a value stays until it is replaced.
         */
        static String body;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"body"});
            c.addRow(new Object[]{body});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void codeArrivingBySmsIsFilledInAndLogsIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        Robolectric.setupContentProvider(SmsInbox.class, "sms");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        VerifyPhoneNumberActivity v = codeScreen(login, "13800000002");
        await(() -> server.smsCode("13800000002") != null);
        // The code sits inside surrounding text, so the screen has to pick the digits out of the
        // message.
        SmsInbox.body = "【旅行】您的验证码为" + server.smsCode("13800000002") + "，5分钟内有效。";
        // Notifying observers of the inbox URI is what makes the screen read it; nothing is typed
        // into the code field.
        v.getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
        next(v, MainActivity.class);
        assertEquals("user.2", CacheDataUtil.getUserId());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rl_account_login).performClick(); // the forget-password link is in account mode
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPasswwordStepOneActivity one = next(login, ForgetPasswwordStepOneActivity.class);
        type(one, R.id.et_account, "13800000001");
        one.findViewById(R.id.btn_get_verify_code).performClick();
        await(() -> server.smsCode("13800000001") != null);
        // On step one, the field with id et_password takes the SMS code.
        type(one, R.id.et_password, server.smsCode("13800000001"));
        one.findViewById(R.id.btn_binding).performClick();
        ForgetPasswwordStepTwoActivity two = next(one, ForgetPasswwordStepTwoActivity.class);
        // Step two's two password fields are et_account and et_password, and both get the same new
        // password.
        type(two, R.id.et_account, "newpass1");
        type(two, R.id.et_password, "newpass1");
        two.findViewById(R.id.btn_login).performClick();
        LoginActivity again = next(two, LoginActivity.class);
        // The server now holds the new password for user.1, the account behind 13800000001.
        assertEquals("newpass1", str(server.store.need("user.1"), "password"));
        assertTrue(again.findViewById(R.id.ll_account_login).isShown()); // opens in account mode
        type(again, R.id.et_account, "13800000001");
        type(again, R.id.et_password, "newpass1");
        again.findViewById(R.id.btn_login).performClick();
        await(again::isFinishing);
        assertEquals("user.1", CacheDataUtil.getUserId());
    }

    @Test
    public void countryCodeChosenOnThePickerGoesWithTheNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_international_number).performClick();
        // The picker is built from the intent the login screen started, so it gets whatever the
        // login screen put in it.
        Intent pick = shadowOf(login).getNextStartedActivity();
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The country list loads asynchronously; more than one item means rows exist beyond the
        // header at position 0.
        await(() -> list.getAdapter().getItemCount() > 1);
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // 美国 +1
        // The two activities are built separately, so the picker's result code and intent are
        // handed to the login screen by hand.
        shadowOf(login).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+1", text(login, R.id.tv_international_number));
        VerifyPhoneNumberActivity v = codeScreen(login, "2025550100");
        await(() -> server.smsCode("2025550100") != null);
        type(v, R.id.pv_view, server.smsCode("2025550100"));
        next(v, MainActivity.class);
        // The +1 shown on the screen is stored on the server as 1, without the plus.
        assertEquals("1", str(server.store.need(CacheDataUtil.getUserId()), "areaCode"));
    }

    @Test
    public void weChatLoginAsksWeChatForAnAuthorizationCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_wechat).performClick();
        // The first click is made before WeChat is installed, so it only produces a toast.
        assertEquals("请安装微信！", ShadowToast.getTextOfLatestToast());
        AppDriver.installWeChat();
        login.findViewById(R.id.btn_wechat).performClick();
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The authorization request goes to WeChat's package and asks for the snsapi_userinfo
        // scope in the intent extra.
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
    }

    @Test
    public void weChatLoginBackOnTheRunningMainScreenShowsTheMineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // what WXEntryActivity starts once the WeChat sign-in is done
        main.newIntent(new Intent(main.get(), MainActivity.class).putExtra("type", 1));
        // Idling runs the work posted by onNewIntent, so the tab switch has happened before the
        // fragments are inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        boolean mineShown = false;
        // The mine tab counts as shown if any UserFragment in the manager is not hidden.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments())
            mineShown |= f instanceof com.landaria.app.mine.view.fragment.UserFragment && !f.isHidden();
        assertTrue(mineShown);
    }

    @Test
    public void expiredSessionOpensTheLoginScreen() {
        // logged in earlier; the server has since dropped the session (no refresh either)
        TokenInfo stale = new Gson().fromJson("{\"access_token\":\"gone\",\"refresh_token\":\"gone\"}", TokenInfo.class);
        LocalData.refreshTokenInfo(stale, true);
        CacheDataUtil.setUserId("user.2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the bound-phone lookup the change-password screen makes when it opens (user/bound)
        new HttpService(main).getUserBindInFo(bound -> { });
        // last returns the latest matching request, or null while none has arrived.
        await(() -> server.last("POST", "token/refresh") != null);
        LoginActivity login = next(main, LoginActivity.class);
        // The mFrom value fromToken marks that the login screen was opened by the expired session,
        // not by the user.
        assertEquals("fromToken", login.getIntent().getStringExtra("mFrom"));
        assertFalse(LocalData.getIsLogin());
        // every live screen asked for it (the task is cleared each time, one login screen stays)
        while (shadowOf(main).peekNextStartedActivity() != null) shadowOf(main).getNextStartedActivity();
        // logging in again leads back to the main screen, as the task was cleared
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$global());
        login.findViewById(R.id.rl_account_login).performClick();
        type(login, R.id.et_account, "13800000002");
        type(login, R.id.et_password, "secret2");
        login.findViewById(R.id.btn_login).performClick();
        next(login, MainActivity.class);
        assertTrue(LocalData.getIsLogin());
    }

    @Test
    public void accountLoginNeedsPhoneAndPassword() {
        // Turns off first-run mode, so the phone-and-password form is the one shown.
        CacheDataUtil.setIsFirst(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "");
        type(login, R.id.et_password, "");
        login.findViewById(R.id.btn_login).performClick();
        // The phone is checked first: with both fields empty, only the phone toast appears.
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, "13800000002");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入登录密码！", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any network call; no login request reached the server.
        assertNull(server.last("POST", "token/login"));
    }

    @Test
    public void quickLoginChecksAChineseNumberBeforeSendingACode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits fails the length check.
        type(login, R.id.et_quick_phone_number, "1380000");
        login.findViewById(R.id.rl_get_verifycode).performClick();
        assertEquals("手机号码不能小于11位！", ShadowToast.getTextOfLatestToast());
        // Eleven digits passes the length check, but a number starting with 2 fails the next check
        // and shows the error row.
        type(login, R.id.et_quick_phone_number, "23800000002");
        login.findViewById(R.id.rl_get_verifycode).performClick();
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.ll_error).getVisibility());
        // An always-true await still idles the looper once, so a start posted by the click would
        // be recorded before the check.
        await(() -> true);
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void forgottenPasswordStopsAtAWrongCode() {
        ForgetPasswwordStepOneActivity one = Robolectric.buildActivity(ForgetPasswwordStepOneActivity.class).setup().get();
        type(one, R.id.et_account, "13800000001");
        one.findViewById(R.id.btn_get_verify_code).performClick();
        await(() -> server.smsCode("13800000001") != null);
        type(one, R.id.et_password, server.smsCode("13800000001").equals("000000") ? "111111" : "000000");
        one.findViewById(R.id.btn_binding).performClick();
        await(() -> "验证码验证失败！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed code check leaves step one open without starting step two.
        assertNull(shadowOf(one).peekNextStartedActivity());
    }

    @Test
    public void newPasswordsMustMatch() {
        Intent i = new Intent().putExtra("phoneNumber", "13800000001").putExtra("countryCode", "86");
        ForgetPasswwordStepTwoActivity two = Robolectric.buildActivity(ForgetPasswwordStepTwoActivity.class, i).setup().get();
        type(two, R.id.et_account, "newpass1");
        // newpass1 and newpass2 are both 8 characters, so the length check passes and the mismatch
        // is reported.
        type(two, R.id.et_password, "newpass2");
        two.findViewById(R.id.btn_login).performClick();
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
        // new1 against newpass2 both mismatches and is too short, yet the length toast appears, so
        // length is checked before matching.
        type(two, R.id.et_account, "new1");
        two.findViewById(R.id.btn_login).performClick();
        assertEquals("密码必须6-18位！", ShadowToast.getTextOfLatestToast());
        await(() -> true);
        // Neither refusal sent the password change to the server.
        assertNull(server.last("PUT", "user/password"));
    }
}
