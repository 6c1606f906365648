/*
 * Passes each emission of all stored rules to HushItemsHandler, cancelling unfinished handling
 * when a newer emission arrives.
 */
package app.di

import com.notification.hush.global.HushApp
import kotlinx.coroutines.flow.collectLatest

class HushDaoObserver(
    val app: HushApp,) {
    suspend fun run() {
        val hushDao = app.hushDao
        hushDao.observeAllRules().collectLatest(HushItemsHandler(app))
    }
}
