/*
 * A new SimpleDateFormat is made per call, so callers on different threads never share one.
 */
package com.drasato.dfub.common.lib.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps in the device's time zone.
 */
public class DateUtil {

    /**
     * e.g. "09:05".
     */
    public static String getHm(long time) {
        // HH is the 24-hour clock, so 9:05 pm gives "21:05".
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * e.g. "2019.03.07 09:05".
     */
    public static String getYmdhm2(long time) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
