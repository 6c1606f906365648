package player

import android.content.Context

/** Supplies the context a media player is built with. */
interface SourceHolder {
    val context: Context
}
