package com.landaria.app.hotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.base.LocalData;
import com.landaria.app.testing.Touch;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hotel and ticket tests' helpers: the stand-in server, sign-in, screens, taps and waits. */
public class Kit {
    public static StubServer server;

    /** Starts the server and registers the part's routes; no one is signed in. */
    public static void guest() {
        server = StubServer.start();
        for (String group : new String[]{"hotel", "ticket"}) ARouter.getInstance().addRouteGroup(table(group));
        // ARouter starts from the application it was first set up with when a screen gives it no
        // activity (the POI page does): this test's application, not an earlier test's
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Kit.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        LocalData.setIsLogin(false); // the app's preferences outlive a test (kept by SPUtils)
    }

    /** Starts the server, registers the part's routes and signs the user of this phone in. */
    public static void up(String phone) {
        guest();
        JsonObject u = server.store.userBy("phone", phone);
        LocalData.refreshTokenInfo(new Gson().fromJson(server.store.issue(u), TokenInfo.class), true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId(u.get("id").getAsString());
        CacheDataUtil.setPhone(phone);
    }

    /** The group's route table, where it is built (the ticket table waits for its screens). */
    static IRouteGroup table(String group) {
        try {
            return (IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).getConstructor().newInstance();
        } catch (ReflectiveOperationException waiting) {
            return atlas -> { };
        }
    }

    /**
     * Runs the main looper until done holds (the requests run on background threads). The clock
     * moves 20 ms a step, and a step runs at most 500 tasks: a scroller that posts itself until
     * its time is up (pull-to-refresh) would otherwise never let the clock move.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            ShadowLooper l = shadowOf(getMainLooper());
            for (int i = 0; i < 500 && !l.isIdle(); i++) l.runOneTask();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (!done.getAsBoolean());
    }

    /** Lets the background requests finish and their answers reach the screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public static <T extends Activity> T open(Class<T> c, Intent extras) {
        ActivityController<T> ac = Robolectric.buildActivity(c, extras.setClass(RuntimeEnvironment.getApplication(), c));
        opened.add(ac);
        T a = ac.setup().get();
        settle();
        return a;
    }

    /** Closes the screens a test opened (they leave the app's event bus, which outlives a test). */
    public static void down() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) { // a screen the test left half made
                e.printStackTrace();
            }
        }
        opened.clear();
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent i = next(from);
        return open((Class<T>) Class.forName(i.getComponent().getClassName()), i);
    }

    public static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    public static void click(View v) {
        assertTrue(v.performClick());
        settle();
    }

    /** A finger's tap (testing/Touch) where the view shows, scrolled into the window first as a user would. */
    public static void tap(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Touch.tap(v);
        settle();
    }

    public static String text(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    /** The texts a view and its children show, '|' between them. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** The texts that show chosen (in another colour than their own unchosen one), '|' after each. */
    public static String chosen(View v) {
        if (v instanceof TextView && ((TextView) v).getCurrentTextColor() != ((TextView) v).getTextColors().getDefaultColor())
            return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(chosen(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    public static void clickText(View v, String text) {
        assertTrue(text + " not in " + texts(v), find(v, text));
        settle();
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (find(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
