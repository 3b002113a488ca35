package com.landaria.app.destination;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** What the destination tests share: the poi as the app receives it, sign-in, and screen lookups. */
final class PoiTestSupport {
    private PoiTestSupport() {
    }

    /** The Palace Museum as the list and detail screens hand it on. */
    static Pois palace() {
        return new Gson().fromJson("{\"id\":\"poi.101\",\"name\":\"故宫博物院\",\"nameEn\":\"The Palace Museum\",\"picture\":\"/poi/101.jpg\"}", Pois.class);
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
