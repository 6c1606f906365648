package app.notifications;

/**
 * An entry of the notifications list: a notification or a date header.
 */
public abstract class ListItem {
}
