package app.notifications;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the range-selected callback so it can be added to the picker.
 */
public final class DatePickerCallback {
  public final Function1 callback;

  public DatePickerCallback(final DateRangeSelectedLambda callback) {
    this.callback = callback;
  }
}
