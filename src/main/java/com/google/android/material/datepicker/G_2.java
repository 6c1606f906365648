package com.google.android.material.datepicker;

import java.util.Calendar;

public final class G_2 {
    private G_2() {
    }

    public static long a(long rawDate) {
        return UtcDates.canonicalYearMonthDay(rawDate);
    }

    public static Calendar d() {
        return UtcDates.getTodayCalendar();
    }
}
