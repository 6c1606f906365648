/*
 * An event's timestamp and payload bytes in final fields; the array is kept as passed, not copied.
 */
package batching;

public final class BatchedEvent {

    public final long timestamp;
    public final byte[] data;

    public BatchedEvent(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
