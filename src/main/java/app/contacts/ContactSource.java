package app.contacts;

/**
 * Where contacts and contact groups are read from.
 */
public interface ContactSource {
}
