/*
 * Empty interface that only extends NotificationBlockingServiceEntryPoint and adds no members of
 * its own.
 */
package app.hush.tasks;

public interface C_2 extends NotificationBlockingServiceEntryPoint {
}
