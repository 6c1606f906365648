/*
 * An immutable pair of a key string and a value string.
 */
package eventstore;

public final class LogEntry {

    public final String key;
    public final String value;

    public LogEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
