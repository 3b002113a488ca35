/*
 * Converts between dates and strings, using yyyy-MM-dd by default, and does month arithmetic for a
 * calendar view. Day-based methods first reduce a date to local midnight through startOfDay, so
 * the time of day never changes their result. getCalendarListByDate builds the grid the calendar
 * displays from these pieces.
 */
package com.landaria.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具，默认格式 yyyy-MM-dd
 */
public class CalendarHelper {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    /**
     * 解析失败时为 null
     */
    public static Date strToDate(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            // A new formatter is made per call, because SimpleDateFormat keeps mutable state and
            // cannot be shared across threads.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            LogUtil.e("CalendarHelper", "strToDate: " + str + " " + pattern);
            return null;
        }
    }

    public static Date strToDate(String str) {
        return strToDate(str, DEFAULT_PATTERN);
    }

    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String dateToStr(Date date) {
        return dateToStr(date, DEFAULT_PATTERN);
    }

    /**
     * 两个日期相隔的自然天数（end 在前时为负）
     */
    public static int getBetweenDays(Date start, Date end) {
        long startDay = startOfDay(start).getTimeInMillis();
        long endDay = startOfDay(end).getTimeInMillis();
        // Rounding rather than truncating absorbs 23- or 25-hour days at daylight-saving changes:
        // a 23-hour span gives 0.958, which rounds to 1.
        return (int) Math.round((endDay - startDay) / (24d * 60 * 60 * 1000));
    }

    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * yyyy-MM-dd 的月份（1-12）
     */
    public static int getMonth(String strDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDate(strDate));
        // MONTH counts from 0, hence the +1: a March date gives 2 + 1 = 3.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * date 之后第 months 个月的 1 日
     */
    public static Date firstDayOfNextMonth(Date date, int months) {
        Calendar calendar = startOfDay(date);
        // The result is midnight on the 1st; months may be 0 for the same month, or negative.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * 日历格子：该月 1 日之前按星期（周日为第一列）补空串，再依次为当月每天的 yyyy-MM-dd
     */
    public static List<String> getCalendarListByDate(Date date) {
        List<String> result = new ArrayList<>();
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // SUNDAY is 1, so a month starting on Wednesday (4) gets 3 blank cells, and one starting
        // on Sunday gets none.
        int blank = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blank; i++) {
            result.add("");
        }
        // getActualMaximum gives 28 to 31 for the month in hand, so the loop stops on the month's
        // last day.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            result.add(dateToStr(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return result;
    }

    public static List<String> getCalendarListByDate(String strDate) {
        return getCalendarListByDate(strToDate(strDate));
    }

    /**
     * Returns a new Calendar in the default time zone, set to midnight of the given date's day.
     */
    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
