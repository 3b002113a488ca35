package com.landaria.app.destination;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$global;
import com.alibaba.android.arouter.routes.ARouter$$Group$$poi;
import com.google.gson.Gson;
import com.landaria.app.Content;
import com.landaria.app.config.Config;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.StubServer;

/** What the destination tests share: the poi as the app receives it, sign-in, and screen lookups. */
final class PoiTestSupport {
    private PoiTestSupport() {
    }

    /** The Palace Museum as the list and detail screens hand it on. */
    static Pois palace() {
        return new Gson().fromJson("{\"id\":\"poi.101\",\"name\":\"故宫博物院\",\"nameEn\":\"The Palace Museum\",\"picture\":\"/poi/101.jpg\"}", Pois.class);
    }

    /** Beijing as the home tab leaves it chosen (Config and Content). */
    static CityInfo beijing() {
        CityInfo c = new Gson().fromJson("{\"id\":\"areas.1019702\",\"country\":\"中国\",\"province\":\"北京\",\"city\":\"北京\"}", CityInfo.class);
        Config.Companion.getInstance().setCityInfoDetail(c);
        Content.city = c;
        return c;
    }

    /**
     * The poi and global route tables, as the root table hands them to ARouter; and this test's
     * application for ARouter to start screens from (it keeps the one it was first initialised with,
     * an earlier test's, where a phone has only one).
     */
    static void routes() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$poi());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$global());
    }

    /** The next activity started by the screen or, for routes without a context, the app. */
    static Intent next(Activity a) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        return i != null ? i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Signs user.1 in the way the login screen leaves the app: tokens, flag and user id stored. */
    static void signIn(StubServer server) {
        TokenInfo t = new Gson().fromJson(server.store.issue(server.store.need("user.1")), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
    }

    /** The list row (a RecyclerView child) that holds the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The first shown view under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
