/*
 * Turns epoch-millisecond values and Date objects into display strings and back, choosing
 * SimpleDateFormat patterns by an int flag and using the device's default zone and locale. Each
 * formatting method builds its own formatter per call. The string-timestamp and Date converters
 * answer missing input (a null date, or an empty or "null" string) with "" instead of throwing,
 * and isSameDay answers a null date with false.
 */
package com.landaria.app.util;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

    private static String yMdHms = "yyyy-MM-dd HH:mm:ss";
    private static String format;


    public static String convertTimeToString(Long time, int flag) {
        Date date = new Date(time);
        String yMdHm = "yyyy-MM-dd HH:mm";
        // Flags other than 0, 1 and 2 keep the full second-precision pattern; a null time throws
        // when unboxed.
        String format = yMdHms;
        switch (flag) {
            case 0://年-月-日
                format = "yyyy-MM-dd ";
                break;
            case 1: //年-月-日 时:分:秒
                format = yMdHms;
                break;
            case 2: //年-月-日 时:分
                format = yMdHm;
                break;
        }

        SimpleDateFormat sd = new SimpleDateFormat(format);
        return sd.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeStamp2Date(String seconds, int flag) {
        // The string is read as milliseconds since the epoch, not seconds, so "1000" is one second
        // past it; non-numeric text throws from Long.valueOf.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        String format = yMdHms;
        // Every flag except 2 gives date and time; 2 gives the date alone.
        switch (flag) {
            case 0:
                format = yMdHms;
                break;
            case 1:
                format = yMdHms;
                break;
            case 2:
                format = "yyyy-MM-dd";
                break;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds)));
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeStamp2SimpleDate(String seconds, int flag) {
        if (seconds == null || seconds.isEmpty() || "null".equals(seconds)) {
            return "";
        }
        String format = "yyyy.MM.dd HH:mm:ss";
        switch (flag) {
            case 0:
                format = "yyyy.MM.dd HH:mm:ss";
                break;
            case 1:
                format = "yyyy.MM.dd HH:mm:ss";
                break;
            case 2:
                format = "yyyy.MM.dd";
                break;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds)));
    }

    @SuppressLint("SimpleDateFormat")
    public static String date2String(Date date, int flag) {
        if (date == null) {
            return "";
        }
        String format = yMdHms;
        // Flag 0 gives the date alone; any other flag gives date and time.
        switch (flag) {
            case 0:
                format = "yyyy-MM-dd";
                break;
            case 1:
                format = yMdHms;
                break;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }


    public static String date2TimeStamp(Date date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Formatting and then parsing back with one pattern drops the fields it lacks, so
            // "yyyy-MM-dd" yields local midnight of that day in milliseconds; a bad pattern or a
            // failed parse is logged and gives "".
            return String.valueOf(sdf.parse(sdf.format(date)).getTime());
        } catch (Exception e) {
            LogUtils.e(e.fillInStackTrace());
            return "";
        }
    }


    /* 获取当前时间的时间戳  */
    public static String getCurrentTimeStamp() {
        long timeStampSec = System.currentTimeMillis();
        String timestamp = String.valueOf(timeStampSec);
        LogUtil.e("当前时间戳---  " + timestamp);
        return timestamp;
    }

    public static boolean isSameDay(Date date) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        // Compares year-month-day text in the default zone, so two instants an hour apart across
        // local midnight count as different days.
        return fmt.format(date).equals(fmt.format(TimeUtils.getNowDate()));
    }
}
