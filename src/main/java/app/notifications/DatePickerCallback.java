/*
 * Passes the date picker's positive-button selection to a wrapped DateRangeSelectedLambda.
 */
package app.notifications;

import kotlin.jvm.functions.Function1;

public final class DatePickerCallback implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
  public final Function1 callback;

  public DatePickerCallback(final DateRangeSelectedLambda callback) {
    this.callback = callback;
  }

  @Override
  public final void onPositiveButtonClick(Object selection) {
    // The selection is passed on as an untyped Object.
    this.callback.invoke(selection);
  }
}
