/*
 * Gathers standalone static helpers: the great-circle distance and the initial bearing between two
 * points, screen metrics, window brightness, a short toast, a snapshot of a view as a bitmap, and
 * writing GPS tags into a JPEG. No state is shared between them. getDistance takes longitude
 * before latitude, while getAngle takes latitude first.
 */
package com.landaria.app.tools.arcamera.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.view.View;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * 两点间的距离与方位
 */
public class Util {

    /**
     * Radius in metres; getDistance scales the central angle by it, so the result is in metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 两点间的球面距离（米）
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1), radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2, b = Math.toRadians(lon1) - Math.toRadians(lon2);
        // Uses the haversine form of the central angle. Example: two points on the equator one
        // degree of longitude apart give a=0 and b≈0.017453, so s≈0.017453 and the distance is
        // about 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * 从点 1 看点 2 的方位角（度，正北为 0，顺时针 0-360）
     */
    public static double getAngle(double lat1, double lon1, double lat2, double lon2) {
        double radLat1 = Math.toRadians(lat1), radLat2 = Math.toRadians(lat2);
        double dLon = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dLon) * Math.cos(radLat2);
        double x = Math.cos(radLat1) * Math.sin(radLat2) - Math.sin(radLat1) * Math.cos(radLat2) * Math.cos(dLon);
        // atan2 gives values from -180 to 180. Adding 360 and taking the remainder maps them into
        // 0 to 360, so due west, -90, becomes 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 当前窗口亮度（0..255）
     */
    public static void setLight(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps 0..255 onto 0..1; for example, 128 becomes about 0.502.
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 把视图画成位图（视图未测量时为 null）
     */
    public static Bitmap saveCustomViewBitmap(Context context, View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // Needs a laid-out view, and uses 4 bytes per pixel. The view is drawn in whatever state
        // it is in at this moment.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把经纬度写进 JPEG 的 EXIF
     */
    public static void writeLatLonIntoJpeg(String path, double lat, double lon) {
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, dms(lat));
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, lat >= 0 ? "N" : "S");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, dms(lon));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, lon >= 0 ? "E" : "W");
            // Any failure, such as an unreadable path, is printed and swallowed, so the caller
            // cannot tell whether the tags were written.
            exif.saveAttributes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String dms(double value) {
        value = Math.abs(value);
        // Example: 31.2304 gives d=31; the remainder 0.2304 becomes 13.824 minutes, so m=13; the
        // rest is 0.824×60 = 49.44 s, written as "31/1,13/1,49440/1000". The sign is dropped
        // because the N/S and E/W tags carry it.
        int d = (int) value;
        value = (value - d) * 60;
        int m = (int) value;
        return d + "/1," + m + "/1," + Math.round((value - m) * 60000) + "/1000";
    }
}
