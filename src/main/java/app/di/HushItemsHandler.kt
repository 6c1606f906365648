package app.di

import com.notification.hush.global.HushApp
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Hands each observed rule list to [WidgetRulesObserver], which keeps it on the app and refreshes the widgets. */
class HushItemsHandler(val app: HushApp) : suspend (List<*>) -> Unit {
    override suspend fun invoke(rules: List<*>) {
        suspendCancellableCoroutine { continuation ->
            WidgetRulesObserver(app, null).invoke(rules, continuation)
            continuation.resume(Unit)
        }
    }
}
