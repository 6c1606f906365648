/*
 * Wraps each notification in a list row, then walks the rows and inserts a date header between
 * neighbours on different days of the year. It logs the final count and returns the list. No
 * header goes before the first row.
 */
package app.notifications

import app.hush.state.HushNotification
import com.google.crypto.tink.shaded.protobuf.f0_2
import logging.Logger

class HeaderedNotificationsCollector(
    private val notifications: List<HushNotification>
) {
    fun collect(): MutableList<ListItem> {
        val repliedNotifications: MutableList<ListItem> =
            notifications.map<HushNotification, ListItem> { NotificationDataItem(it) }
                .toMutableList()

        // Insert a date header between neighbouring items whose day of year differs
        val iterator: MutableListIterator<ListItem> = repliedNotifications.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as NotificationDataItem
            if (iterator.hasNext()) {
                val nextItem = iterator.next() as NotificationDataItem
                if (item.notification.date.dayOfYear != nextItem.notification.date.dayOfYear) {
                    // Stepping back puts the cursor before nextItem, so add inserts the header
                    // between the pair and the next loop's next() returns nextItem again, keeping
                    // the cast valid. For example, days 10, 10, 11 give A, B, header(11), C.
                    iterator.previous()
                    iterator.add(DateHeaderItem(nextItem.notification.date))
                } else iterator.previous()
            }
        }
        val logger = Logger.instance
        logger.log(
            f0_2.q(logger, "~!", "numOfNotifications WITH Headers: ")
                .append(repliedNotifications.size).toString()
        )
        return repliedNotifications
    }
}
