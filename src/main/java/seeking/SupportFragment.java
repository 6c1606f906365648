/*
 * An interface with one method that takes a long and returns a long.
 */
package seeking;

public interface SupportFragment {

    long clampToDuration(long j);
}
