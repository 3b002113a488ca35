/*
 * Exercises the settings rows and the account binding screens, building each activity directly
 * with Robolectric against StubServer while user.1 is signed in. up starts the server, takes
 * user.1 from the store, and saves a token issued for it through LocalData and CacheDataUtil. It
 * then registers the mine route group with ARouter. down waits for the network and then stops the
 * server. Tests change user before building a screen and read it afterwards to see what the server
 * saved. Helpers from other tests do much of the work: await polls a condition, row returns a list
 * row by position, and findText finds a view by its text.
 */
package com.landaria.app.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mine;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.view.activity.AccountBingingActivity;
import com.landaria.app.mine.view.activity.BindingofPhoneNumberActivity;
import com.landaria.app.mine.view.activity.SettingActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.user.view.AboutUsActivity;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.wxapi.WXEntryActivity;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.MineJobsTest.row;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * Settings rows (about us, clear cache, cancel account) and account binding (bind phone, unbind QQ)
 * against the stand-in server, signed in as user.1.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubServer server;
    /**
     * user.1's JSON record from the server store. Tests edit it before screens load and assert on
     * it after requests complete.
     */
    private JsonObject user;

    @Before
    public void up() {
        server = StubServer.start();
        user = server.store.need("user.1");
        // issue returns the token as JSON. It is parsed into TokenInfo and saved with
        // refreshTokenInfo(t, true), so requests carry a valid token.
        TokenInfo t = new Gson().fromJson(server.store.issue(user), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        // The login flag and user id are set by hand, so the screens act as if user.1 had signed
        // in.
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
        // Registering the mine group lets ARouter resolve routes to the mine screens inside the
        // test.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$mine());
    }

    @After
    public void down() {
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /**
     * A start made through the activity shows up on that activity's shadow, and one made through
     * the application context shows up on the application's shadow, so both places are checked.
     */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads tv_value in the settings row at that position. Row 4, for example, shows the cache
     * size.
     */
    private static String value(Activity a, int position) {
        return ((TextView) row(a, a.findViewById(R.id.rv_list), position).findViewById(R.id.tv_value)).getText().toString();
    }

    /**
     * Makes the shadow package manager report pkg as installed, so the screen's check for that app
     * succeeds.
     */
    private static void installed(String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    @Test
    public void aboutUsOpensFromSettings() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Row 8 of the settings list leads to about us.
        row(s, s.findViewById(R.id.rv_list), 8).performClick();
        Intent about = next(s);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertNotNull(findText(a.getWindow().getDecorView(), a.getString(R.string.app_description)));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        File junk = new File(cache, "page.html");
        // A 4096-byte file gives the cache a size that does not start with 0 before clearing.
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The size is computed asynchronously, so the test waits for a non-empty value that does
        // not start with 0.
        await(() -> !value(s, 4).isEmpty() && !value(s, 4).startsWith("0"));
        row(s, s.findViewById(R.id.rv_list), 4).performClick();
        // 清除 is the confirm button of the dialog that the row click opens.
        findText(s.getWindow().getDecorView(), "清除").performClick();
        await(() -> !junk.exists());
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        // After clearing, row 4 shows a size starting with 0 again.
        assertTrue(value(s, 4).startsWith("0"));
    }

    @Test
    public void cancelAccountRemovesTheUser() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Row 6 cancels the account. After 确定, the screen finishes, the user is removed from the
        // store and the login flag is cleared.
        row(s, s.findViewById(R.id.rv_list), 6).performClick();
        findText(s.getWindow().getDecorView(), "确定").performClick();
        await(s::isFinishing);
        assertFalse(server.store.of("user").containsKey("user.1"));
        assertFalse(CacheDataUtil.getIsLogin());
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneIsBoundFromAccountBinding() {
        // With no phone in the record, the binding screen shows the prompt text instead of a
        // number.
        user.remove("phone");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Row 1 opens account binding.
        row(s, s.findViewById(R.id.rv_list), 1).performClick();
        Intent binding = next(s);
        assertEquals(AccountBingingActivity.class.getName(), binding.getComponent().getClassName());
        AccountBingingActivity a = Robolectric.buildActivity(AccountBingingActivity.class, binding).setup().get();
        TextView phone = a.findViewById(R.id.tv_phone_number);
        await(() -> "绑定手机有助于提升账户安全".contentEquals(phone.getText()));

        a.findViewById(R.id.btn_change_number).performClick();
        // The phone screen is started for a result, so its result intent is later handed back to
        // the binding screen through receiveResult.
        Intent bind = shadowOf(a).getNextStartedActivityForResult().intent;
        BindingofPhoneNumberActivity b = Robolectric.buildActivity(BindingofPhoneNumberActivity.class, bind).setup().get();
        ((EditText) b.findViewById(R.id.et_account)).setText("13900000009");
        b.findViewById(R.id.btn_get_verify_code).performClick();
        // smsCode reads the code the server issued for the number, and is null until the code has
        // been sent.
        await(() -> server.smsCode("13900000009") != null);
        ((EditText) b.findViewById(R.id.et_password)).setText(server.smsCode("13900000009"));
        b.findViewById(R.id.btn_binding).performClick();
        // The result code is only RESULT_OK once the bind answer has reached the screen; only then
        // is the stored phone checked.
        await(() -> shadowOf(b).getResultCode() == Activity.RESULT_OK); // once the answer reaches the screen
        assertEquals("13900000009", str(user, "phone"));

        shadowOf(a).receiveResult(bind, Activity.RESULT_OK, shadowOf(b).getResultIntent());
        // Once the result is delivered, the binding screen shows the bound number.
        assertTrue(phone.getText().toString().startsWith("手机号"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        user.remove("phone");
        BindingofPhoneNumberActivity b = Robolectric.buildActivity(BindingofPhoneNumberActivity.class).setup().get();
        ((EditText) b.findViewById(R.id.et_account)).setText("13900000009");
        b.findViewById(R.id.btn_get_verify_code).performClick();
        await(() -> server.smsCode("13900000009") != null);
        // Picks a code that is certain to differ from the issued one: 111111 if the server sent
        // 000000, otherwise 000000.
        String wrong = server.smsCode("13900000009").equals("000000") ? "111111" : "000000";
        ((EditText) b.findViewById(R.id.et_password)).setText(wrong);
        b.findViewById(R.id.btn_binding).performClick();
        await(() -> server.last("POST", "user/bind/phone") != null);
        // The toast repeats the server's error text for a wrong or expired code.
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The phone stays absent, and str reads an absent field as empty.
        assertTrue(str(user, "phone").isEmpty());
    }

    @Test
    public void shortNumberGetsNoCode() {
        BindingofPhoneNumberActivity b = Robolectric.buildActivity(BindingofPhoneNumberActivity.class).setup().get();
        ((EditText) b.findViewById(R.id.et_account)).setText("1390000");
        b.findViewById(R.id.btn_get_verify_code).performClick();
        // A number shorter than 11 digits is rejected on the screen itself, so nothing is posted
        // to sms/app/send.
        assertEquals("电话号码不能小于11位！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "sms/app/send"));
    }

    @Test
    public void weChatIsBoundWithTheCodeWeChatSendsBack() throws Exception {
        AppDriver.installWeChat();
        AccountBingingActivity a = Robolectric.buildActivity(AccountBingingActivity.class).setup().get();
        CheckBox box = a.findViewById(R.id.checkbox_wechat);
        // The box is clicked only after the bound-accounts GET, so the click acts on the loaded
        // state.
        await(() -> server.last("GET", "user/bound") != null);
        box.performClick();
        findText(a.getWindow().getDecorView(), "确定").performClick();
        // The authorization request starts an activity in the com.tencent.mm package, carrying
        // wechat_bing as the request state.
        Intent toWeChat = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("wechat_bing", toWeChat.getStringExtra("_wxapi_sendauth_req_state"));

        // WeChat answers the app's WXEntryActivity with an authorization code for that state
        java.lang.reflect.Field last = com.landaria.app.util.ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "7788wx";
        resp.state = "wechat_bing";
        // The response is delivered straight to WXEntryActivity, with the code and the same state
        // the request carried.
        entry.onResp(resp);
        // The user record must come to contain wx-7788wx, which is the code as the server saved
        // it.
        await(() -> user.toString().contains("\"wx-7788wx\""));
        await(() -> "绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The same checkbox on the binding screen now shows WeChat as bound.
        assertTrue(box.isChecked());
    }

    @Test
    public void qqIsUnboundAfterConfirming() {
        // QQ starts out bound in the record and the QQ package is reported as installed, so the
        // checkbox loads checked and unbinding is allowed.
        user.addProperty("qq-open-id", "qq-7788");
        installed("com.tencent.mobileqq");
        AccountBingingActivity a = Robolectric.buildActivity(AccountBingingActivity.class).setup().get();
        CheckBox qq = a.findViewById(R.id.checkbox_QQ);
        await(qq::isChecked);
        qq.performClick();
        findText(a.getWindow().getDecorView(), "确定").performClick();
        // After 确定, the server clears qq-open-id, which str then reads as empty.
        await(() -> str(user, "qq-open-id").isEmpty());
        await(() -> "解绑成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(qq.isChecked());
    }

    @Test
    public void qqWithoutTheAppStaysUnbound() {
        AccountBingingActivity a = Robolectric.buildActivity(AccountBingingActivity.class).setup().get();
        CheckBox qq = a.findViewById(R.id.checkbox_QQ);
        // The click waits for the bound-accounts GET, so it acts on the loaded state.
        await(() -> server.last("GET", "user/bound") != null);
        qq.performClick();
        // With no QQ package installed, the click only shows this toast.
        assertEquals("请安装QQ！", ShadowToast.getTextOfLatestToast());
        assertFalse(qq.isChecked());
        // The box stays unchecked and no 确定 dialog appears.
        assertNull(findText(a.getWindow().getDecorView(), "确定"));
    }
}
