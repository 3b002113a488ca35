/*
 * Formats prices, discounts, identity types, payment codes, order times and hotel stay dates into
 * plain strings, HTML-styled Spanned text or TextView contents. Numbers go through DecimalFormat
 * patterns, which round half-even, and colored parts are font tags passed through Html.fromHtml.
 * Date work relies on TimeHelper and CalendarHelper for parsing, formatting and day counts, with
 * DAY_IN_WEEK_MAPPING supplying weekday labels. The hotel helpers build on each other: the stay
 * summaries reuse getHotelOrderSleepNightDisplay for the night count, and the CheckinCheckoutDate
 * overloads unpack the model's dates before doing the same work as the millisecond versions.
 */
package com.landaria.app.util;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.landaria.app.Constant;
import com.landaria.app.hotel.model.CheckinCheckoutDate;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.TicketDetail;
import com.landaria.app.ticket.model.Tourist;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DisplayHelper {

    /**
     * Millisecond sizes of an hour, a minute and a second, used to split countdown values.
     */
    public static final long HOUR_UNIT = 1000 * 60 * 60;
    public static final long MINUTE_UNIT = 1000 * 60;
    public static final long SECOND_UNIT = 1000;

    public static String getDoubleStr(double d) {
        // Keeps at most one decimal and drops a trailing zero: 3.0 gives "3" and 2.46 gives "2.5".
        DecimalFormat format = new DecimalFormat("0.#");
        return format.format(d);
    }

    public static void displayDoubleStr(TextView tv, double d) {
        if (tv == null) {
            return;
        }
        tv.setText(getDoubleStr(d));
    }

    public static void displayTwoDigitPrice(TextView tv, double d) {
        if (tv == null) {
            return;
        }
        // Prefixes the yuan sign to the two-decimal text, so 12.5 shows as "¥12.50"; a null view
        // is ignored.
        tv.setText(String.format("¥%s", getTwoDigitDoubleFormat(d)));
    }

    public static void displayTwoDigitPriceWithoutSymbol(TextView tv, double d) {
        if (tv == null) {
            return;
        }
        tv.setText(String.format("%s", getTwoDigitDoubleFormat(d)));
    }

    /**
     * 格式化double的显示，保留一位小数
     */
    public static String getOneDigitDoubleFormat(double value) {
        try {
            // The integer digit in "#.0" is optional, so 0.5 gives ".5" while 12.34 gives "12.3".
            return new DecimalFormat("#.0").format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    public static String getOneDigitDoubleFormat(String value) {
        try {
            // Unparseable or null text lands in the catch and comes back as given, with null
            // becoming "null".
            return new DecimalFormat("#.0").format(Double.parseDouble(value));
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    /**
     * 格式化double的显示，保留两位小数
     */
    public static String getTwoDigitDoubleFormat(double value) {
        try {
            // Two fixed decimals: 5 gives "5.00", and 0.125 gives "0.12" under half-even rounding.
            return new DecimalFormat("0.00").format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    public static Spanned getPoiItemDiscountText(double disCount) {
        String text = "已优惠";
        // Only a positive amount is colored; zero or a negative amount shows a plain 0 before the
        // currency unit.
        if (disCount > 0) {
            text += "<font color='#ff5907'>" + DisplayHelper.getDoubleStr(disCount) + "</font>";
        } else {
            text += "0";
        }
        text += "元";
        return Html.fromHtml(text);
    }

    public static int getIdentityTypeByName(String idName) {
        if (ObjectUtils.isEmpty(idName)) {
            // A missing name maps to the first identity type.
            return Constant.ID_TYPE[0];
        }
        ArrayList<String> idTypeNameList = ListUtils.arrayToList(Constant.ID_TYPE_NAME);
        // Constant.ID_TYPE_NAME and Constant.ID_TYPE are treated as parallel arrays: the index of
        // the matching name picks the type at the same index.
        for (int listIndex = 0; listIndex < idTypeNameList.size(); listIndex++) {
            if (idTypeNameList.get(listIndex).equals(idName)) {
                return Constant.ID_TYPE[listIndex];
            }
        }
        // A name that matches nothing gives type 1 rather than an error.
        return 1;
    }

    public static String getIdentityNameByType(int type) {
        int index = ListUtils.getIndexByValue(Constant.ID_TYPE, type);
        // Reverse lookup of getIdentityTypeByName; a negative index counts as no match and gives
        // "".
        if (index >= 0) {
            return Constant.ID_TYPE_NAME[index];
        }
        return "";
    }

    /**
     * 获取当前时区下的下单时间
     */
    public static String getTimezoneOrderTime(String serverTimeStr) {
        if (StringUtils.isEmpty(serverTimeStr)) {
            return "";
        }
        Date serverTime = TimeHelper.getDayTimeDate(serverTimeStr);
        if (serverTime == null) {
            return "";
        }
        TimeZone serverTimeZone = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone currTimeZone = TimeZone.getDefault();

        // Server times are read as Asia/Shanghai wall-clock values and shifted by the gap between
        // that zone's offset and the device's at the same instant, daylight saving included. On a
        // device at UTC the gap is 8 hours, so 12:00 shows as 04:00; on a device in that zone the
        // gap is 0 and the time is unchanged.
        int timeOffset = serverTimeZone.getOffset(serverTime.getTime()) - currTimeZone.getOffset(serverTime.getTime());
        Date currTime = new Date(serverTime.getTime() - timeOffset);
        return TimeHelper.getDayTimeFormat(currTime);
    }

    public static String identityNoDisplay(Tourist tourist) {
        if (tourist == null) {
            return "";
        }
        String identityName = tourist.getIdentityName();
        // The two-space separator is added only when a name exists, so an empty name shows just
        // the number.
        if (!ObjectUtils.isEmpty(identityName)) {
            identityName += "  ";
        }
        return identityName + tourist.identityNo;
    }

    /**
     * 获取倒计时的时间格式 mm:ss
     */
    public static String getOrderCountdownStr(long millis) {
        // Hours are discarded by the modulo: 125000 ms gives "02:05", and so does 3725000 ms,
        // which is 1 h 2 min 5 s.
        long m = millis % HOUR_UNIT / MINUTE_UNIT;
        long s = millis % MINUTE_UNIT / SECOND_UNIT;
        return String.format("%02d", m) + ":" + String.format("%02d", s);
    }

    /**
     * 订单提交成功后，显示完成付款截止时间的提示文字
     */
    public static void displayPaymentHint(TextView tv, String orderTime) {
        // Every early return hides the view, so the hint shows only for a parseable order time at
        // most 30 minutes old; tv must not be null.
        if (ObjectUtils.isEmpty(orderTime)) {
            tv.setVisibility(View.GONE);
            return;
        }
        Date orderDate = TimeHelper.getDayTimeDate(orderTime);
        if (orderDate == null) {
            tv.setVisibility(View.GONE);
            return;
        }
        Date currDate = new Date();
        // 下单时间距离当前时间超过半个小时不显示
        if (currDate.getTime() - orderDate.getTime() > 30 * 60 * 1000) {
            tv.setVisibility(View.GONE);
            return;
        }

        // The deadline text comes from TimeHelper.getFormat on the raw order string; an empty
        // result also hides the view.
        String formatTime = TimeHelper.getFormat(orderTime, "yyyy-MM-dd HH:mm:ss", 12, 30);
        if (ObjectUtils.isEmpty(formatTime)) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setVisibility(View.VISIBLE);

        String title = "订单递交成功，请在 ";
        title += "<font color='#ff5907'>" + formatTime + "</font>";
        title += " 前完成付款，<br>逾期订单将自动取消。";
        // Html.fromHtml renders the font tag as the orange deadline and the br tag as a line
        // break.
        Spanned html = Html.fromHtml(title);
        tv.setText(html);
    }

    public static void displayPriceDetail(TextView tv, OrderInfo orderInfo) {
        // Shows unit price and quantity such as "¥12.50 × 2"; orderInfo must not be null.
        ViewHelper.setText(tv, String.format("¥%s × %d", getTwoDigitDoubleFormat(orderInfo.userPrice), orderInfo.purchaseAmount));
    }

    public static String getPayTypeDesc(String payType) {
        if (ObjectUtils.isEmpty(payType)) {
            return "";
        }
        // Only the two payment codes get names; any other code gives "".
        switch (payType) {
            case "wechatpay":
                return "微信";
            case "alipay":
                return "支付宝";
        }
        return "";
    }

    public static String getPoiTicketAdvanceTime(TicketDetail poiTicketDetail) {
        if (poiTicketDetail == null) {
            return "";
        }
        Integer advanceDay = poiTicketDetail.advanceDay;
        Integer advanceHour = poiTicketDetail.advanceHour;
        // Both values null means no rule and gives ""; one null counts as 0, so 1 day with no hour
        // gives "提前1天可预定门票".
        if (advanceDay == null && advanceHour == null) {
            return "";
        }
        if (advanceDay == null) {
            advanceDay = 0;
        }
        if (advanceHour == null) {
            advanceHour = 0;
        }
        // Zero days and zero hours means booking needs no lead time.
        if (advanceDay == 0 && advanceHour == 0) {
            return "无需提前预定";
        }
        StringBuilder sBuilder = new StringBuilder("提前");
        if (advanceDay != 0) {
            sBuilder.append(advanceDay + "天");
        }
        if (advanceHour != 0) {
            sBuilder.append(advanceHour + "小时");
        }
        sBuilder.append("可预定门票");
        return sBuilder.toString();
    }

    public static void showServiceTel(TextView view, String start, String end) {
        if (view == null || ObjectUtils.isEmpty(start) || ObjectUtils.isEmpty(end)) {
            return;
        }
        String fro = start;
        // The number between start and end is a fixed literal shown in blue; nothing is set when
        // the view or either part is missing.
        String color = "<font color='#4363e9'> 000-000-0000 </font>";
        String content = fro + color + end;
        view.setText(Html.fromHtml(content));

    }


    /**
     * 获取入住日期和离店日期显示 固定 5个，"2018-10-09", "2018-10-10","周二","周三","1"
     */
    public static String[] getHotelCheckInOutDateDisplays(CheckinCheckoutDate checkinCheckoutDate, String format) {
        // Unpacks both dates from the model, which must both be set, and hands their millisecond
        // values to the overload below.
        return getHotelCheckInOutDateDisplays(checkinCheckoutDate.checkinDate.getTime(), checkinCheckoutDate.checkoutDate.getTime(), format);
    }

    public static String[] getHotelCheckInOutDateDisplays(long checkinTime, long checkoutTime, String format) {
        // Slots 0 and 1 hold the dates in the given pattern, slots 2 and 3 the weekday or
        // relative-day labels, and slot 4 the night count as text.
        String[] res = new String[5];
        // 日历  获取入住时间和离店时间
        Calendar c1Checkin = Calendar.getInstance();
        Date checkinDate = new Date(checkinTime);
        c1Checkin.setTime(checkinDate);
        Calendar c1Checkout = Calendar.getInstance();
        Date checkoutDate = new Date(checkoutTime);
        c1Checkout.setTime(checkoutDate);

        // 入住日期
        String checkinDayStr = TimeHelper.getFormat(checkinDate, format);
        // 离店日期
        String checkoutDayStr = TimeHelper.getFormat(checkoutDate, format);

        res[0] = checkinDayStr;
        res[1] = checkoutDayStr;

        // 入住日期星期几
        String checkinWeekday = DAY_IN_WEEK_MAPPING[c1Checkin.get(Calendar.DAY_OF_WEEK) - 1];
        // 离店日期星期几
        String checkoutWeekday = DAY_IN_WEEK_MAPPING[c1Checkout.get(Calendar.DAY_OF_WEEK) - 1];

        // 获取今天日期
        String todayStr = TimeHelper.getDayFormat(new Date());
        // Today is formatted by TimeHelper.getDayFormat and parsed back with yyyy-MM-dd, which
        // drops the clock time, so the counts below start from today's date rather than the
        // current instant.
        Date todayDate = CalendarHelper.strToDate(todayStr, "yyyy-MM-dd");
        // 今天距离入住时间的 天数
        int checkinDaysFromToday = CalendarHelper.getBetweenDays(todayDate, checkinDate);
        // 今天距离离店时间的 天数
        int checkoutDaysFromToday = CalendarHelper.getBetweenDays(todayDate, checkoutDate);
        // Dates up to two days ahead get today, tomorrow or the day after in place of the weekday;
        // past dates give negative counts, which formatJMHDateDisplay leaves as the weekday.
        if (checkinDaysFromToday <= 2) {
            checkinWeekday = formatJMHDateDisplay(checkinDaysFromToday, checkinWeekday);
        }
        if (checkoutDaysFromToday <= 2) {
            checkoutWeekday = formatJMHDateDisplay(checkoutDaysFromToday, checkoutWeekday);
        }

        res[2] = checkinWeekday;
        res[3] = checkoutWeekday;

        // Slot 4 is CalendarHelper's day gap between check-in and check-out, the same count that
        // getHotelOrderSleepNightDisplay uses.
        int intervalDays = CalendarHelper.getBetweenDays(checkinDate, checkoutDate);

        res[4] = String.valueOf(intervalDays);
        return res;
    }

    private static String formatJMHDateDisplay(int days, String org) {
        // Any count other than 0, 1 or 2 returns org unchanged.
        switch (days) {
            case 0:
                org = "今天";
                break;
            case 1:
                org = "明天";
                break;
            case 2:
                org = "后天";
                break;
            default:
                break;
        }
        return org;
    }

    public static String getHotelOrderCheckInAndOutDateDisplay(long checkinTime, long checkoutTime) {
        // 日历  获取入住时间和离店时间
        Calendar c1Checkin = Calendar.getInstance();
        Date checkinDate = new Date(checkinTime);
        c1Checkin.setTime(checkinDate);
        Calendar c1Checkout = Calendar.getInstance();
        Date checkoutDate = new Date(checkoutTime);
        c1Checkout.setTime(checkoutDate);

        // 入住日期星期几
        String checkinWeekday = DAY_IN_WEEK_MAPPING[c1Checkin.get(Calendar.DAY_OF_WEEK) - 1];
        // 离店日期星期几
        String checkoutWeekday = DAY_IN_WEEK_MAPPING[c1Checkout.get(Calendar.DAY_OF_WEEK) - 1];

        // 入住日期
        String checkinDayStr = TimeHelper.getFormat(checkinDate, "MM/dd");
        // 离店日期
        String checkoutDayStr = TimeHelper.getFormat(checkoutDate, "MM/dd");

        // Gives "MM/dd(weekday) ~ MM/dd(weekday)" with plain weekday names, never the relative
        // labels of getHotelCheckInOutDateDisplays.
        return String.format("%s(%s) ~ %s(%s)", checkinDayStr, checkinWeekday, checkoutDayStr, checkoutWeekday);
    }

    /**
     * 获取共x晚
     */
    public static String getHotelOrderSleepNightDisplay(long checkinTime, long checkoutTime) {
        int intervalDays = CalendarHelper.getBetweenDays(new Date(checkinTime), new Date(checkoutTime));
        // The %s takes the int count, so two nights read "共2晚".
        return String.format("共%s晚", intervalDays);
    }

    /**
     * 获取入住日期 ~ 退房日期 共x晚 x间房
     */
    public static String getHotelOrderCheckInAndOutDateRoomsDisplay(long checkinTime, long checkoutTime, int roomAmount) {
        // 入住日期
        Date checkinDate = new Date(checkinTime);
        // 离店日期
        Date checkoutDate = new Date(checkoutTime);

        String checkinDayStr = TimeHelper.getFormat(checkinDate, "MM/dd");

        String checkoutDayStr = TimeHelper.getFormat(checkoutDate, "MM/dd");

        // Joins the two MM/dd dates, the nights text and the room count, so two nights and one
        // room end in "共2晚  1间房".
        return String.format("%s ~ %s  %s  %d间房", checkinDayStr, checkoutDayStr, getHotelOrderSleepNightDisplay(checkinTime, checkoutTime), roomAmount);
    }

    /**
     * 获取入住日期x ~ 退房日期 共x晚
     */
    public static String getHotelOrderCheckInAndOutDateNightsDisplay(long checkinTime, long checkoutTime) {
        // 入住日期
        Date checkinDate = new Date(checkinTime);
        // 离店日期
        Date checkoutDate = new Date(checkoutTime);
        // Month and day are labelled with 月 and 日 instead of a slash.
        String checkinDayStr = TimeHelper.getFormat(checkinDate, "MM" + "月" + "dd" + "日");
        String checkoutDayStr = TimeHelper.getFormat(checkoutDate, "MM" + "月" + "dd" + "日");

        return String.format("%s ~ %s  %s", checkinDayStr, checkoutDayStr, getHotelOrderSleepNightDisplay(checkinTime, checkoutTime));
    }

    /**
     * 获取入住日期x ~ 退房日期 共x晚
     */
    public static String getHotelOrderCheckInAndOutDateNightsDisplay(CheckinCheckoutDate checkinCheckoutDate) {
        // 入住日期
        Date checkinDate = checkinCheckoutDate.checkinDate;
        // 离店日期
        Date checkoutDate = checkinCheckoutDate.checkoutDate;
        String checkinDayStr = TimeHelper.getFormat(checkinDate, "MM" + "月" + "dd" + "日");
        String checkoutDayStr = TimeHelper.getFormat(checkoutDate, "MM" + "月" + "dd" + "日");

        // Same layout as the millisecond overload, built from the model's dates, which must both
        // be set.
        return String.format("%s ~ %s  %s", checkinDayStr, checkoutDayStr, getHotelOrderSleepNightDisplay(checkinDate.getTime(), checkoutDate.getTime()));
    }

    /**
     * Index 0 is Sunday because Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
     * callers subtract one.
     */
    public static final String[] DAY_IN_WEEK_MAPPING = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六",};

}
