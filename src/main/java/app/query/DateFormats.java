package app.query;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats implements DateFormatProvider {
    /**
     * Locale.US keeps ASCII digits and a fixed layout whatever the device locale.
     */
    public static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // Month and day only, for dates without a year.
    public static final SimpleDateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("--MM-dd", Locale.US);
}
