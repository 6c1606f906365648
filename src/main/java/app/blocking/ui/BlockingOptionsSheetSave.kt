/*
 * Runs as a coroutine body that stores a copy of rule whose blocking options are replaced by
 * options, leaving its other fields as they were.
 */
package app.blocking.ui

import com.notification.hush.models.Rule
import com.notification.hush.models.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores [rule] with the sheet's new blocking options. */
class BlockingOptionsSheetSave(
    private val sheet: BlockingOptionsSheet,
    private val options: Map<String, String>,
    private val rule: Rule,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.hushDao.insertRule(rule.copy(blockingOptions = options))
    }
}
