package com.landaria.app.homepage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.testing.AppDriver;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Shared steps of the home tab, map and message tests. */
public final class HomeKit {
    private HomeKit() {
    }

    /**
     * The app's in-memory state as a new process has it (the test JVM keeps statics between
     * tests): the current city in Content, every field of the Config singleton, the click guards,
     * the default event bus.
     */
    public static void newProcess() {
        com.landaria.app.Content.city = new com.landaria.app.homepage.model.CityInfo();
        com.landaria.app.Content.cityInfo = new com.landaria.app.homepage.model.CityInfo();
        com.landaria.app.Content.cityId = "areas.1019702";
        try {
            // Click guards kept in statics: ButtonUtils' double-click time and ButterKnife's
            // debounce (re-enabled by a main-looper post that a finished test never runs).
            java.lang.reflect.Field last = com.landaria.app.util.ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            // The event bus: the screens of earlier tests stay registered on the default one.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Constructor<com.landaria.app.config.Config> made = com.landaria.app.config.Config.class.getDeclaredConstructor();
            made.setAccessible(true);
            com.landaria.app.config.Config fresh = made.newInstance();
            for (java.lang.reflect.Field f : com.landaria.app.config.Config.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                f.set(com.landaria.app.config.Config.Companion.getInstance(), f.get(fresh));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This test's application as ARouter's context (ARouter initialises once per JVM, in the first
     * test's application, and starts context-less navigations from it).
     */
    public static void routes() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * user.1 signed in as the login screen leaves it, the at-car flag read from the profile the
     * stand-in reports; atCar: the account signed in at the car first.
     */
    public static void signIn(boolean atCar) {
        if (atCar) AppDriver.signInAtCar("13800000001", "secret1");
        server.StubServer s = server.StubServer.get();
        com.google.gson.JsonObject user = s.store.of("user").get("user.1");
        com.landaria.core.net.token.TokenInfo token = new com.google.gson.Gson().fromJson(s.store.issue(user), com.landaria.core.net.token.TokenInfo.class);
        com.landaria.app.base.LocalData.refreshTokenInfo(token, true);
        com.landaria.app.util.CacheDataUtil.setIsLogin(true);
        com.landaria.app.util.CacheDataUtil.setUserId("user.1");
        com.landaria.app.util.CacheDataUtil.setLoginAtCar(new com.google.gson.Gson().fromJson(s.store.view(user, user), com.landaria.app.mine.beans.UserInfoBean.class).loginOsHistory);
        com.landaria.app.Content.token = com.landaria.app.base.LocalData.getAccessToken();
    }

    /**
     * The car app, signed in to user.1's account, pushes an object to the phone as the car does:
     * POST message/push with category "to_mobile_devices" to the user's phone tag.
     */
    public static void carPushes(String type, String id) {
        server.StubServer s = server.StubServer.get();
        String token = s.store.issue(s.store.of("user").get("user.1")).get("access_token").getAsString();
        String body = "{\"type\":\"message\",\"category\":\"to_mobile_devices\",\"audience\":\"tag\",\"toUsers\":[\"mobile_android_user.1\"],"
                + "\"content\":{\"type\":\"" + type + "\",\"id\":\"" + id + "\"}}";
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://app1.service.example/gkiwi/svc/v2.2/message/push").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            assertTrue("car push answered " + c.getResponseCode(), c.getResponseCode() == 200);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and the network) until the app starts an intent matching the test. */
    public static android.content.Intent untilStarted(java.util.function.Predicate<android.content.Intent> wanted) {
        long end = System.currentTimeMillis() + 15000;
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            android.content.Intent next = app.getNextStartedActivity();
            if (next != null && wanted.test(next)) return next;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no such activity started");
    }

    /** Lets the looper and the background requests run until done holds (at most 15 s). */
    public static void until(AppDriver driver, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        for (int step = 1; !done.getAsBoolean(); step++) {
            assertTrue("timed out:\n" + driver.describe(), System.currentTimeMillis() < end);
            if (step % 10 == 0) {
                driver.idle(java.time.Duration.ZERO);
            } else {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        driver.idle(java.time.Duration.ZERO);
    }

    /** The clickable view showing the text, or the clickable sibling of the text. */
    public static View clickable(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) return view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        View sibling = null;
        boolean shows = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = clickable(group.getChildAt(i), text);
            if (found != null) return found;
            if (group.getChildAt(i).hasOnClickListeners()) sibling = group.getChildAt(i);
            shows |= group.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) group.getChildAt(i)).getText());
        }
        return shows ? sibling : null;
    }

    /** The first view under root whose text is the given text. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view showing the text in a dialog on screen, or null. */
    public static TextView inDialog(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            TextView found = text(d.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view with the id in any window on screen (activities, dialogs, pop-ups), newest first, or null. */
    public static View inWindows(int id) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> roots = new java.util.ArrayList<>((java.util.List<?>) views.get(global));
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = ((View) roots.get(i)).findViewById(id);
                if (found != null && found.isShown()) return found;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many GET requests of the route path the stand-in has served. */
    public static long gets(String path) {
        return server.StubServer.get().requests().stream().filter(r -> r.method.equals("GET") && r.path.equals(path)).count();
    }

    /** A finger pulling the view down from near its top (pull to refresh). */
    public static void pullDown(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        int[] ys = {20, 60, 200, 400, 600};
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++)
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * i, android.view.MotionEvent.ACTION_MOVE, x, ys[i], 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
    }

    /**
     * A finger's tap on the middle of the view where it shows in its window (scrolled into view
     * first): the window gets the touch, so only a view with a size on screen takes it.
     */
    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue("no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertTrue("outside the window: " + x + "," + y, x < root.getWidth() && y < root.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Clicks the view or, if it takes no clicks, its nearest clickable parent. */
    public static void clickUp(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
