package registry

import android.content.Context

/** Holds the application context for code that has no context of its own. */
object ContextRegistry {
    @JvmStatic
    var context: Context? = null
}
