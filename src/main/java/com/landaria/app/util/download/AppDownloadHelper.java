package com.landaria.app.util.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.landaria.app.MyApplication;
import com.landaria.app.homepage.model.NetVersion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens the car platform app, or downloads its APK and hands it to the package installer.
 */
public class AppDownloadHelper {

    public static final String CAR_PACKAGE = "com.ybb.android.car";

    public static volatile boolean isDownloadingAPK;

    public static void jumpToCarPlatform(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(CAR_PACKAGE);
        if (intent != null) activity.startActivity(intent);
    }

    public static String getDownloadApkPath(String fileName) {
        Context context = MyApplication.mContext;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, fileName).getAbsolutePath();
    }

    public static void installApplication(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        MyApplication.mContext.startActivity(intent);
    }

    /** Downloads the APK in the background (to a .part file first) and then installs it. */
    public static void downloadCarPlatform(NetVersion version) {
        isDownloadingAPK = true;
        String path = getDownloadApkPath(version.fileName);
        new Thread(() -> {
            File part = new File(path + ".part");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(version.downloadUrl).build()).execute();
                 InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                out.close();
                if (response.isSuccessful() && part.renameTo(new File(path))) installApplication(path);
            } catch (Exception e) {
                part.delete();
            } finally {
                isDownloadingAPK = false;
            }
        }).start();
    }
}
