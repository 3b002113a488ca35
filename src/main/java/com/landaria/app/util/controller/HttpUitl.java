/*
 * Helpers for code that calls OkHttp directly: one lazily built client shared by all callers, id
 * lists to a JSON array, file contents to Base64 and a relative-time label. The client is built on
 * first use under the class lock and then reused, so requests share its connection pool and
 * timeouts.
 */
package com.landaria.app.util.controller;

import android.util.Base64;

import com.landaria.app.ssl.SSLSocketClient;
import com.landaria.app.util.JsonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 直接用 OkHttp 发请求时的工具：共用的客户端、id 列表参数、文件 Base64、时间显示
 */
public class HttpUitl {

    /**
     * Null until the first getOkhttpSSlClient call, and written only inside that synchronized
     * method.
     */
    private static OkHttpClient sslClient;

    /**
     * 共用的 OkHttp 客户端（接受服务器证书，超时 30 秒）；请求头由调用方添加
     */
    public static synchronized OkHttpClient getOkhttpSSlClient() {
        if (sslClient == null) {
            sslClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                    .build();
        }
        return sslClient;
    }

    /**
     * id 列表写成 JSON 数组，如 ["a","b"]
     */
    public static String getSinceJsonArray(Collection<?> ids) {
        return JsonUtil.getSinceJsonArray(ids);
    }

    public static String getJsonArray(Collection<?> ids) {
        return getSinceJsonArray(ids);
    }

    /**
     * 文件内容的 Base64 文本；读不到时为空串
     */
    public static String fileToBase64(String path) {
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop stops at end of stream, and only
            // the offset bytes actually read are encoded.
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return Base64.encodeToString(bytes, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 时间（毫秒）显示为“刚刚”“5分钟前”“3小时前”“2天前”，一个月以上显示日期
     */
    public static String convert2String(long time) {
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L, hour = 60 * minute, day = 24 * hour;
        // Example: a diff of 150000 ms gives 150000 / 60000 = 2, so 2分钟前. Division truncates, so
        // 119 minutes shows as 1小时前, and a future time gives 刚刚.
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
