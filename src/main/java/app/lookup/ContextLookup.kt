package app.lookup

import android.content.Context
import app.blocking.HushUtils

/** Reads one value about the device from [context]; kind 5 is the device name used as the Hush id. */
class ContextLookup(private val context: Context, private val kind: Int) : () -> String? {
    override fun invoke(): String? = when (kind) {
        5 -> HushUtils.getDeviceName(context)
        else -> null
    }
}
