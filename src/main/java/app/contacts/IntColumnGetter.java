package app.contacts;

/**
 * Reads an integer column value; null when the row has none.
 */
public interface IntColumnGetter {
  Integer invoke();
}
