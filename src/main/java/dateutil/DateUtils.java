package dateutil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar parts of a time, in this device's time zone.
 */
public class DateUtils {

    /** The month (1 to 12) of the epoch milliseconds, without a leading zero. */
    public static String getMonth(long millis) {
        return String.valueOf(calendar(millis).get(Calendar.MONTH) + 1);
    }

    /** The day of the month (1 to 31) of the epoch milliseconds, without a leading zero. */
    public static String getDay(long millis) {
        return String.valueOf(calendar(millis).get(Calendar.DAY_OF_MONTH));
    }

    /** The epoch milliseconds written in the pattern (SimpleDateFormat), e.g. "yyyy-MM-dd". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
