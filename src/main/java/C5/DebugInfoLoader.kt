package C5

import android.content.Context
import app.hush.state.SimInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The developer debug report that the rules screen adds to its debug email. */
object DebugInfoLoader {
    suspend fun buildReport(context: Context, url: String, sims: List<SimInfo>): String {
        @Suppress("UNCHECKED_CAST")
        val block = app.blocking.DebugInfoLoader(context, url, sims, null) as suspend CoroutineScope.() -> String
        return coroutineScope(block)
    }
}
