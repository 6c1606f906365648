/*
 * Copies one cursor column into ContentValues, choosing the put overload by the column's runtime
 * type.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

public final class ColumnCopier {
  public final ContentResolver resolver;

  public ColumnCopier(ContentResolver resolver, int flag) {
    if (flag != 1) {
      this.resolver = resolver;
    } else {
      this.resolver = resolver;
    }
  }

  /**
   * The key comes from ColumnIds.names at the same index as the cursor column, so the cursor's
   * column order must match that array.
   */
  public static void copyCursorValue(Cursor cursor, ContentValues values, int columnIndex) {
    // A null field writes nothing, leaving the key absent from values rather than mapped to null.
    int type = cursor.getType(columnIndex);

    // Cursor field types: 0 null (skipped), 1 integer, 3 string, 4 blob; any other type is rejected.
    if (type != 0) {
      if (type != 1) {
        if (type != 3) {
          if (type != 4) {
            throw new IllegalStateException("Invalid or unhandled data type");
          }

          byte[] blob = cursor.getBlob(columnIndex);
          values.put(ColumnIds.names[columnIndex], blob);
        } else {
          String string = cursor.getString(columnIndex);
          values.put(ColumnIds.names[columnIndex], string);
        }
      } else {
        long longValue = cursor.getLong(columnIndex);
        // Boxed so that the Long overload of put is chosen.
        Long longObj = Long.valueOf(longValue);
        values.put(ColumnIds.names[columnIndex], longObj);
      }
    }
  }
}
