/*
 * Downloads the car platform app's APK in the background with OkHttp, opens the system package
 * installer on it, and launches the app once installed. downloadCarPlatform gets the target path
 * from getDownloadApkPath, streams the response body into a sibling .tmp file, renames it into
 * place and passes the final path to installApplication. The static isDownloadingAPK flag is
 * shared between the caller's thread and the OkHttp callback thread. A call made while it is set
 * returns without doing anything.
 */
package com.landaria.app.util.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.landaria.app.MyApplication;
import com.landaria.app.homepage.model.NetVersion;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.controller.HttpUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 车机平台应用：下载安装包、安装、打开
 */
public class AppDownloadHelper {

    public static final String CAR_PLATFORM_PACKAGE = "com.ybb.android.car";
    /**
     * installApplication builds its content URI through the FileProvider registered under this
     * authority.
     */
    private static final String AUTHORITY = "com.landaria.app.fileprovider";

    /** 正在下载安装包 */
    public static volatile boolean isDownloadingAPK;

    /**
     * 安装包的本地路径（应用的下载目录）
     */
    public static String getDownloadApkPath(String fileName) {
        // getExternalFilesDir returns null when shared storage is not available, so the path falls
        // back to a Download folder under internal files, e.g. "car.apk" becomes
        // <filesDir>/Download/car.apk.
        File dir = MyApplication.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(MyApplication.mContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * 后台下载安装包，完成后打开安装界面
     */
    public static void downloadCarPlatform(NetVersion version) {
        if (isDownloadingAPK) {
            return;
        }
        // Set before the request is queued; onFailure and the finally block in onResponse are the
        // only places that clear it.
        isDownloadingAPK = true;
        final File target = new File(getDownloadApkPath(version.fileName));
        // The directory may not exist yet, in particular the internal fallback; mkdirs does
        // nothing when it already does.
        target.getParentFile().mkdirs();
        // Bytes go to a .tmp sibling first, so an interrupted copy never appears under the final
        // name.
        final File temp = new File(target.getAbsolutePath() + ".tmp");
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, not the
        // caller's.
        HttpUitl.getOkhttpSSlClient().newCall(new Request.Builder().url(version.downloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isDownloadingAPK = false;
                LogUtil.e("AppDownloadHelper", "download failed: " + e);
                Toaster.showLong("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at end of stream, which ends the loop; each chunk of up to
                    // 8192 bytes is written as soon as it is read.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    LogUtil.e("AppDownloadHelper", "download failed: " + e);
                    // The partial temp file is removed on a stream error so no half download
                    // remains on disk.
                    temp.delete();
                    Toaster.showLong("下载失败");
                    return;
                } finally {
                    // Cleared on every path out of the copy, including the early return, and
                    // before the rename and the installer launch below.
                    isDownloadingAPK = false;
                }
                // The body is copied even for a non-2xx status; the status is only checked here,
                // and such a file is deleted instead of installed. A failed rename also counts as
                // a failed download.
                if (response.isSuccessful() && temp.renameTo(target)) {
                    installApplication(target.getAbsolutePath());
                } else {
                    temp.delete();
                    Toaster.showLong("下载失败");
                }
            }
        });
    }

    /**
     * 打开系统安装界面
     */
    public static void installApplication(String path) {
        // A content URI rather than a file path lets the installer reach a file in app-specific
        // storage.
        Uri uri = FileProvider.getUriForFile(MyApplication.mContext, AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the URI; FLAG_ACTIVITY_NEW_TASK
        // is required because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        MyApplication.mContext.startActivity(intent);
    }

    /**
     * 打开已安装的车机平台应用
     */
    public static void jumpToCarPlatform(Activity activity) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and then nothing happens.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(CAR_PLATFORM_PACKAGE);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
