package data;

/**
 * A column of contact data together with the value read for it.
 */
public final class ColumnValue {
  public Object column;
  public Object value;
}
