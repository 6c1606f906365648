/*
 * Turns each Unit emission into a new ContentResolver query and forwards the resulting Cursor to
 * the wrapped collector. A query that throws is logged and sent on as null, so the flow keeps
 * running.
 */
package app.query

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class CursorFlow(
    private val collector: FlowCollector<Cursor?>,
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val projection: Array<String>?,
    private val selection: String?,
    private val selectionArgs: Array<String>?,
    private val sortOrder: String?
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        var result: Cursor?
        try {
            result = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (exception: Exception) {
            result = null;
            ErrorLogger.logger.error("Error running flow query", arrayOf<Any?>(), exception);
        }

        // Null also arrives when the resolver itself returns null. This class never closes the
        // cursors it forwards, so the downstream collector must close them.
        collector.emit(result)
    }
}
