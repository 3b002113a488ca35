/*
 * Opens the main screen as user.1, switches to the mine tab and checks that the header shows the
 * user's nickname and points area, then taps each header shortcut in turn. For every shortcut it
 * waits until a started activity is recorded on the main screen's shadow, takes that intent off
 * the queue and starts it through AppDriver, so each target screen must also build. clickable() is
 * shared with the other mine tests to reset ButterKnife's debounce flag.
 */
package com.landaria.app.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.view.activity.CouponCenterActivity;
import com.landaria.app.mine.view.activity.EarnPointsActivity;
import com.landaria.app.mine.view.activity.IntegralMallActivity;
import com.landaria.app.mine.view.activity.MineCommentsActivity;
import com.landaria.app.mine.view.activity.MineCouponListActivity;
import com.landaria.app.mine.view.activity.MineFootPrintActivity;
import com.landaria.app.mine.view.activity.MyCollectActivity;
import com.landaria.app.mine.view.activity.PersonalHomePageActivity;
import com.landaria.app.mine.view.activity.SettingActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab of the main screen, signed in as user.1: the user's header and its shortcuts, each
 * opening its user-centre screen through the app's routes.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private StubServer server;

    @Before
    public void up() {
        server = StubServer.start();
        // Only the token is kept from the store's user.1; the user object itself is not needed
        // here.
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.1")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
    }

    @After
    public void down() throws InterruptedException {
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /** ButterKnife's click debounce is a static flag, re-enabled by a post that a view off screen may never run. */
    static void clickable() throws ReflectiveOperationException {
        // The field is static, so it is read and set with a null target; a renamed field makes
        // this throw a reflection exception.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsShortcuts() throws ReflectiveOperationException {
        AppDriver app = new AppDriver();
        MainActivity main = (MainActivity) app.launch(MainActivity.class);
        app.click(main.findViewById(R.id.rb_user));
        TextView name = main.findViewById(R.id.tv_nickname);
        await(() -> "行者小李".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_user_points).getVisibility());

        // The two arrays are parallel: shortcut i must open screens[i], so both keep the same
        // order and length; rl_mine_layout leads to the personal home page and rl_back to
        // settings.
        int[] shortcuts = {R.id.ll_my_collect, R.id.ll_my_comment, R.id.ll_my_footprint, R.id.ll_mine_coupon,
                R.id.ll_coupon_center, R.id.ll_earn_points, R.id.ll_points_mall, R.id.rl_mine_layout, R.id.rl_back};
        Class<?>[] screens = {MyCollectActivity.class, MineCommentsActivity.class, MineFootPrintActivity.class,
                MineCouponListActivity.class, CouponCenterActivity.class, EarnPointsActivity.class,
                IntegralMallActivity.class, PersonalHomePageActivity.class, SettingActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            // Each click turns the debounce off again, so it is reset before every shortcut, not
            // only once in setup.
            clickable();
            main.findViewById(shortcuts[i]).performClick();
            await(() -> shadowOf(main).peekNextStartedActivity() != null); // routes start on the main thread later
            // getNextStartedActivity removes the intent from the queue, so the next round's peek
            // only sees the new one.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Starting the intent proves the target screen can be built, not only that it was
            // named.
            assertEquals(screens[i], app.start(next).getClass());
        }
    }
}
