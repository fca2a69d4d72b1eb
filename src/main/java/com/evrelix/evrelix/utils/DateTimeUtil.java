/*
 * Parses strings into Date using a DateTimeFormat's pattern, with overloads defaulting the locale
 * to the device default and the time zone to GMT, and measures gaps between dates in a chosen
 * TimeUnit.
 */
package com.evrelix.evrelix.utils;

import com.evrelix.evrelix.DateTimeFormat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtil {

    /**
     * Returns null when the pattern or input can't be parsed.
     */
    public static Date dateFrom(String dateString, DateTimeFormat format, Locale locale, TimeZone timeZone) {
        try {
            DateFormat parser = new SimpleDateFormat(format.value, locale);
            parser.setTimeZone(timeZone);
            return parser.parse(dateString);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Date dateFrom(String dateString, DateTimeFormat format, TimeZone timeZone) {
        return dateFrom(dateString, format, Locale.getDefault() , timeZone);
    }

    public static Date dateFrom(String dateString, DateTimeFormat format, Locale locale) {
        return dateFrom(dateString, format, locale , TimeZone.getTimeZone("GMT"));
    }

    public static Date dateFrom(String dateString, DateTimeFormat format) {
        return dateFrom(dateString, format, Locale.getDefault() , TimeZone.getTimeZone("GMT"));
    }

    public static long getDateDiffFromNow(Date date,  TimeUnit timeUnit) {

        return getDateDiff(new Date(), date, timeUnit);
    }

    /**
     * Returns end minus start, negative if end is earlier, and 0 if either date is null.
     * TimeUnit.convert truncates, so 90 minutes in HOURS gives 1.
     */
    public static long getDateDiff(Date startDate, Date endDate, TimeUnit timeUnit) {

        if (startDate != null && endDate != null) {
            long diffInMillies = endDate.getTime() - startDate.getTime();
            return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
        }
        return 0;
    }


}
