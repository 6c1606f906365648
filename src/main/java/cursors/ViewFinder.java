/*
 * getColumnIndex returns the cursor's index for columnName and throws IllegalArgumentException
 * when the cursor lacks that column.
 */
package cursors;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static int getColumnIndex(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }
}
