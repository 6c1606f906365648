package app.notifications;

import kotlinfunctions.BindingFunction;

/**
 * Wraps the range-selected callback so it can be added to the picker.
 */
public final class DatePickerCallback {
  public final BindingFunction callback;

  public DatePickerCallback(final DateRangeSelectedLambda callback) {
    this.callback = callback;
  }
}
