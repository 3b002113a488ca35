package com.landaria.app.testing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * The host's part of a run: starts activities the way the phone would (the launcher intent, then
 * each activity the app asks to start), lets the main looper run, and reads the screen.
 */
public final class AppDriver {
    private Activity top;

    static {
        // Retrofit hands Call callbacks to the main thread only on a "Dalvik" VM, as on the phone;
        // it reads the VM name once, so it is named so while Retrofit sets up, and then restored.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppDriver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Installs WeChat on the phone, signed with the certificate the open SDK checks for. */
    public static void installWeChat() throws ReflectiveOperationException {
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) cert.get(null))};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /**
     * Signs the account in at the car, as the car's client does: a password token/login to the
     * backend stand-in with the car's platform in the "os" header.
     */
    public static void signInAtCar(String phone, String password) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://user-ext.example/buroak/token/login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("os", com.landaria.app.Constant.Message.PLATFORM_VEHICLES_ANDROID);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(("{\"type\":\"5\",\"user\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) throw new AssertionError("car sign-in answered " + c.getResponseCode());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the given activity as the launcher would. */
    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), launcher);
        intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        top = Robolectric.buildActivity(launcher, intent).setup().get();
        idle(Duration.ZERO);
        return top;
    }

    /** Runs the main looper for the given time, then brings up each activity the app started. */
    public Activity idle(Duration time) {
        ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next;
        while (top != null && (next = Shadows.shadowOf(top).getNextStartedActivity()) != null) {
            top = start(next);
        }
        waitForNetwork();
        return top;
    }

    /** Starts the activity that the intent names, as the app's own startActivity would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            top = controller.setup().get();
            waitForNetwork();
            return top;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets requests on background threads finish and their results reach the main thread. */
    public void waitForNetwork() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** For screens that load in steps (a request sent on another's answer): runs the main looper until no new request reaches the stand-in for 300 ms. */
    public void waitForRequests() {
        int seen;
        do {
            seen = StubServer.get().requests().size();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        } while (StubServer.get().requests().size() != seen);
    }

    public Activity top() {
        return top;
    }

    /** Clicks the view and brings up what the click started. */
    public Activity click(View view) {
        view.performClick();
        return idle(Duration.ZERO);
    }

    /** Taps the view where it shows, as a finger would ({@link Touch}), and brings up what the tap started. */
    public Activity tap(View view) {
        Touch.tap(view);
        return idle(Duration.ZERO);
    }

    /** The activity on top, its visible fragments and the texts of its visible views. */
    public String describe() {
        StringBuilder out = new StringBuilder("activity: ").append(top.getClass().getName()).append('\n');
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    out.append("fragment: ").append(f.getClass().getName()).append('\n');
                }
            }
        }
        texts(top.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the top activity's window into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
