/*
 * Converts between date strings, epoch milliseconds and Date objects using a fixed set of
 * patterns, and shifts dates by a calendar field. String input is parsed through
 * CalendarHelper.strToDate and then usually handed to getFormat, which returns null for a null
 * Date instead of formatting it. Each formatting call builds its own SimpleDateFormat, and all
 * output uses the device's default locale and time zone.
 */
package com.landaria.app.util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeHelper {

    public static final String DAY_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DAY_TIME_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd HH:mm:ss";

    public static final String DAY_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "HH:mm:ss";

    /**
     * 'T' is a quoted literal and Z reads the zone offset, so the parsed instant is shifted into
     * the local zone when it is reformatted.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static final String DAY_MONTH_FORMAT1 = "yyyy年MM月";
    public static final String MONTH_DAY_FORMAT = "MM月dd日";
    public static final String DAY_FORMAT2 = "MM/dd";

    public static Date getDayTimeDate(String strDate) {
        return CalendarHelper.strToDate(strDate, DAY_TIME_FORMAT);
    }

    public static Date getDayDate(String strDate) {
        return CalendarHelper.strToDate(strDate, DAY_FORMAT);
    }

    public static String serverTimeToDayTimeFormat(String serverTime) {
        Date date = CalendarHelper.strToDate(serverTime, SERVER_DATE_FORMAT);
        // If strToDate yields null, getDayTimeFormat returns null rather than throwing.
        return getDayTimeFormat(date);
    }

    public static Date getDayTimeWithTimezoneDate(String strDate) {
        return CalendarHelper.strToDate(strDate, DAY_TIME_FORMAT_WITH_TIMEZONE);
    }

    public static String getFormat(Date date, String pattern) {
        if (date != null) {
            // A new SimpleDateFormat is made per call because the class keeps mutable parse state,
            // so one shared instance could not be used from several threads without locking.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.format(date);
        } else {
            return null;
        }
    }

    public static String getDayTimeFormat(Date date) {
        return getFormat(date, DAY_TIME_FORMAT);
    }

    public static String getDayTimeFormat(long time) {
        return getFormat(new Date(time), DAY_TIME_FORMAT);
    }

    public static String getStringLongDayTimeFormat(String longStr) {
        try {
            // Any failure, including a null or "12.5" input, is caught and gives an empty string;
            // a parsed number never gives null because new Date(time) is never null, e.g. "0"
            // formats the epoch in the local zone.
            long time = Long.parseLong(longStr);
            return getDayTimeFormat(time);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getStringLongDayFormat(String longStr) {
        try {
            long time = Long.parseLong(longStr);
            return getDayFormat(time);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDayFormat(Date date) {
        return getFormat(date, DAY_FORMAT);
    }

    public static String getDayFormat(long time) {
        return getFormat(new Date(time), DAY_FORMAT);
    }

    public static String getTimeFormat(Date date) {
        return getFormat(date, TIME_FORMAT);
    }

    public static String getFormat(String strDate, String pattern, int field, int addition) {
        // The input string is always read with DAY_TIME_FORMAT, whatever output pattern is passed.
        Date date = CalendarHelper.strToDate(strDate, DAY_TIME_FORMAT);
        return getFormat(date, pattern, field, addition);
    }

    public static String getFormat(Date curr, String pattern, int field, int addition) {
        if (curr == null) {
            return null;
        }
        Date date = getDate(curr, field, addition);
        return CalendarHelper.dateToStr(date, pattern);
    }

    /**
     * Calendar.add carries overflow into larger fields, so adding 2 to Calendar.MONTH from
     * November gives January of the next year, and a negative addition moves backwards.
     */
    public static Date getDate(Date curr, int field, int addition) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curr);
        calendar.add(field, addition);
        return calendar.getTime();
    }

    public static Date getDate(String strDate, int field, int addition) {
        Date curr = CalendarHelper.strToDate(strDate, DAY_TIME_FORMAT);
        return getDate(curr, field, addition);
    }


    public static String getYearMonthFormat(Date date) {
        return getFormat(date, DAY_MONTH_FORMAT1);
    }

    public static String getMonthDayFormat(Date date) {
        return getFormat(date, MONTH_DAY_FORMAT);
    }

    /**
     * DateFormat.parse(String) only needs a readable prefix, so text after a valid date still
     * passes; a null string throws instead of returning false.
     */
    public static boolean isDateLegal(String strDate, String dateFormat) {
        DateFormat formatter = new SimpleDateFormat(dateFormat);
        //关闭宽松解析，非法日期（如13月）不会被自动更正
        formatter.setLenient(false);
        try {
            formatter.parse(strDate);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    public static boolean isDateLegal(String strDate) {
        return isDateLegal(strDate, DAY_FORMAT);
    }


    /**
     * 日期格式化为星期，当天返回“今天”
     */
    public static String dateToWeek(Date dateTime) {
        // TimeUtils compares against the device clock; any other day gets the Chinese weekday
        // name.
        if(TimeUtils.isToday(dateTime)){
            return "今天";
        }
        return TimeUtils.getChineseWeek(dateTime);
    }
}
