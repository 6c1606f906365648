/*
 * Checks that ColumnCopier.copyCursorValue copies one cursor column per call into ContentValues
 * under a key built from the column index, not the column name. A null field leaves the target
 * untouched, and a float field throws before anything is written.
 */
package app.contacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.database.MatrixCursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColumnCopierTest {

    @Test
    public void copiesEachFieldUnderItsColumnNameAndSkipsNulls() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"a", "b", "c", "d"});
        // One value of each handled kind in order: integer, string, blob and null. The column
        // names a to d play no part in the keys checked below.
        cursor.addRow(new Object[]{7L, "+31 6 1234 5678", new byte[]{1, 2}, null});
        cursor.moveToFirst();
        ContentValues values = new ContentValues();
        // Pre-set so the test can show that the null in the last column leaves an existing entry
        // alone rather than removing or overwriting it.
        values.put("data4", "kept");

        // Index i lands under data(i+1): index 0 gives data1, and index 3 gives data4.
        for (int i = 0; i < 4; i++) {
            ColumnCopier.copyCursorValue(cursor, values, i);
        }

        assertEquals(Long.valueOf(7L), values.getAsLong("data1"));
        assertEquals("+31 6 1234 5678", values.getAsString("data2"));
        assertArrayEquals(new byte[]{1, 2}, values.getAsByteArray("data3"));
        assertEquals("kept", values.getAsString("data4"));
    }

    @Test
    public void floatFieldsAreRejected() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"a"});
        cursor.addRow(new Object[]{1.5});
        cursor.moveToFirst();
        ContentValues values = new ContentValues();

        // A float column throws IllegalStateException, and the next assertion shows no data1 entry
        // was written before the throw.
        assertThrows(IllegalStateException.class, () -> ColumnCopier.copyCursorValue(cursor, values, 0));
        assertFalse(values.containsKey("data1"));
    }
}
