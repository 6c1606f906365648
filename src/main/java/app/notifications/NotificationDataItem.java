/*
 * A list row that wraps one non-null HushNotification. Its equality, hash and text form all come
 * from that notification.
 */
package app.notifications;

import app.hush.state.HushNotification;
import app.http.Intrinsics;

public final class NotificationDataItem extends ListItem {
    public final HushNotification notification;

  public NotificationDataItem(HushNotification hushNotification) {
    Intrinsics.checkNotNullParameter(hushNotification, "hushNotification");
    this.notification = hushNotification;
  }

  @Override
  public final boolean equals(Object other) {

    // The same reference returns true at once. Otherwise both must be NotificationDataItems whose
    // notifications are equal.
    if (this != other) {
        if (!(other instanceof NotificationDataItem)) {
              return false;
          }

          if (!Intrinsics.areEqual(this.notification, ((NotificationDataItem) other).notification)) {
              return false;
          }
          return true;
    }
    return true;
  }

    @Override
    public final int hashCode() {
        return this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "DataItem(hushNotification=" + this.notification + ")";
    }
}
