/*
 * Holds a check-in and check-out Date pair, formats each through TimeHelper.getDayFormat and
 * builds preset pairs from the current moment using TimeHelper.getDate offsets in
 * Calendar.DAY_OF_YEAR. It is Serializable, so it can be passed whole where Java serialization is
 * used.
 */
package com.landaria.app.hotel.model;

import com.landaria.app.util.TimeHelper;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class CheckinCheckoutDate implements Serializable {
    public Date checkinDate;
    public Date checkoutDate;

    /**
     * Only checks that both dates are non-null; the order of the two dates is not compared.
     */
    public boolean isValidate() {
        return checkinDate!=null && checkoutDate!=null;
    }

    public CheckinCheckoutDate(Date checkinDate, Date checkoutDate) {
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
    }

    public String getCheckinDateYMDFmt() {
        return TimeHelper.getDayFormat(checkinDate);
    }

    public String getCheckoutDateYMDFmt() {
        return TimeHelper.getDayFormat(checkoutDate);
    }

    public static CheckinCheckoutDate newInstance() {
        Date nowDate = new Date();
        return new CheckinCheckoutDate(nowDate, TimeHelper.getDate(nowDate, Calendar.DAY_OF_YEAR, 1));
    }

    /**
     * Offsets 1 and 2 are taken from one captured moment, so this pair starts one offset later
     * than the pair from newInstance, which uses offsets 0 and 1.
     */
    public static CheckinCheckoutDate newNextDayInstance() {
        Date nowDate = new Date();
        return new CheckinCheckoutDate(TimeHelper.getDate(nowDate, Calendar.DAY_OF_YEAR, 1),
                TimeHelper.getDate(nowDate, Calendar.DAY_OF_YEAR, 2));
    }

    @Override
    public String toString() {
        return "CheckinCheckoutDate{" +
                "checkinDate=" + checkinDate +
                ", checkoutDate=" + checkoutDate +
                '}';
    }
}
