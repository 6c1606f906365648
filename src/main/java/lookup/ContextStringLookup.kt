package lookup

import android.content.Context
import app.blocking.HushUtils

/** Looks up a text about this device: 5 its Android id, any other kind its model name. */
class ContextStringLookup(private val context: Context, private val kind: Int) : () -> String? {
    override fun invoke(): String? = when (kind) {
        5 -> HushUtils.getAndroidId(context)
        else -> HushUtils.getDeviceName(context)
    }
}
