package app.query;

/**
 * Holds the date formats that contact event dates are read and written with.
 */
public interface DateFormatProvider {
}
