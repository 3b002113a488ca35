package com.landaria.app.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mine;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.mine.view.activity.ChangePasswordActivity;
import com.landaria.app.mine.view.activity.CouponCenterActivity;
import com.landaria.app.mine.view.activity.EarnPointsActivity;
import com.landaria.app.mine.view.activity.SettingActivity;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.MineJobsTest.row;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * User-centre screens that open the login screen or use JumpUtils: change password (from
 * settings), the coupon centre (claim) and earn points (check-in), signed in as user.1.
 */
@RunWith(RobolectricTestRunner.class)
public class CentreScreensTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void up() {
        server = StubServer.start();
        user = server.store.need("user.1");
        TokenInfo t = new Gson().fromJson(server.store.issue(user), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$mine());
    }

    @After
    public void down() {
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private ChangePasswordActivity changePassword() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("isBinding", true);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, i).setup().get();
        RecyclerView rv = s.findViewById(R.id.rv_list);
        await(() -> "修改密码".contentEquals(((TextView) row(s, rv, 2).findViewById(R.id.tv_name)).getText()));
        row(s, rv, 2).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        TextView prompt = c.findViewById(R.id.tv_prompt);
        await(() -> prompt.getText().toString().contains("138****0001"));
        c.findViewById(R.id.btn_get_verify_code).performClick();
        await(() -> server.smsCode("13800000001") != null);
        type(c, R.id.et_password, server.smsCode("13800000001"));
        return c;
    }

    @Test
    public void passwordIsChangedFromSettings() {
        ChangePasswordActivity c = changePassword();
        type(c, R.id.et_new_pasword, "newpass8");
        type(c, R.id.et_confirm_password, "newpass8");
        c.findViewById(R.id.btn_login).performClick();
        await(() -> "newpass8".equals(str(user, "password")));
        await(c::isFinishing);
        Intent login = shadowOf(c).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("loginType", 0));
    }

    @Test
    public void differentPasswordsAreRefused() {
        ChangePasswordActivity c = changePassword();
        type(c, R.id.et_new_pasword, "newpass8");
        type(c, R.id.et_confirm_password, "newpass9");
        c.findViewById(R.id.btn_login).performClick();
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("PUT", "user/password"));
        assertEquals("secret1", str(user, "password"));
    }

    @Test
    public void couponIsClaimedInTheCouponCentre() {
        CouponCenterActivity a = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        row(a, list, 0).performClick();
        await(() -> server.store.count("user_coupon", o -> "user.1".equals(str(o, "userId"))) == 1);
        String code = str(server.store.list("user_coupon").get(0), "code");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_use).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("优惠券码复制成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void earnPointsChecksInOnOpening() {
        EarnPointsActivity a = Robolectric.buildActivity(EarnPointsActivity.class).setup().get();
        await(() -> server.store.count("score_record", o -> "user.1".equals(str(o, "userId")) && str(o, "extendInfo").contains("签到")) == 1);
        TextView total = a.findViewById(R.id.tv_total_points);
        await(() -> !total.getText().toString().isEmpty() && !"0".contentEquals(total.getText()));
    }
}
