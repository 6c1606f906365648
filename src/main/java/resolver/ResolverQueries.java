package resolver;

import android.content.ContentResolver;
import android.net.Uri;

import app.query.ContentQueryFlow;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Content queries as flows: each collection runs the query once and emits its cursor.
 */
public final class ResolverQueries {
    private ResolverQueries() {
    }

    /**
     * Bits of defaults (counted from uri as bit 0) leave the matching argument unset: bit 1 the
     * projection, bit 2 the selection, bit 3 the selection arguments, bit 4 the sort order.
     */
    public static ContentQueryFlow queryFlow(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String sortOrder, int defaults) {
        return new ContentQueryFlow(
                FlowKt.flowOf(Unit.INSTANCE),
                contentResolver,
                uri,
                (defaults & 2) != 0 ? null : projection,
                (defaults & 4) != 0 ? null : selection,
                null,
                (defaults & 16) != 0 ? null : sortOrder);
    }
}
