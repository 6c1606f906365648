/*
 * Lists the notifications this app is currently showing, with an empty mutable list when the
 * manager returns null.
 */
package H;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class E_2 {
    private E_2() {
    }

    public static List<StatusBarNotification> a(NotificationManager notificationManager) {
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        if (notifications == null) {
            return new ArrayList<>();
        }
        // This list has a fixed size and is backed by the array.
        return Arrays.asList(notifications);
    }
}
