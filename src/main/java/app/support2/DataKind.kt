package app.support2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Builds the support form's background scope. */
object DataKind : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
